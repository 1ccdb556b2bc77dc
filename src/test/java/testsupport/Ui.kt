package testsupport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanrotro.basicmodule.utils.FastClickUtil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController


/** A tap as the user makes it, not dropped as a repeat of the previous tap on the same view. */
fun tap(view: View) {
    FastClickUtil.isFastClick(Int.MIN_VALUE)
    view.performClick()
    AppTest.idle()
}

/** Texts of the shown text views under [view]. */
fun texts(view: View): List<String> = when {
    // isShown is false if any ancestor is hidden or the view is in no window, so such a subtree
    // yields nothing.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Shows [fragment] in a plain FragmentActivity, as a tab host would. */
fun host(fragment: Fragment): FragmentActivity {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    AppTest.idle()
    return activity
}

/** Lays the list out and returns row [i] as shown. */
fun row(rv: RecyclerView, i: Int): View {
    // RecyclerView creates rows only during layout, so the list is laid out at a fixed 1080×4000
    // px. A row below 4000 px is not bound, and the !! then throws.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 4000)
    return rv.findViewHolderForAdapterPosition(i)!!.itemView
}

/** Activities started since the last call, oldest first. */
fun started(): List<Intent> = generateSequence { shadowOf(AppTest.app).nextStartedActivity }.toList().reversed()

/**
 * Throws for an implicit intent, which has no component.
 */
fun Intent.target(): String = component!!.className

/** The shown dialog of type [T]. */
inline fun <reified T : androidx.fragment.app.DialogFragment> FragmentActivity.dialog(): T? =
    supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded && !it.isRemoving }

/** Texts of every text view under [view], shown or not. */
fun allTexts(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())

/** The screens a test opens, ended after it so nothing of theirs runs into the next test. */
class OpenScreens {
    private val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> show(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    fun closeAll() = controllers.forEach { it.pause().stop().destroy() }
}
