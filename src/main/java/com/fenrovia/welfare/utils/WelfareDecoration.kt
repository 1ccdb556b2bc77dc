package com.fenrovia.welfare.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the two-column welfare grid: each cell gets half the space on its sides, so two
 * neighbours are spacePx apart.
 */
class WelfareDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division: spacePx 15 gives a half of 7, so neighbours end up 14 apart. Outer
        // edges also get the half.
        val half = spacePx / 2
        outRect.set(half, half, half, half)
    }
}
