/*
 * Tests the launch path from the splash screen and the login page against AppTest's server.
 * splashToMain builds the splash, can tap agree on its consent dialog, and polls until the splash
 * starts MainActivity and finishes. The tests then poll stored login state, stored opening time or
 * EventBus events. One test points the HTTP layer at a socket that never answers, to check that
 * the splash timer starts the main screen exactly once.
 */
package com.lanrotro.core

import android.os.Looper
import android.widget.TextView
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.DisclaimerDialog
import com.lanrotro.basicmodule.dialog.LoginDisclaimerDialog
import com.lanrotro.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.http.HttpConfig
import com.lanrotro.core.main.MainActivity
import com.lanrotro.core.splash.SplashActivity
import com.lanrotro.loginmodule.core.login.LoginActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import testsupport.tap
import testsupport.target
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = AppTest.setUp()

    /** Launches the splash and waits until it opens the main screen. */
    private fun splashToMain(agree: Boolean = false): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppTest.idle()
        if (agree) {
            // single() fails if the consent dialog is missing or shown more than once. Tapping
            // agree must store the consent flag.
            splash.supportFragmentManager.fragments.filterIsInstance<DisclaimerDialog>().single()
                .requireView().findViewById<TextView>(R.id.tv_agree).performClick()
            assertTrue(SpFirst.isKnow())
        }
        // Robolectric's nextStartedActivity removes the intent it returns, so this poll consumes
        // the start, and later reads see only newer starts.
        AppTest.waitFor { shadowOf(splash).nextStartedActivity?.also {
            assertEquals(MainActivity::class.java.name, it.target())
        } != null }
        assertTrue(splash.isFinishing)
        return splash
    }

    @Test
    fun firstLaunchAgreesThenLogsInSavesTheOpeningHourAndOpensMain() {
        AppTest.server.setOpenHour(10)
        splashToMain(agree = true)
        // Both values are polled because nothing here orders them before the main screen is
        // started.
        AppTest.waitFor { SpUser.checkLogin() }
        AppTest.waitFor { SpOpenTime.getOpenTime() == 10 }
    }

    @Test
    fun returningUserLogsInAgainAsTheStoredUser() {
        // The token issued for this named user is the one the splash must leave stored after its
        // own login.
        val token = AppTest.login("returning-user")
        SpFirst.saveIKnow(true)
        splashToMain()
        AppTest.waitFor { SpUser.getUserInfo().token == token }
        assertEquals("returning-user", SpUser.getUserInfo().uid)
    }

    /**
     * Records every isLogin value posted on the default EventBus while the object is registered,
     * in arrival order.
     */
    class Events { val got = mutableListOf<Boolean>(); @Subscribe fun on(e: LoginStatusEvent) { got += e.isLogin } }

    @Test
    fun unreachableServerGoesStraightToMainAndKeepsTheStoredUser() {
        val token = AppTest.login("offline-user")
        SpFirst.saveIKnow(true)
        val events = Events().also { EventBus.getDefault().register(it) }
        AppTest.offline {
            splashToMain()
            AppTest.waitFor { events.got.isNotEmpty() }
        }
        EventBus.getDefault().unregister(events)
        // Exactly one event, reporting logged out, and the token from before the launch is still
        // stored.
        assertEquals(listOf(false), events.got)
        assertEquals(token, SpUser.getUserInfo().token)
    }

    @Test
    fun timerOpensMainOnceWhenTheAdAnswerComesLater() {
        SpFirst.saveIKnow(true)
        // Port 0 picks a free port. The socket never accepts, so the app's connection waits in the
        // backlog and no reply comes.
        val silent = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        System.setProperty(HttpConfig.SERVER_PROPERTY, "http://127.0.0.1:${silent.localPort}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var answered = false
        splash.viewModel.showAdResult.observeForever { answered = true }
        // Advancing the main looper's clock by six seconds lets the splash timer fire while the
        // request is still unanswered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.target())
        // Closing the socket ends the pending request, so showAdResult is expected to emit. After
        // that, no second start may follow.
        silent.close()
        AppTest.waitFor { answered }
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun loginPageAsksForConsentThenLogsInAsGuest() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The consent dialog is expected only after a sign-in button is pressed.
        login.findViewById<android.view.View>(com.lanrotro.loginmodule.R.id.iv_qq).performClick()
        AppTest.idle()
        val consent = login.supportFragmentManager.fragments.filterIsInstance<LoginDisclaimerDialog>().single()
        consent.requireView().findViewById<TextView>(R.id.tv_agree).performClick()
        AppTest.idle()
        assertFalse("QQ sign-in reports an error without the app", SpUser.checkLogin() || login.isFinishing)
        tap(login.findViewById(com.lanrotro.loginmodule.R.id.iv_tourist))
        // The guest button signs in and closes the page. The stored login is checked only after
        // the page is finishing.
        AppTest.waitFor { login.isFinishing }
        assertTrue(SpUser.checkLogin())
    }
}
