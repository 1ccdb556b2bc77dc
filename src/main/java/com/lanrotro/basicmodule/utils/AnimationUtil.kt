/*
 * Builds a pulsing scale animation that is meant to be started on a view.
 */
package com.lanrotro.basicmodule.utils

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

object AnimationUtil {

    /**
     * 循环缩放
     */
    fun scaleBox(): Animation {
        // Scales from full size down to 90% on both axes, about the view's own centre (pivot 0.5,
        // 0.5).
        val animation = ScaleAnimation(
            1f, 0.9f, 1f, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 600
        // INFINITE combined with REVERSE grows the view back each time, so one shrink-and-return
        // cycle takes 1200 ms. The animation runs until it is cancelled.
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        return animation
    }
}
