/*
 * Shows a six-tier withdrawal screen. The view model supplies the user's balance and three
 * progress counters, and the balance decides which tiers are unlocked. Tapping a tier walks a
 * fixed chain of conditions: sign-in days, then draw codes, then invitations. The screen shows the
 * first condition not yet met. While AdConfig.OPEN_AD is on, tier 1 is also gated by a
 * rewarded-video count kept in SpUser. Watching an ad raises that count and redraws tier 1. The
 * selected tier in chooseRedEnvelopeNum and the per-tier flags are the state that the withdraw
 * button reads. The barrage is refetched on every resume and halted on stop. The invite button
 * turns a fetched share code into a shareable image.
 */
package com.lanrotro.redenvelope.core

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.gromore.InfoFlowAdHelper
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.event.ToIndexEvent
import com.lanrotro.basicmodule.invite.InviteViewModel
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.share.ShareBitmapUtil
import com.lanrotro.basicmodule.share.ShareDialog
import com.lanrotro.basicmodule.utils.CommonUtil
import com.lanrotro.basicmodule.utils.DesensitizationUtils
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.indexmodule.core.danmu.Barrage
import com.lanrotro.redenvelope.R
import com.lanrotro.redenvelope.databinding.ActivityRedEnvelopeBinding

class RedEnvelopeActivity : BaseMvvmActivity<ActivityRedEnvelopeBinding, RedEnvelopeViewModel>() {
    /**
     * Selected tier, 1 to 6; 0 means nothing is selected yet. withDrawableMoney refuses to act on
     * 0, and changeBackground reads this as the tile to un-highlight before the new tile is
     * recorded.
     */
    private var chooseRedEnvelopeNum = 0
    /**
     * The six tier-unlock flags are only ever set to true in this class, by initRedEnvelopeState
     * and initFisrstRedEnvelope.
     */
    private var redEnvelopeState1 = false // 1的状态 是否可以提现
    private var redEnvelopeState2 = false // 2的状态 是否可以提现
    private var redEnvelopeState3 = false // 3的状态 是否可以提现
    private var redEnvelopeState4 = false // 4的状态 是否可以提现
    private var redEnvelopeState5 = false // 5的状态 是否可以提现
    private var redEnvelopeState6 = false // 6的状态 是否可以提现
    private var firstEnvelopeState = false // 是否是第一个红包
    /**
     * Balance shown at the top and compared against the tier thresholds. It stays 0.0 until
     * redEnvelopeResult delivers integral.
     */
    var mCoin = 0.0
    /**
     * Cached rewarded-video count. It is re-read from SpUser in initView and after each reward
     * callback.
     */
    private var mWatchTime = 0
    /**
     * signDayNum, drawCodeNum and invitationNum are copied from the server result and compared
     * with the selected tier's maxima in initWithdrawCondition.
     */
    private var signDayNum = 0
    private var drawCodeNum = 0
    private var invitationNum = 0
    /**
     * Assigned in initSuperData. It must be set before initResponseListener observes
     * shareCodeResult or the invite button calls getShareCode, because a lateinit read before
     * assignment throws.
     */
    private lateinit var settingViewModel: InviteViewModel

    /**
     * Per-tier "all three conditions met" flags. Only initWithdrawCondition sets them, only to
     * true, and only withDrawableMoney reads them.
     */
    private var withDrawState1 = false
    private var withDrawState2 = false
    private var withDrawState3 = false
    private var withDrawState4 = false
    private var withDrawState5 = false
    private var withDrawState6 = false

    /**
     * Each tier N uses maxSignDayNumN, maxDrawCodeNumN and maxInvitationNumN as the targets of its
     * three-step condition chain.
     */
    private val maxSignDayNum1 = 20
    private val maxDrawCodeNum1 = 2000
    private val maxInvitationNum1 = 200

    private val maxSignDayNum2 = 40
    private val maxDrawCodeNum2 = 3000
    private val maxInvitationNum2 = 40

