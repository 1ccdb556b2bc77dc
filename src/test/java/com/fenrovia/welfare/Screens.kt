package com.fenrovia.welfare

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

/** Test helpers of the welfare and home screens. */
object Screens {
    /** The texts of view [id] (0: the first text) in the rows the list shows, laid out tall enough for all. */
    fun texts(list: RecyclerView, id: Int = 0): List<String> {
        // Exactly 1080 wide and 40000 tall, so every row is laid out, not just those a screen
        // would fit.
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        list.measure(spec, View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 40000)
        // Rows may hold pending data bindings. Running them first makes the read texts current.
        return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
            DataBindingUtil.getBinding<ViewDataBinding>(row)?.executePendingBindings()
            (if (id == 0) firstText(row) else row.findViewById<TextView>(id))?.text?.toString()
        }
    }

    /**
     * Depth first: the first TextView in child order, or null if there is none.
     */
    private fun firstText(view: View): TextView? = view as? TextView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstText(g.getChildAt(it)) } }

    /** Every value [data] takes from now on (null included). */
    fun <T> values(data: LiveData<T>): List<T?> = ArrayList<T?>().also { list -> data.observeForever { list.add(it) } }
}
