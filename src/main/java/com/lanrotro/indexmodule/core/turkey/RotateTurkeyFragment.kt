/*
 * Runs a daily-limited spinning game: the start button begins an endless rotation of an image and
 * counts one play, and a second press or a tap on the game area pauses it and shows a tip dialog.
 * The gameState flag is shared by both click paths and decides whether a press starts or ends a
 * round. SpTurkey supplies and stores today's play count, which both the limit check and the
 * remaining-plays label read. startRotateAnimation must run before the animator is touched,
 * because it creates a new animator for each round.
 */
package com.lanrotro.indexmodule.core.turkey

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.lanrotro.basicmodule.base.BaseFragment
import com.lanrotro.basicmodule.dialog.CommonDialog
import com.lanrotro.indexmodule.R

class RotateTurkeyFragment : BaseFragment() {

    /**
     * Daily cap on rounds, compared with SpTurkey.getTime(); with 3 plays used the label shows 2
     * remaining.
     */
    private val timeMax = 5
    /**
     * Null until the first round starts; replaced with a new animator on every start.
     */
    private var mObjectAnimator: ObjectAnimator? = null
    private var animatedFraction: Float = 0f
    /**
     * True only while a round is spinning; it also picks the button label, 停止 while running and 开始
     * while idle.
     */
    private var gameState = false


    override fun getLayout(): Int = R.layout.fragment_rotate_turkey

    override fun initView() {
        // The first label already reflects plays used earlier today, because the count is read
        // from preferences.
        initGameBirdNum(false)
    }

    override fun initListener() {
        // One listener serves both views and dispatches on the clicked view's id.
        val rotateTurkeyListener = RotateTurkeyListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.cy_game_bird).setOnClickListener(rotateTurkeyListener)
        requireView().findViewById<Button>(R.id.btn_game_bird_start).setOnClickListener(rotateTurkeyListener)
    }

    override fun initData() {

    }

    override fun initResponseListener() {

    }

    override fun initSuperData() {

    }

    /**
     * Does nothing unless a round is running; otherwise pauses the spin, shows the tip and resets
     * the label and button.
     */
    fun stopRotate() {
        if (gameState) {
            mObjectAnimator?.pause()
            getReward(animatedFraction)
            gameState = false
            initGameBirdNum(gameState)
        }
    }

    /**
     * Acts as a toggle: a running round is ended here, and an idle one is started only while
     * today's count is below timeMax.
     */
    fun starRotate() {
        if (gameState) {
            mObjectAnimator!!.pause()
            animatedFraction = mObjectAnimator!!.animatedFraction
            getReward(animatedFraction)
            gameState = false
            initGameBirdNum(gameState)
        } else {
            // At 5 or more plays the dialog replaces the round and the count does not change.
            if (SpTurkey.getTime() >= timeMax) {
                activity?.let {
                    showDialog(
                        CommonDialog().setTipsText("温馨提示").setContentText("今天剩余游戏次数为0，明天再来哦~").setPositiveText("知道了").setOnlyShowKnowButton(),
                        it
                    )
                }
            } else {
                // Creates mObjectAnimator, so it must come before the non-null assertions below.
                startRotateAnimation(requireView().findViewById<ImageView>(R.id.iv_game_bird_2))
                animatedFraction = mObjectAnimator!!.animatedFraction
                mObjectAnimator!!.start()
                // The play is counted when the round starts, so a round that is never stopped
                // still uses one play.
                SpTurkey.addTime()
                gameState = true
                initGameBirdNum(gameState)
            }
        }
    }

    private fun startRotateAnimation(view: View) {
        // Rotates from 0 to 360 degrees over 1000 ms, linearly and with endless restarts, so the
        // spin is a steady one turn per second.
        mObjectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        mObjectAnimator?.duration = 1000
        val linearInterpolator = LinearInterpolator()
        mObjectAnimator?.interpolator = linearInterpolator
        mObjectAnimator?.repeatCount = -1 //无限循环
        mObjectAnimator?.repeatMode = ObjectAnimator.RESTART
    }

    override fun onDestroy() {
        // A round still running is ended, so the endless rotation does not outlive the fragment.
        mObjectAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Skips a dialog that is already attached; commitAllowingStateLoss lets the add go through
     * even after the activity has saved its state.
     */
    fun showDialog(dialog: CommonDialog, fragment: FragmentActivity) {
        if (dialog.isAdded) return
        val ft: FragmentTransaction = fragment.supportFragmentManager.beginTransaction()
        ft.add(dialog, "")
        ft.commitAllowingStateLoss()
    }

    private fun getReward(animatedFraction: Float) {
        activity?.let { it1 ->
            showDialog(
                CommonDialog().setTipsText("温馨提示").setContentText("亲,继续努力哈,只要重合就有奖励哦!~").setPositiveText("知道了")
                    .setOnlyShowKnowButton(), it1
            )
        }
    }


    private fun initGameBirdNum(gameState: Boolean) {
        // With 2 plays used this shows "今天剩余次数3次"; at 5 or more it shows 0, so the number never
        // goes negative.
        if (SpTurkey.getTime() < timeMax) {
            requireView().findViewById<TextView>(R.id.tv_game_bird_num).text =
                "今天剩余次数" + (timeMax - SpTurkey.getTime()) + "次"
        } else {
            requireView().findViewById<TextView>(R.id.tv_game_bird_num).text = "今天剩余次数0次"
        }

        if (gameState) {
            requireView().findViewById<Button>(R.id.btn_game_bird_start).text = "停止"
        } else {
            requireView().findViewById<Button>(R.id.btn_game_bird_start).text = "开始"
        }
    }
}