    private val maxSignDayNum3 = 80
    private val maxDrawCodeNum3 = 5000
    private val maxInvitationNum3 = 200

    private val maxSignDayNum4 = 160
    private val maxDrawCodeNum4 = 8000
    private val maxInvitationNum4 = 200

    private val maxSignDayNum5 = 320
    private val maxDrawCodeNum5 = 10000
    private val maxInvitationNum5 = 200

    private val maxSignDayNum6 = 640
    private val maxDrawCodeNum6 = 15000
    private val maxInvitationNum6 = 200

    override fun getLayout(): Int {
        return R.layout.activity_red_envelope
    }

    /**
     * 初始化邀请ViewModel
     */
    override fun initSuperData() {
        // Scoped to this activity, so the share-code LiveData lives as long as the screen.
        settingViewModel = ViewModelProvider(this)[InviteViewModel::class.java]
    }

    /**
     * 获取数据
     */
    override fun initData() {
        // A logged-out user never triggers a fetch; the screen closes at once.
        if (LoginHelper.checkLogin()) {
            getViewModel().getWithdrawMoney()
        } else {
            finish()
        }
    }

    /**
     * 初始化View
     */
    override fun initView() {
        // 初始化信息流广告
        InfoFlowAdHelper.initAd(this, binding.flRedEnvelopeAd)
        // Starts with every tile in its unselected background, since chooseRedEnvelopeNum is still
        // 0.
        initRedEnvelopeColor()
        mWatchTime = watchTime
        binding.tvAmountMoney.text = mCoin.toString()
        // Renders tile 1 as either the 20 amount or the video-progress text, depending on the
        // watch count just read.
        initFisrstRedEnvelope(mWatchTime)
        // Computes tier flags from whatever mCoin holds now. The redEnvelopeResult observer runs
        // this again with real data.
        initRedEnvelopeState()
        AdManage.getInstance()?.showInsertAd(this, null)
    }

