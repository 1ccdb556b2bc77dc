/*
 * Main screen that hosts a tabbed pager and a floating animated red-envelope button whose label
 * and tap action follow the server's daily red-envelope counts. On first run it logs in with the
 * device id if no user is stored. On start it shows either a "yesterday draw" dialog or a
 * recommendation dialog, depending on a saved flag and the hour. Red-envelope data flows in a
 * loop: onResume requests today's info, that observer redraws the button and binds its click, and
 * receive, double and dialog-close steps request today's info again. The latest info and the
 * isExit flag are kept as fields so that back-press handling can choose between exit dialogs.
 */
package com.lanrotro.core.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenrovia.welfare.entity.MyCoinEvent
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.db.open_prize.SpOpenPrize
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.LogisticsDialog
import com.lanrotro.basicmodule.dialog.OutRedEnvelopeDialog
import com.lanrotro.basicmodule.dialog.QuitAppDetainmentDialog
import com.lanrotro.basicmodule.dialog.QuitAppRedEnvelopeDialog
import com.lanrotro.basicmodule.dialog.RedEnvelopeCommonDialog
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.basicmodule.dialog.YesterdayOpenDialog
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.event.ToIndexEvent
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.recommend.RecommendViewModel
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.CommonUtil
import com.lanrotro.basicmodule.utils.device_id.DeviceUtils
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.core.R
import com.lanrotro.core.databinding.ActivityMainBinding
import com.lanrotro.indexmodule.core.entity.TodayRedEnvelopeInfoBean
import com.lanrotro.loginmodule.core.login.LoginViewModel
import java.io.File
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    companion object {
        /**
         * JvmStatic lets Java callers use MainActivity.start(context) directly instead of going
         * through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    /**
     * When this is true, the next back press goes to super.onBackPressed. It becomes true when a
     * quit dialog is destroyed, or for EXIT_TIME milliseconds on the no-ad path.
     */
    private var isExit = false
    /**
     * The double-press exit window, in milliseconds, used by Handler.postDelayed in onBackPressed.
     */
    private val EXIT_TIME: Long = 2000
    private lateinit var loginViewModel: LoginViewModel

    /**
     * This is created in initSuperData and must exist before initResponseListener observes
     * recommendResult and before any button click calls getRandomProduct.
     */
    lateinit var recommendViewModel: RecommendViewModel

    /**
     * This stays null until the first today-info response arrives. onBackPressed reads its
     * nextCount to choose which quit dialog to show.
     */
    private var todayRedEnvelopeInfoBean: TodayRedEnvelopeInfoBean? = null

    override fun initSuperData() {
        recommendViewModel = ViewModelProvider(this).get(RecommendViewModel::class.java)
    }

    override fun initData() {
        // Login only runs when no user is stored, using the device id and a freshly generated uid.
        // Anything that needs a login checks SpUser.checkLogin() again rather than waiting for
        // this call.
        if (!SpUser.checkLogin()) {
            loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

            loginViewModel.login(
                DeviceUtils.getDeviceId(), CommonUtil.genUid(),
                "http://avatar.example/static/head/default_head.png", 1
            )
        }
    }

    override fun initView() {

        // Once the prize flag is set, the server is never asked again and the recommendation
        // dialog is shown. Otherwise the yesterday-draw query runs only after the stored hour and
        // with a login.
        if (!SpOpenPrize.getOpenPrize()) {
            // Date().hours is the local hour, from 0 to 23, and the comparison is strict. With a
            // stored value of 20, the query runs at 21:05 but not at 20:59.
            if (Date().hours > SpOpenTime.getOpenTime() && SpUser.checkLogin()) {
                // The answer arrives in the yesterdayDrawResult observer, which decides between
                // the recommendation dialog and the yesterday dialog.
                getViewModel().getYesterdayDraw()
            } else {
                DialogHelper.show(TodayRecommendDialog().setOnConfirmListener(object :
                    TodayRecommendDialog.OnConfirmListener {
                    override fun confirm(pid: Long) {
                        val bundle = Bundle()
                        bundle.putLong("welfare_pid", pid)
                        RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                    }
                }), this)
            }
        } else {
            DialogHelper.show(TodayRecommendDialog().setOnConfirmListener(object :
                TodayRecommendDialog.OnConfirmListener {
                override fun confirm(pid: Long) {
                    val bundle = Bundle()
                    bundle.putLong("welfare_pid", pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }), this)
        }

        MainTabHelper(this).init(getBinding().tabLayout, getBinding().viewPager)

        // With ads off, the red-envelope button stays hidden. onResume also hides it whenever
        // OPEN_AD is false.
        if (!AdConfig.OPEN_AD) {
            getBinding().svgaRedEnvelope.visibility = View.GONE
        }
    }

    override fun initListener() {
        // The page callback is registered only with ads on, and it keeps the button visible only
        // on page 0, which matches the page check in onResume.
        if (AdConfig.OPEN_AD) {
            getBinding().viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        getBinding().svgaRedEnvelope.visibility = View.VISIBLE
                    } else {
                        getBinding().svgaRedEnvelope.visibility = View.GONE
                    }
                    super.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
        }
    }

    override fun initResponseListener() {
        getViewModel().yesterdayDrawResult.observe(this, {
            // Only the exact string "有记录" counts as a record. Null, empty or any other text falls
            // through to the recommendation dialog.
            if (it.isNullOrEmpty() || it != "有记录") {
                DialogHelper.show(TodayRecommendDialog().setOnConfirmListener(object :
                    TodayRecommendDialog.OnConfirmListener {
                    override fun confirm(pid: Long) {
                        val bundle = Bundle()
                        bundle.putLong("welfare_pid", pid)
                        RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                    }
                }), this)
            } else {
                // Setting the flag makes later launches skip the yesterday query, through the
                // check in initView.
                SpOpenPrize.setOpenPrize(true)
                // If the pager already shows page 1, no dialog appears. Confirming the dialog
                // switches the pager to page 1.
                if (getBinding().viewPager.currentItem != 1) {
                    DialogHelper.show(YesterdayOpenDialog().setOnConfirmClickListener(object :
                        YesterdayOpenDialog.OnConfirmClickListener {
                        override fun onClick() {
                            getBinding().viewPager.currentItem = 1
                        }
                    }), this)
                }
            }
        })

        // This fires after each getTodayRedEnvelopeInfo call, from onResume, dialog destroy
        // callbacks, and the receive and double observers. A null response leaves the button
        // unchanged.
        getViewModel().todayRedEnvelopeInfoResult.observe(this, {
            if (it != null) {
                todayRedEnvelopeInfoBean = it
                // When canGet is true and redCount is 0, the envelope is received automatically.
                // Its result observer requests today's info again, so this observer runs once more
                // with the new counts.
                if (it.canGet && it.redCount == 0) {
                    getViewModel().receiveRedEnvelopeInfo()
                }
                // The asset is decoded again on every response. Everything below runs in
                // onComplete, after decoding finishes.
                SVGAParser(this).decodeFromAssets("flow.svga",
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val dynamicEntity = SVGADynamicEntity()
                            // Label and click action of the floating red envelope depend on the remaining draws
                            val text =
                                if (it.redCount == 0 && it.nextCount > 0) {
                                    // The branches are tested in order. redCount 0 with nextCount
                                    // above 0 gives "待領取"-style pending text ("待领取"). Any other
                                    // nextCount above 0 gives "再抽N次". A nextCount of -1 gives
                                    // "今日已领完". Anything else, such as 0 or -2, gives "可领取". For
                                    // example, redCount 2 with nextCount 3 shows "再抽3次".
                                    val spannableStringBuilder = SpannableStringBuilder("待领取")
                                    // The click listener is replaced on every response, so a tap
                                    // always acts on the counts captured from the latest response.
                                    getBinding().svgaRedEnvelope.setOnClickListener(object :
                                        OnFastClickListener() {
                                        override fun onViewClick(view: View) {
                                            // Destroying the dialog requests today's info again so
                                            // the label refreshes. Confirming requests a random
                                            // product with true, and the result is handled by the
                                            // recommendResult observer.
                                            DialogHelper.show(RedEnvelopeCommonDialog(false, false,
                                                it.nextCount, 0F).setOnDestroyListener(object :
                                                RedEnvelopeCommonDialog.OnDestroyListener {
                                                override fun destroy() {
                                                    getViewModel().getTodayRedEnvelopeInfo()
                                                }
                                            }).setOnConfirmClickListener(object :
                                                RedEnvelopeCommonDialog.OnConfirmClickListener {
                                                override fun onClick() {
                                                    recommendViewModel.getRandomProduct(true)
                                                }
                                            }), this@MainActivity)
                                        }
                                    })
                                    spannableStringBuilder
                                } else if (it.nextCount > 0) {
                                    // This opens the same dialog as the first branch; only the
                                    // label text differs.
                                    val spannableStringBuilder =
                                        SpannableStringBuilder("再抽${it.nextCount}次")
                                    getBinding().svgaRedEnvelope.setOnClickListener(object :
                                        OnFastClickListener() {
                                        override fun onViewClick(view: View) {
                                            DialogHelper.show(RedEnvelopeCommonDialog(false, false,
                                                it.nextCount, 0F).setOnDestroyListener(object :
                                                RedEnvelopeCommonDialog.OnDestroyListener {
                                                override fun destroy() {
                                                    getViewModel().getTodayRedEnvelopeInfo()
                                                }
                                            }).setOnConfirmClickListener(object :
                                                RedEnvelopeCommonDialog.OnConfirmClickListener {
                                                override fun onClick() {
                                                    recommendViewModel.getRandomProduct(true)
                                                }
                                            }), this@MainActivity)
                                        }
                                    })
                                    spannableStringBuilder
                                } else if (it.nextCount == -1) {
                                    val spannableStringBuilder = SpannableStringBuilder("今日已领完")
                                    getBinding().svgaRedEnvelope.setOnClickListener(object :
                                        OnFastClickListener() {
                                        override fun onViewClick(view: View) {
                                            // Once draws are used up, a tap only fetches a
                                            // product, passing false, and nothing is received.
                                            recommendViewModel.getRandomProduct(false)
                                        }
                                    })
                                    spannableStringBuilder
                                } else {
                                    val spannableStringBuilder = SpannableStringBuilder("可领取")
                                    getBinding().svgaRedEnvelope.setOnClickListener(object :
                                        OnFastClickListener() {
                                        override fun onViewClick(view: View) {
                                            // In the fallback case a tap receives the envelope
                                            // directly, and the result goes to the
                                            // redEnvelopeInfoResult observer.
                                            getViewModel().receiveRedEnvelopeInfo()
                                        }
                                    })
                                    spannableStringBuilder
                                }
                            // The color covers the whole label, from 0 to text.length.
                            text.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.red_B42800)),
                                0,
                                text.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            // The paint uses a fixed 48px text size with a drop shadow and fake
                            // bold.
                            val textPaint = TextPaint()
                            textPaint.textSize = 48F
                            textPaint.setShadowLayer(3f, 2f, 2f, 0x7f000000)
                            textPaint.setFakeBoldText(true)
                            // The text replaces the element keyed "word" inside flow.svga. A
                            // different key would leave the animation's own text in place.
                            dynamicEntity.setDynamicText(
                                StaticLayout(
                                    text, 0, text.length, textPaint, text.length,
                                    Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f,
                                    false
                                ), "word"
                            )
                            val drawable = SVGADrawable(videoItem, dynamicEntity)
                            getBinding().svgaRedEnvelope.setImageDrawable(drawable)
                            getBinding().svgaRedEnvelope.visibility = View.VISIBLE
                            // The SVGA player treats a loops value of 0 as repeating with no end.
                            getBinding().svgaRedEnvelope.loops = 0
                            getBinding().svgaRedEnvelope.startAnimation()
                        }

                        // A failed decode changes nothing, so the button keeps its previous
                        // drawable, listener and visibility.
                        override fun onError() {

                        }
                    }, object : SVGAParser.PlayCallback {
                        override fun onPlay(file: List<File>) {

                        }
                    })
            }
        })

        // A received envelope refreshes today's info, posts MyCoinEvent so coin displays can
        // update, and shows the amount from getIntegral.
        getViewModel().redEnvelopeInfoResult.observe(this, {
            if (it != null) {
                getViewModel().getTodayRedEnvelopeInfo()
                EventBusHelper.post(MyCoinEvent());

                // The destroy callback here is empty. The refresh has already been requested at
                // the start of this observer.
                DialogHelper.show(RedEnvelopeCommonDialog(true, false, 0, it.getIntegral).setOnDestroyListener(object : RedEnvelopeCommonDialog.OnDestroyListener {
                    override fun destroy() {

                    }
                }).setOnConfirmClickListener(object : RedEnvelopeCommonDialog.OnConfirmClickListener {
                    override fun onClick() {
                        // With ads on, doubling waits for the reward callback. With ads off, it
                        // happens right away. Both paths pass the id of this received envelope.
                        if (AdConfig.OPEN_AD) {
                            AdManage.getInstance()?.showRewardVideoAd(
                                this@MainActivity,
                                object : RewardVideoAdCallBack {
                                    override fun onAdComplete() {

                                    }

                                    override fun onAdClicked() {

                                    }

                                    // Only onReward doubles the envelope. Completion, click, show
                                    // or error callbacks leave it single.
                                    override fun onReward() {
                                        getViewModel().doubleRedEnvelope(it.id)
                                    }

                                    override fun onAdShow() {

                                    }

                                    override fun onError(errorMessage: String) {

                                    }
                                })
                        } else {
                            getViewModel().doubleRedEnvelope(it.id)
                        }
                    }
                }), this)
            }
        })

        // When jump is true, the detail screen opens directly. Otherwise a dialog shows image,
        // name and price first, and its confirm opens the same screen with welfare_get_code set to
        // false.
        recommendViewModel.recommendResult
            .observe(this, {
                if (it != null) {
                    if (it.jump) {
                        val bundle = Bundle()
                        bundle.putBoolean("welfare_get_code", it.jump)
                        bundle.putLong("welfare_pid", it.pid)
                        RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                    } else {
                        DialogHelper.show(OutRedEnvelopeDialog(it.img, it.name, it.price).setOnConfirmListener(
                            object : OutRedEnvelopeDialog.OnConfirmListener {
                                override fun confirm() {
                                    val bundle = Bundle()
                                    bundle.putBoolean("welfare_get_code", it.jump)
                                    bundle.putLong("welfare_pid", it.pid)
                                    RouterHelper.start(
                                        "/detail/WelfareDetailActivity",
                                        bundle
                                    )
                                }
                            }), this)
                    }
                }
            })

        // The doubled amount is shown in the same dialog type. Closing it requests today's info so
        // the button label updates.
        getViewModel().doubleRedEnvelopeInfoResult.observe(this, {
            if (it != null) {
                DialogHelper.show(RedEnvelopeCommonDialog(true, true, 0, it.getIntegral).setOnDestroyListener(
                    object : RedEnvelopeCommonDialog.OnDestroyListener {
                        override fun destroy() {
                            getViewModel().getTodayRedEnvelopeInfo()
                        }
                    }).setOnConfirmClickListener(object :
                    RedEnvelopeCommonDialog.OnConfirmClickListener {
                    override fun onClick() {

                    }
                }), this)
            }
        })

    }

    override fun onBackPressed() {
        if (isExit) {
            super.onBackPressed()
        } else {
            if (AdConfig.OPEN_AD) {
                // A nextCount of -1 shows the detainment dialog, and any other value, or no info
                // yet, shows the red-envelope quit dialog. Neither closes the screen; only its
                // destroy sets isExit, so the next back press exits.
                if (todayRedEnvelopeInfoBean != null && todayRedEnvelopeInfoBean!!.nextCount == -1) {
                    DialogHelper.show(QuitAppDetainmentDialog().setOnDestroyListener(object :
                        QuitAppDetainmentDialog.OnDestroyListener {
                        override fun destroy() {
                            isExit = true
                        }
                    }).setOnConfirmClickListener(object :
                        QuitAppDetainmentDialog.OnConfirmClickListener {
                        override fun onClick() {
                            showRecommendDialog()
                        }
                    }), this)
                } else {
                    DialogHelper.show(QuitAppRedEnvelopeDialog().setOnDestroyListener(object :
                        QuitAppRedEnvelopeDialog.OnDestroyListener {
                        override fun destroy() {
                            isExit = true
                        }
                    }).setOnConfirmClickListener(object :
                        QuitAppRedEnvelopeDialog.OnConfirmClickListener {
                        override fun onClick() {
                            showRecommendDialog()
                        }
                    }), this)
                }

            } else {
                // Without ads, the first press shows a toast and opens a 2000 ms window. A press
                // at 1.5 s exits, while one at 2.5 s shows the toast again.
                val tip = getString(R.string.press_again_to_exit_application)
                showToast(tip)
                isExit = true
                Handler().postDelayed({ isExit = false }, EXIT_TIME)
            }


        }
    }

    /**
     * This is called from the confirm button of both quit dialogs. Confirming opens the detail
     * screen for the chosen pid.
     */
    private fun showRecommendDialog() {
        DialogHelper.show(LogisticsDialog().setCanBack(false).setOnConfirmListener(object :
            LogisticsDialog.OnConfirmListener {
            override fun confirm(pid: Long) {
                val bundle = Bundle()
                bundle.putLong("welfare_pid", pid)
                RouterHelper.start("/detail/WelfareDetailActivity", bundle)
            }
        }), this)
    }

    /**
     * Main-thread delivery is needed because the handler changes the pager's current item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToIndexEvent(event: ToIndexEvent?) {
        getBinding().viewPager.currentItem = event?.index!!
    }

    /**
     * Returning true opts this activity into EventBus, which onToIndexEvent relies on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    /**
     * Each return to the screen on page 0, with a login and ads on, requests today's info. This is
     * what starts the red-envelope observer chain.
     */
    override fun onResume() {
        super.onResume()
        if (SpUser.checkLogin() && AdConfig.OPEN_AD) {
            if (getBinding().viewPager.currentItem == 0) {
                getViewModel().getTodayRedEnvelopeInfo()
                getBinding().svgaRedEnvelope.visibility = View.VISIBLE
            } else {
                getBinding().svgaRedEnvelope.visibility = View.GONE
            }
        } else {
            getBinding().svgaRedEnvelope.visibility = View.GONE
        }
    }
}
