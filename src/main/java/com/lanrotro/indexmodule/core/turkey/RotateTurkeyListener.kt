/*
 * Routes clicks in the spin game: a tap on the game area ends a running round, and the start
 * button toggles a round.
 */
package com.lanrotro.indexmodule.core.turkey

import android.view.View

import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.indexmodule.R

class RotateTurkeyListener(var fragment: RotateTurkeyFragment) : OnFastClickListener() {

    override fun onViewClick(view: View) {
        // Clicks from any other view id are ignored.
        when (view.id) {
            R.id.cy_game_bird -> {
                fragment.stopRotate()
            }
            R.id.btn_game_bird_start -> {
                fragment.starRotate()
            }
        }
    }
}