    /**
     * Thresholds are cumulative: 30 unlocks tier 2, 50 adds 3, 100 adds 4, 200 adds 5, 300 adds 6.
     * For example, mCoin 120 takes the >= 100 branch and unlocks tiers 2, 3 and 4. Tier 1 is
     * handled separately after this chain.
     */
    private fun initRedEnvelopeState() {
        if (mCoin >= 300) {
            redEnvelopeState2 = true
            redEnvelopeState3 = true
            redEnvelopeState4 = true
            redEnvelopeState5 = true
            redEnvelopeState6 = true
        } else if (mCoin >= 200) {
            redEnvelopeState2 = true
            redEnvelopeState3 = true
            redEnvelopeState4 = true
            redEnvelopeState5 = true
        } else if (mCoin >= 100) {
            redEnvelopeState2 = true
            redEnvelopeState3 = true
            redEnvelopeState4 = true
        } else if (mCoin >= 50) {
            redEnvelopeState2 = true
            redEnvelopeState3 = true
        } else if (mCoin >= 30) {
            redEnvelopeState2 = true
        }
        // With ads on, tier 1 needs both 10 watched videos and a balance of 20. With mWatchTime 10
        // and mCoin 25, tier 1 unlocks while tier 2 stays locked, since 25 < 30. With ads off,
        // tier 1 is always unlocked.
        if (AdConfig.OPEN_AD) {
            if (mWatchTime >= 10 && mCoin >= 20) {
                redEnvelopeState1 = true
            }
        } else {
            redEnvelopeState1 = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests a fresh barrage list on every resume. The randomImgBeanResult observer then
        // starts playback.
        initDanMuData()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onResume so the barrage only runs while the screen is visible.
        closeDanMu()
    }

    /**
     * 点击事件
     */
    override fun initListener() {
        binding.tvRedEnvelope1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // With ads on and fewer than 10 videos, tier 1 is opened in watch-ad mode. The
                // panel then offers the ad instead of listing conditions.
                if (AdConfig.OPEN_AD) {
                    if (mWatchTime < 10) {
                        firstEnvelopeState = true
                        initWithdrawCondition(1, redEnvelopeState1, firstEnvelopeState)
                    } else {
                        initWithdrawCondition(1, redEnvelopeState1)
                    }
                } else {
                    initWithdrawCondition(1, redEnvelopeState1)
                }
            }
        })
        binding.tvRedEnvelope2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                initWithdrawCondition(2, redEnvelopeState2)
            }
        })
        binding.tvRedEnvelope3.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                initWithdrawCondition(3, redEnvelopeState3)
            }
        })
        binding.tvRedEnvelope4.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                initWithdrawCondition(4, redEnvelopeState4)
            }
        })
        binding.tvRedEnvelope5.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                initWithdrawCondition(5, redEnvelopeState5)
            }
        })
        binding.tvRedEnvelope6.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                initWithdrawCondition(6, redEnvelopeState6)
            }
        })

        // Only requests the code here; shareCodeResult builds and shows the share dialog.
        binding.tvInvitation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                settingViewModel.getShareCode()
            }
        })
        binding.tvWithdrawableMoney.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                withDrawableMoney()
            }
        })
        // Sends the app to the index tab (ToIndexEvent(0)) and closes this screen.
        binding.tvGetMoreCoin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // 逼迫到首页去
                EventBusHelper.post(ToIndexEvent(0))
                finish()
            }
        })
        binding.tvBill.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                RouterHelper.start("/redEnvelope/BillActivity");
            }
        })
        binding.tvBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                finish()
            }
        })

    }

    /**
     * 初始化事件回调
     */
    override fun initResponseListener() {
        super.initResponseListener()
        // A null result is treated as a failed load: toast, then close. Otherwise the counters are
        // copied and the tier flags recomputed. A tile selected earlier keeps its previously drawn
        // condition panel until tapped again.
        getViewModel().redEnvelopeResult.observe(this) {
            if (it != null) {
                mCoin = it.integral
                signDayNum = it.signDate
                drawCodeNum = it.takeCount
                invitationNum = it.invitedCount
                binding.tvAmountMoney.text = mCoin.toString()
                initRedEnvelopeState()
            } else {
                ToastUtil.showToast("数据获取失败，请稍后重试")
                finish()
            }
        }
        getViewModel().randomImgBeanResult.observe(this) {
            // Builds one barrage entry per returned item, pairing each item with a masked
            // generated user name and an amount from the fixed list at the same index, which
            // starts over past its end.
            val danMuData: MutableList<Barrage?> = ArrayList()
            // With a null or empty list, startDanMu is not called, so nothing plays and no refetch
            // is made from here.
            if (it != null && !it.list.isNullOrEmpty()) {
                val price = arrayOf(
                    "20",
                    "50",
                    "100",
                    "200",
                    "300",
                    "50",
                    "100",
                    "200",
                    "50",
                    "20",
                    "20",
                    "100",
                    "20",
                    "300",
                    "20",
                    "20"
                )
                // Amounts cycle by index: the array holds 16 entries, so item 17 uses index 17 %
                // 16 = 1, which is "50".
                for (i in it.list!!.indices) {
                    val sentence = String.format(
                        "<font color='#FFFFFF'> 恭喜用户%s成功提现了</font>" + " <font color='#FFFFFF'>%s元</font>",
                        DesensitizationUtils.getShowName(CommonUtil.genUid()),
                        price[i % price.size]
                    )
                    // Inserting at i appends in order, because the list grows by exactly one each
                    // pass.
                    danMuData.add(i, Barrage(sentence, it.list!![i]))
                }
                startDanMu(danMuData)
            }
        }

        settingViewModel.shareCodeResult.observe(this) {
            if (it != null) {
                // An empty share code produces neither a dialog nor a toast; only a null result
                // shows the failure toast.
                if (!TextUtils.isEmpty(it.shareCode)) {
                    // The QR content is the configured FIR URL followed by the code wrapped in
                    // asterisks; the caption repeats the code.
                    val bitmap = ShareBitmapUtil.combineBitmap(
                        this,
                        ConfigManager.getInstance().getFIR_URL() + "*" + it.shareCode + "*",
                        "邀请码：" + it.shareCode
                    )
                    DialogHelper.show(bitmap?.let { bitmap ->
                        ShareDialog(bitmap).setOnShareListener(object : ShareDialog.OnShareListener {
                            override fun onShareSuccess() {
                                ToastUtil.showToast("分享成功")
                            }
                        })
                    }, this)
                }
            } else {
                ToastUtil.showToast("邀请码获取失败，请稍后再试")
            }
        }
    }

    /**
     * Reads SpUser on every access, so it reflects a count just incremented by addMineVideosTimes.
     */
    private val watchTime: Int
        get() = SpUser.getMineVideosTimes()
    /**
     * Redraws the condition panel for tier redNum. Watch-ad mode first swaps the button to "观看广告";
     * leaving that mode restores "立即提现". Tiles are then reset and redNum is highlighted. For an
     * unlocked tier, only the first unmet condition in the chain is shown. Example for tier 2:
     * signDayNum 45 >= 40 moves on to draw codes, drawCodeNum 3200 >= 3000 moves on to
     * invitations, and invitationNum 40 >= 40 sets withDrawState2.
     */
    private fun initWithdrawCondition(
        redNum: Int,
        redState: Boolean,
        mFirstEnvelopeState: Boolean = false
    ) {
        var withDrawState = false
        if (mFirstEnvelopeState) {
            val drawable = ContextCompat.getDrawable(this, R.mipmap.ic_watch_video_white)
            drawable?.setBounds(
                0, 0, drawable.minimumWidth,
                drawable.minimumHeight
            )
            binding.tvWithdrawableCondition0.visibility = View.GONE
            binding.tvWithdrawableMoney.setCompoundDrawables(drawable, null, null, null)
            binding.tvWithdrawableMoney.text = "观看广告"
            binding.tvWithdrawableMoney.setBackgroundResource(R.mipmap.bg_common_confirm_long)
        } else if (firstEnvelopeState) {
            binding.tvWithdrawableMoney.setCompoundDrawables(null, null, null, null)
            binding.tvWithdrawableMoney.text = "立即提现"
            firstEnvelopeState = false
        }
        // 初始化红包颜色
        initRedEnvelopeColor()
        var maxSignDayNum = 0
        var maxDrawCodeNum = 0
        var maxInvitationNum = 0
        // Any redNum outside 1 to 6 leaves all maxima at 0 and highlights nothing; every caller
        // here passes 1 to 6.
        when (redNum) {
            1 -> {
                maxSignDayNum = maxSignDayNum1
                maxDrawCodeNum = maxDrawCodeNum1
                maxInvitationNum = maxInvitationNum1
                changeBackground(chooseRedEnvelopeNum, 1)
                binding.tvRedEnvelope1.setBackgroundResource(R.mipmap.bg_red_envelope_orange)
            }
            2 -> {
                maxSignDayNum = maxSignDayNum2
                maxDrawCodeNum = maxDrawCodeNum2
                maxInvitationNum = maxInvitationNum2
                changeBackground(chooseRedEnvelopeNum, 2)
                binding.tvRedEnvelope2.setBackgroundResource(R.mipmap.bg_red_envelope_orange)
            }
            3 -> {
                maxSignDayNum = maxSignDayNum3
                maxDrawCodeNum = maxDrawCodeNum3
                maxInvitationNum = maxInvitationNum3
                changeBackground(chooseRedEnvelopeNum, 3)
                binding.tvRedEnvelope3.setBackgroundResource(R.mipmap.bg_red_envelope_orange)
            }
            4 -> {
                maxSignDayNum = maxSignDayNum4
                maxDrawCodeNum = maxDrawCodeNum4
                maxInvitationNum = maxInvitationNum4
                changeBackground(chooseRedEnvelopeNum, 4)
                binding.tvRedEnvelope4.setBackgroundResource(R.mipmap.bg_red_envelope_orange)
            }
            5 -> {
                maxSignDayNum = maxSignDayNum5
                maxDrawCodeNum = maxDrawCodeNum5
                maxInvitationNum = maxInvitationNum5
                changeBackground(chooseRedEnvelopeNum, 5)
                binding.tvRedEnvelope5.setBackgroundResource(R.mipmap.bg_red_envelope_orange)
            }
            6 -> {
                maxSignDayNum = maxSignDayNum6
                maxDrawCodeNum = maxDrawCodeNum6
                maxInvitationNum = maxInvitationNum6
                changeBackground(chooseRedEnvelopeNum, 6)
                binding.tvRedEnvelope6.setBackgroundResource(R.mipmap.bg_red_envelope_orange)
            }
        }
        if (redState) {
            binding.tvWithdrawableCondition0.visibility = View.GONE
            // The button text is how this method detects the watch-ad mode set above. In that mode
            // the conditions stay hidden until conditions 1 to 3 are reassigned below.
            if (binding.tvWithdrawableMoney.text == "观看广告") {
                binding.tvWithdrawableCondition1.visibility = View.GONE
                binding.tvWithdrawableCondition2.visibility = View.GONE
                binding.clTvWithdrawableCondition3.visibility = View.GONE
            } else {
                binding.tvWithdrawableMoney.text = "立即提现"
            }
            // The button background stays gray for every unlocked tier, whether or not
            // withDrawState ends up true.
            binding.tvWithdrawableMoney.setBackgroundResource(R.mipmap.bg_common_confirm_gray_long)
            binding.tvWithdrawableCondition1.visibility = View.VISIBLE
            binding.tvWithdrawableCondition1.text =
                "提现条件:需要连续抽奖" + maxSignDayNum + "天," + "当前已签到" + signDayNum + "/" + maxSignDayNum
            // Each later condition is shown only after the previous count reaches its maximum. A
            // count short of its maximum hides everything after it.
            if (signDayNum >= maxSignDayNum) {
                binding.tvWithdrawableCondition1.visibility = View.GONE
                binding.tvWithdrawableCondition2.visibility = View.VISIBLE
                binding.tvWithdrawableCondition2.text =
                    "提现条件:累积获得" + maxDrawCodeNum + "抽奖码," + "当前" + drawCodeNum + "/" + maxDrawCodeNum + "个"
                if (drawCodeNum >= maxDrawCodeNum) {
                    binding.tvWithdrawableCondition2.visibility = View.GONE
                    binding.clTvWithdrawableCondition3.visibility = View.VISIBLE
                    binding.tvWithdrawableCondition31.text =
                        "提现条件:邀请" + maxInvitationNum + "个有效好友," + "当前" + invitationNum + "/" + maxInvitationNum + "个"
                    if (invitationNum >= maxInvitationNum) {
                        withDrawState = true
                    }
                } else {
                    binding.clTvWithdrawableCondition3.visibility = View.GONE
                }
            } else {
                binding.tvWithdrawableCondition2.visibility = View.GONE
                binding.clTvWithdrawableCondition3.visibility = View.GONE
            }
        } else if (mFirstEnvelopeState) {
            // 为了隐藏文字的
            if (binding.tvWithdrawableMoney.text == "观看广告") {
                binding.tvWithdrawableCondition0.visibility = View.GONE
                binding.tvWithdrawableCondition1.visibility = View.GONE
                binding.tvWithdrawableCondition2.visibility = View.GONE
                binding.clTvWithdrawableCondition3.visibility = View.GONE
            }
        } else {
            binding.tvWithdrawableCondition1.visibility = View.GONE
            binding.tvWithdrawableCondition2.visibility = View.GONE
            binding.clTvWithdrawableCondition3.visibility = View.GONE
            binding.tvWithdrawableMoney.text = "抽奖拆红包"
            binding.tvWithdrawableMoney.setBackgroundResource(R.mipmap.bg_common_confirm_long)
            binding.tvWithdrawableCondition0.visibility = View.VISIBLE
        }
        // Flags are only raised here, never cleared, so a tier stays complete for the rest of this
        // screen's life.
        if (withDrawState) {
            when (redNum) {
                1 -> withDrawState1 = true
                2 -> withDrawState2 = true
                3 -> withDrawState3 = true
                4 -> withDrawState4 = true
                5 -> withDrawState5 = true
                6 -> withDrawState6 = true
            }
        }
    }

    /**
     * With oldNUm 0, nothing was selected, so every tile is reset. Otherwise only the previous
     * tile is dimmed. newNum becomes the new selection either way.
     */
    private fun changeBackground(oldNUm: Int = 0, newNum: Int) {
        when (oldNUm) {
            0 -> initRedEnvelopeColor()
            1 -> binding.tvRedEnvelope1.setBackgroundResource(R.mipmap.bg_red_envelope_light)
            2 -> binding.tvRedEnvelope2.setBackgroundResource(R.mipmap.bg_red_envelope_light)
            3 -> binding.tvRedEnvelope3.setBackgroundResource(R.mipmap.bg_red_envelope_light)
            4 -> binding.tvRedEnvelope4.setBackgroundResource(R.mipmap.bg_red_envelope_light)
            5 -> binding.tvRedEnvelope5.setBackgroundResource(R.mipmap.bg_red_envelope_light)
            6 -> binding.tvRedEnvelope6.setBackgroundResource(R.mipmap.bg_red_envelope_light)
        }
        chooseRedEnvelopeNum = newNum
    }

    /**
     * With ads off, tile 1 also gets 18sp bold text, because initFisrstRedEnvelope shows it as a
     * plain amount in that case.
     */
    private fun initRedEnvelopeColor() {
        if (!AdConfig.OPEN_AD) {
            binding.tvRedEnvelope1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            binding.tvRedEnvelope1.setTypeface(null, Typeface.BOLD)
            binding.tvRedEnvelope1.setBackgroundResource(R.mipmap.bg_red_envelope_light)
        } else {
            binding.tvRedEnvelope1.setBackgroundResource(R.mipmap.bg_red_envelope_light)
        }
        binding.tvRedEnvelope2.setBackgroundResource(R.mipmap.bg_red_envelope_light)
        binding.tvRedEnvelope3.setBackgroundResource(R.mipmap.bg_red_envelope_light)
        binding.tvRedEnvelope4.setBackgroundResource(R.mipmap.bg_red_envelope_light)
        binding.tvRedEnvelope5.setBackgroundResource(R.mipmap.bg_red_envelope_light)
        binding.tvRedEnvelope6.setBackgroundResource(R.mipmap.bg_red_envelope_light)
    }

    /**
     * Button behavior depends on the selected tier. Tier 1 with fewer than 10 videos plays a
     * rewarded ad. A locked tier sends the user to the index and closes. An unlocked tier with all
     * conditions met shows a toast. An unlocked tier with conditions still open does nothing.
     */
    private fun withDrawableMoney() {
        if (chooseRedEnvelopeNum == 0) {
            ToastUtil.showToast("请选择您要提现红包的金额")
        } else {
            // This branch uses mWatchTime alone and does not check AdConfig.OPEN_AD.
            if (chooseRedEnvelopeNum == 1 && mWatchTime < 10) {
                AdManage.getInstance()?.showRewardVideoAd(this, object : RewardVideoAdCallBack {
                    override fun onAdShow() {
                    }

                    override fun onReward() {
                        // Increments the stored count first, then re-reads it. With a count of 9,
                        // one reward reaches 10, tile 1 switches to the amount, and its panel is
                        // redrawn.
                        SpUser.addMineVideosTimes()
                        mWatchTime = watchTime
                        initFisrstRedEnvelope(mWatchTime, true)
                    }

                    override fun onError(errorMessage: String) {}
                    override fun onAdClicked() {}
                    override fun onAdComplete() {}
                })
            } else {
                var withDrawState: Boolean
                var redEnvelopeState = false
                // redEnvelopeState is set as a side effect of each branch, while the branch value
                // becomes withDrawState. For 0 or an unknown tier, both stay false.
                withDrawState = when (chooseRedEnvelopeNum) {
                    1 -> {
                        redEnvelopeState = redEnvelopeState1
                        withDrawState1
                    }
                    2 -> {
                        redEnvelopeState = redEnvelopeState2
                        withDrawState2
                    }
                    3 -> {
                        redEnvelopeState = redEnvelopeState3
                        withDrawState3
                    }
                    4 -> {
                        redEnvelopeState = redEnvelopeState4
                        withDrawState4
                    }
                    5 -> {
                        redEnvelopeState = redEnvelopeState5
                        withDrawState5
                    }
                    6 -> {
                        redEnvelopeState = redEnvelopeState6
                        withDrawState6
                    }
                    else -> false
                }
                if (redEnvelopeState) {
                    // 具备提现条件
                    if (withDrawState) {
                        ToastUtil.showToast("满足条件去提现吧!" + "跳转到提现 页面中,请稍等!!" + chooseRedEnvelopeNum)
                    }
                } else {
                    // Same navigation as the "get more coins" button: a locked tier sends the user
                    // to earn more.
                    EventBusHelper.post(ToIndexEvent(0))
                    finish()
                }
            }
        }
    }

    /**
     * With ads off, or 10 or more videos watched, tile 1 shows 20 in bold and unlocks if mCoin >=
     * 20; notInitView then redraws its panel. Otherwise the tile shows progress. For time 3,
     * trimMargin drops the blank first and last lines and everything up to each '|', giving
     * "观看3/10视频\n开启最低额度".
     */
    fun initFisrstRedEnvelope(time: Int, notInitView: Boolean = false) {
        if (AdConfig.OPEN_AD) {
            if (time >= 10) {
                binding.tvRedEnvelope1.text = 20.toString()
                binding.tvRedEnvelope1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                binding.tvRedEnvelope1.setTextSize(18f)
                if (mCoin >= 20) {
                    redEnvelopeState1 = true
                }
                if (notInitView) {
                    initWithdrawCondition(1, redEnvelopeState1)
                }
            } else {
                binding.tvRedEnvelope1.text = (
                    "\n            " +
                        "|观看" + time + "/10视频\n            " +
                        "|开启最低额度\n            ").trimMargin()
            }
        } else {
            binding.tvRedEnvelope1.text = 20.toString()
            binding.tvRedEnvelope1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            binding.tvRedEnvelope1.setTextSize(18f)
            if (mCoin >= 20) {
                redEnvelopeState1 = true
            }
            if (notInitView) {
                initWithdrawCondition(1, redEnvelopeState1)
            }
        }
    }

    /**
     * 关闭弹幕
     */
    private fun closeDanMu() {
        // Uses the opposite flag to the setStop(true) call in startDanMu.
        binding.bvRedDm.setStop(false);
    }

    /**
     * 开始弹幕
     */
    private fun startDanMu(danMuData: List<Barrage?>) {
        if (danMuData.isNotEmpty()) {
            // The stop flag is set before the new list is handed over and playback starts.
            binding.bvRedDm.setStop(true)
            binding.bvRedDm.setSentenceList(danMuData)
            binding.bvRedDm.startBarrageView()
        } else {
            // An empty list asks for data again, which sends a new result back through
            // randomImgBeanResult.
            initDanMuData()
        }
    }

    /**
     * 获取弹幕数据
     */
    private fun initDanMuData() {
        getViewModel().getRandomImg()
    }
}
