package testsupport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Activities started since the last call, oldest first. */
fun started(): List<Intent> = generateSequence { shadowOf(AppTest.app).nextStartedActivity }.toList().reversed()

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
