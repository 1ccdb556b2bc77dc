/*
 * Robolectric tests for the basic module's shared pieces: the application and router, the stored
 * user and daily counters, fast-click filtering, the view-model request path and cache keys for
 * rounded images. Most tests call a helper directly and check what it stores or returns. The
 * request test goes through Probe, a small BaseViewModel that records whatever
 * launchOnlyResultBody delivers.
 */
package com.lanrotro.basicmodule

import android.os.Bundle
import com.google.gson.Gson
import com.lanrotro.basicmodule.base.app.BaseApplication
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.free_time.SpFreeCode
import com.lanrotro.basicmodule.db.open_prize.SpOpenPrize
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.FastClickUtil
import com.lanrotro.basicmodule.utils.image.GlideRoundTransform
import com.lanrotro.basicmodule.web.H5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import testsupport.target
import java.net.ConnectException
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class BasicModuleTest {
    @Before
    fun setUp() = AppTest.setUp()

    @Test
    fun applicationStartsWithItsRouter() {
        assertTrue(AppTest.app is BaseApplication)
        // completion fills the destination class in from the router's registered routes, which
        // build alone leaves unset.
        assertEquals(H5Activity::class.java, RouterHelper.build("/basic_module/H5Activity").also {
            com.alibaba.android.arouter.core.LogisticsCenter.completion(it)
        }.destination)
    }

    @Test
    fun routerStartOpensARegisteredActivity() {
        RouterHelper.start("/basic_module/H5Activity", Bundle().apply { putString("url", "http://x.example/") })
        AppTest.idle()
        val intent = shadowOf(AppTest.app).nextStartedActivity
        assertEquals(H5Activity::class.java.name, intent.target())
        assertEquals("http://x.example/", intent.getStringExtra("url"))
    }

    @Test
    fun userIsStoredAndCleared() {
        assertFalse(SpUser.checkLogin())
        SpUser.saveUserInfo(Gson().fromJson("""{"token":"t1","name":"n1","uid":"u1"}""", UserInfoBean::class.java))
        assertTrue(SpUser.checkLogin())
        assertEquals("n1", SpUser.getUserInfo().name)
        SpUser.clear()
        assertFalse(SpUser.checkLogin())
    }

    @Test
    fun dailyCountersStartFreshAndCount() {
        // Fresh values: 10 free draws, the prize flag off and an open time of 9, each changed once
        // to show that it is stored.
        assertEquals(10, SpFreeCode.getFreeTime())
        SpFreeCode.minusFreeTime()
        assertEquals(9, SpFreeCode.getFreeTime())
        assertFalse(SpOpenPrize.getOpenPrize())
        SpOpenPrize.setOpenPrize(true)
        assertTrue(SpOpenPrize.getOpenPrize())
        assertEquals(9, SpOpenTime.getOpenTime())
        SpOpenTime.saveOpenTime(20)
        assertEquals(20, SpOpenTime.getOpenTime())
    }

    @Test
    fun fastClickIsDroppedOnlyForTheSameViewWithinTheWindow() {
        // The first call for id 1 passes, and a second call 5 ms later counts as fast. A different
        // id right after is not dropped.
        assertFalse(FastClickUtil.isFastClick(1))
        Thread.sleep(5)
        assertTrue(FastClickUtil.isFastClick(1))
        assertFalse(FastClickUtil.isFastClick(2))
    }

    /**
     * Success stores the body in got. Failure stores "error:" followed by the mapped message, so
     * each outcome is visible in one field.
     */
    class Probe : BaseViewModel() {
        var got: Any? = null
        fun run(block: suspend () -> BodyResult<String>) =
            launchOnlyResultBody({ block() }, { got = it }, { got = "error:" + it.errMsg })
    }

    @Test
    fun requestPathSendsSuccessAndMapsFailures() {
        // A code of 1 counts as success and 0 as a refusal carrying the server's message. A thrown
        // ConnectException is mapped to the network error message.
        val ok = Probe().apply { run { BodyResult("body", 1, "") } }
        AppTest.waitFor { ok.got != null }
        assertEquals("body", ok.got)

        val refused = Probe().apply { run { BodyResult("", 0, "已领满") } }
        AppTest.waitFor { refused.got != null }
        assertEquals("error:已领满", refused.got)

        val offline = Probe().apply { run { throw ConnectException() } }
        AppTest.waitFor { offline.got != null }
        assertEquals("error:网络连接错误", offline.got)
    }

    @Test
    fun roundedImagesOfOtherCornersAreCachedUnderOtherKeys() {
        // The key is the SHA-256 of what the transform writes into the digest, so radii 180 and 6
        // must write different bytes while equal radii write the same.
        fun key(dp: Int) = MessageDigest.getInstance("SHA-256").also { GlideRoundTransform(dp).updateDiskCacheKey(it) }.digest().toList()
        assertNotEquals(key(180), key(6))
        assertEquals(key(6), key(6))
    }
}
