// The start command (README, "How to start"): Robolectric is this app's host here. It starts the
// replacement server, points the app at it, launches SplashActivity as Android would (application
// first), agrees to the first-launch disclaimer as a user would, follows the app into MainActivity
// and prints the texts the main screen shows. Run: mvn -B -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
package launcher

import android.content.Intent
import android.widget.TextView
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.dialog.DisclaimerDialog
import com.lanrotro.core.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import testsupport.dialog
import testsupport.texts

@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        AppTest.setUp()
        println("Replacement server: " + AppTest.server.baseUrl())
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        AppTest.idle()
        splash.dialog<DisclaimerDialog>()?.requireView()?.findViewById<TextView>(R.id.tv_agree)?.performClick()
        var next: Intent? = null
        AppTest.waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(Class.forName(next!!.component!!.className).asSubclass(android.app.Activity::class.java), next)
            .setup().get()
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) { AppTest.idle(); Thread.sleep(50) }
        println("Screen: " + main.javaClass.simpleName)
        texts(main.window.decorView).filter { it.isNotBlank() }.forEach { println("  $it") }
    }
}
