package com.fenrovia.welfare

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.lanrotro.basicmodule.http.HttpConfig
import org.robolectric.Robolectric
import testsupport.AppTest

/** Test helpers of the welfare and home screens. */
object Screens {
    /** Shows [fragment] in a plain FragmentActivity, as a tab host would. */
    fun host(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppTest.idle()
        return activity
    }

    /** The texts of view [id] (0: the first text) in the rows the list shows, laid out tall enough for all. */
    fun texts(list: RecyclerView, id: Int = 0): List<String> {
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        list.measure(spec, View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 40000)
        return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
            DataBindingUtil.getBinding<ViewDataBinding>(row)?.executePendingBindings()
            (if (id == 0) firstText(row) else row.findViewById<TextView>(id))?.text?.toString()
        }
    }

    private fun firstText(view: View): TextView? = view as? TextView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstText(g.getChildAt(it)) } }

    /** Every value [data] takes from now on (null included). */
    fun <T> values(data: LiveData<T>): List<T?> = ArrayList<T?>().also { list -> data.observeForever { list.add(it) } }

    /** Runs [block] with the app's server unreachable (a closed loopback port). */
    fun <T> offline(block: () -> T): T {
        val server = System.getProperty(HttpConfig.SERVER_PROPERTY)
        System.setProperty(HttpConfig.SERVER_PROPERTY, "http://127.0.0.1:9")
        try {
            return block()
        } finally {
            System.setProperty(HttpConfig.SERVER_PROPERTY, server)
        }
    }
}
