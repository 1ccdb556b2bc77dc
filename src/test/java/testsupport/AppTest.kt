package testsupport

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.base.app.BaseApplication
import com.lanrotro.basicmodule.http.HttpConfig
import com.lanrotro.basicmodule.invite.InviteViewModel
import com.lanrotro.basicmodule.utils.FastClickUtil
import com.lanrotro.loginmodule.core.login.LoginViewModel
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Clock

/** Shared test harness: one replacement server for the JVM, and waits for the app's async work. */
object AppTest {
    /**
     * Lazy, so it starts at the first test that asks for it, and later tests reuse it and the
     * codes already added.
     */
    val server: StubServer by lazy {
        StubServer().also { it.start() }
    }

    val app: BaseApplication get() = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * Starts the server and points the app at it (each Robolectric sandbox has its own), and ARouter
     * at this test's application (its init runs once per JVM). Settings a test may change (server clock
     * and opening hour, the ad switch, the double-tap window) start from their defaults.
     */
    fun setUp() {
        System.setProperty(HttpConfig.SERVER_PROPERTY, server.baseUrl())
        server.setClock(Clock.systemDefaultZone())
        server.setOpenHour(9)
        AdConfig.OPEN_AD = true
        // Resets the double-tap check, as tap() does, so that the first tap of a test is not taken
        // as a repeat.
        FastClickUtil.isFastClick(Int.MIN_VALUE)
        // _ARouter keeps the context of its one init. Pointing its private mContext at this
        // sandbox's application stops routes from using an earlier test's app.
        val field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        field.isAccessible = true
        field.set(null, app)
        ARouter.getInstance()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while background HTTP answers (10 s at most). */
    fun waitFor(done: () -> Boolean) {
        // The deadline uses wall time because the answers come from real background threads.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Gives those threads time to answer between looper runs.
            Thread.sleep(10)
        }
    }

    /** Runs [block] with the app's server unreachable (a closed loopback port). */
    fun <T> offline(block: () -> T): T {
        System.setProperty(HttpConfig.SERVER_PROPERTY, "http://127.0.0.1:9")
        try {
            return block()
        } finally {
            System.setProperty(HttpConfig.SERVER_PROPERTY, server.baseUrl())
        }
    }

    /** Logs a guest in through the app's own login view model; returns its token. */
    fun login(uid: String = "guest-" + System.nanoTime()): String {
        val vm = LoginViewModel()
        vm.login(uid, "游客", "", 1)
        // If login fails, the value stays null and this times out.
        waitFor { vm.loginBean.value != null }
        return vm.loginBean.value!!.token
    }

    /** The logged-in user's invite code, through the app's own invite view model. */
    fun shareCode(): String {
        val vm = InviteViewModel().apply { getShareCode() }
        waitFor { vm.shareCodeResult.value != null }
        return vm.shareCodeResult.value!!.shareCode
    }
}
