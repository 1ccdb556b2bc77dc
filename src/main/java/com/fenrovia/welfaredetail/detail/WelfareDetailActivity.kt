/*
 * Shows one prize item chosen by the "welfare_pid" extra, loads its details and the user's draw
 * codes, and lets the user fill up to six code slots. Each new code comes from watching a rewarded
 * video ad when ads are on, or from a free daily draw when they are off. The path is:
 * watchVideoGetCode asks the draw view model for a code, then the takeDrawCodeResult observer
 * writes it into the first empty slot and opens a chain of result, detainment or recommendation
 * dialogs. drawCount and initialCount are shared across these steps, and MyDrawCodeEvent is posted
 * once when the count has grown since the list was loaded. A barrage strip is refilled with random
 * head images on each resume and stopped on pause.
 */
package com.fenrovia.welfaredetail.detail

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.fenrovia.welfare.draw_code.DrawCodeViewModel
import com.fenrovia.welfare.entity.MyDrawCodeEvent
import com.fenrovia.welfare.entity.WelfareBean
import com.fenrovia.welfare.guess_like.GuessYouLikeHelper
import com.fenrovia.welfaredetail.adapter.DrawCodeAdapter
import com.fenrovia.welfaredetail.adapter.WelfareDetailImageAdapter
import com.fenrovia.welfaredetail.entity.DrawCodeBean
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.db.free_time.SpFreeCode
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.dialog.DetainmentDialog
import com.lanrotro.basicmodule.dialog.DrawCodeResultDialog
import com.lanrotro.basicmodule.dialog.RandomRecommendDialog
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.recommend.RecommendViewModel
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.basicmodule.utils.RecommendStyleHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.basicmodule.web.H5Const
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.indexmodule.core.danmu.Barrage
import com.lanrotro.welfaredetail.R
import com.lanrotro.welfaredetail.databinding.ActivityWelfareDetailBinding

class WelfareDetailActivity : BaseMvvmActivity<ActivityWelfareDetailBinding, WelfareDetailViewModel>() {

    /**
     * Replaced by the intent extras in initSuperData; the default empty bundle is never read.
     */
    private var bundle: Bundle = Bundle()

    /**
     * Read from "welfare_get_code"; when true, a loaded list with fewer than six codes starts a
     * draw at once.
     */
    private var autoGetCode = false

    /**
     * Read from "welfare_pid" and used for every request on this page; Bundle.getLong gives 0 when
     * the key is absent.
     */
    private var pid = 0L

    /**
     * Set only when the detainment dialog opened from the back button is destroyed; after that,
     * back leaves without another prompt.
     */
    internal var canFinish = false

    private var imgUrls: ArrayList<String> = ArrayList()

    /**
     * Starts from DrawCodeBean().list and is given the server list once it loads.
     */
    private val drawCodeAdapter by lazy { DrawCodeAdapter(DrawCodeBean().list) }
    private val welfareDetailImageAdapter by lazy { WelfareDetailImageAdapter(imgUrls) }

    /**
     * These default instances are replaced in initSuperData by activity-scoped ones, which must
     * happen before initResponseListener attaches observers; otherwise the observers would watch
     * instances that never receive results.
     */
    private var drawCodeViewModel: DrawCodeViewModel = DrawCodeViewModel()
    internal var recommendViewModel: RecommendViewModel = RecommendViewModel()

    /**
     * Number of filled slots among the six. It is recomputed when the list loads, when a code
     * arrives and when back is pressed.
     */
    internal var drawCount = 0
    /**
     * Slot count at load time. When drawCount ends above it, the page reports the gain with
     * MyDrawCodeEvent.
     */
    private var initialCount = 0
    /**
     * Taken from the last draw result and passed to the result and recommendation dialogs; stays
     * 0.0 until a draw succeeds.
     */
    private var chance = 0.0
    /**
     * Favourite state, set from the product info and flipped only when the collect request returns
     * a non-empty reply.
     */
    private var collect = false

    /**
     * The slot list shown by drawCodeAdapter. New codes are written into its Code objects in place
     * and then redrawn with notifyDataSetChanged.
     */
    private var drawCodeListResult: ArrayList<DrawCodeBean.Code> = ArrayList()

    private var mList: ArrayList<WelfareBean> = ArrayList()
    private val welfareAdapter by lazy { WelfareAdapter(mList) }

    override fun getLayout(): Int {
        return R.layout.activity_welfare_detail
    }

    override fun initSuperData() {
        // Throws if the activity is started without extras; every start in this file passes a
        // bundle holding "welfare_pid".
        bundle = intent.extras!!

        drawCodeViewModel = ViewModelProvider(this).get(DrawCodeViewModel::class.java)
        recommendViewModel = ViewModelProvider(this).get(RecommendViewModel::class.java)
    }

    override fun initData() {
        autoGetCode = bundle.getBoolean("welfare_get_code", false)

        pid = bundle.getLong("welfare_pid")
        // Both requests are sent together. Their results come back through the observers in
        // initResponseListener, in whatever order they finish.
        viewModel.getIntegralActivitieByPid(pid)
        viewModel.getUserDrawInfoByPid(pid)
    }

    override fun initView() {
        initGuessYouLike()

        // The hour comes from SpOpenTime storage, so the label follows whatever value was last
        // saved there.
        binding.tvOpenTime.text = "每日${SpOpenTime.getOpenTime()}点开奖"

        // Three columns, so six slots form two rows of three.
        binding.rvDrawCode.layoutManager = GridLayoutManager(this, 3)
        binding.rvDrawCode.adapter = drawCodeAdapter

        binding.rvDetailInfo.layoutManager = GridLayoutManager(this, 1)
        binding.rvDetailInfo.adapter = welfareDetailImageAdapter

        // In skin mode the detail title is hidden and the pledge line gets different text.
        if (Config.isSkin()) {
            binding.tvDetailTitle.visibility = View.GONE
            binding.tvPledge.text = "物品保证：官方渠道·售后及时·24h自动发货"
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

                drawCount = 0
                // Counts filled slots from the front and stops at the first empty one, so this
                // relies on codes being filled in order with no gaps. A slot the list does not hold
                // yet (not loaded, or the request failed) counts as empty.
                for (i in 0 until 6) {
                    if (TextUtils.isEmpty(drawCodeListResult.getOrNull(i)?.num)) {
                        break
                    }
                    drawCount++
                }

                // With ads off, back always closes at once; onDestroy still posts the event if
                // codes were gained.
                if (AdConfig.OPEN_AD) {
                    // The dialog is offered while slots remain open and before it has been
                    // dismissed once; the current count is passed into it.
                    if (drawCount < 6 && !canFinish) {

                        DialogHelper.show(
                            DetainmentDialog(drawCount)
                                .setCanBack(false)
                                .setOnConfirmListener(object : DetainmentDialog.OnConfirmListener {
                                    override fun confirm() {
                                        watchVideoGetCode()
                                    }
                                })
                                .setOnDestroyListener(object : DetainmentDialog.OnDestroyListener {
                                    // Only this dialog's destroy sets canFinish, so the next back
                                    // press skips the prompt.
                                    override fun destroy() {
                                        canFinish = true
                                    }
                                }), this@WelfareDetailActivity
                        )
                    } else {
                        // The event is posted here when codes were gained; initialCount then
                        // catches up so that onDestroy does not post it a second time.
                        if (drawCount > initialCount) {
                            EventBusHelper.post(MyDrawCodeEvent())
                            initialCount = drawCount
                        }
                        finish()
                    }
                } else {
                    finish()
                }
            }
        })

        binding.rlConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // This button stops responding once six codes are held, because the observers set
                // isClickable to false.
                watchVideoGetCode()
            }
        })

        drawCodeAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // With all six codes held no further draw is offered, as for the confirm button.
                if (drawCount < 6) watchVideoGetCode()
            }
        })

        binding.clCollect.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The current state goes along with the request. The icon and the flag change only
                // in the collect result observer.
                viewModel.getCollectState(collect, pid)
            }

        })

        binding.tvRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                RouterHelper.build("/basic_module/H5Activity").withString("url", H5Const.URL_LUCKY_RULE).navigation()
            }

        })
    }


    override fun initResponseListener() {

        // Builds one barrage entry per returned image, each with the same line of text; a null or
        // empty list leaves the barrage unchanged.
        viewModel.getRandomImgBeanResult().observe(this) {
            if (it != null) {
                if (!it.list.isNullOrEmpty()) {
                    val danMuData: MutableList<Barrage> = ArrayList()
                    for (i in it.list!!.indices) {
                        val text = String.format("<font color='#000000'>获得了1个抽奖码</font>")
                        // One particular head image address is swapped for another for its entry;
                        // every other address is used as given.
                        if (it.list?.get(i) == "http://www.lottery-app.example/static/head/head.png") {
                            danMuData.add(i, Barrage(text, "http://www.lottery-app.example/static/head/jdd_head.png"))
                        } else {
                            danMuData.add(i, Barrage(text, it.list?.get(i)!!))
                        }
                    }
                    startDanMu(danMuData)
                }
            }
        }


        viewModel.getDrawCodeListResult().observe(this) {
            // A null or empty list is ignored, so the slots and button keep their previous state.
            if (!it.isNullOrEmpty()) {

                drawCodeListResult = it as ArrayList<DrawCodeBean.Code>
                drawCodeAdapter.setList(drawCodeListResult)

                drawCount = 0
                // Indexes 0 to 5 directly, so the list must hold at least six entries. Unlike the
                // back handler, this counts every non-empty slot; filled, empty, filled gives 2
                // here but 1 there.
                for (i in 0 until 6) {
                    if (!TextUtils.isEmpty(drawCodeListResult[i].num)) {
                        drawCount++
                    }
                }
                // Sets the baseline for the event check, so a reload of the list also resets what
                // counts as gained.
                initialCount = drawCount

                // With all six held, the button shows the waiting text, loses its icon and
                // background, stops taking clicks, and a toast points the user to other items.
                if (initialCount == 6) {
                    binding.tvConfirm.text = "待开奖"
                    binding.tvConfirm.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                    binding.rlConfirm.setBackgroundResource(R.mipmap.bg_detail_un_confirm)
                    binding.rlConfirm.isClickable = false

                    ToastUtil.showToast("已获得最高中奖率，看看其他商品吧")
                } else {
                    binding.tvConfirm.text = "免费抽奖"
                    binding.rlConfirm.setBackgroundResource(R.mipmap.bg_detail_confirm)
                    binding.rlConfirm.isClickable = true

                    // An automatic draw happens only on this branch, where at least one slot is
                    // still open.
                    if (autoGetCode) {
                        watchVideoGetCode()
                    }
                }
            }
        }

        // A null result means the draw failed; only a toast is shown and no slot changes.
        drawCodeViewModel.takeDrawCodeResult.observe(this) {
            if (it != null) {

                chance = it.chance

                drawCount = 0
                for (i in 0 until 6) {
                    // Takes the first empty slot in order and stops there, so drawCount ends as
                    // the number of filled slots including the new code. With three slots filled,
                    // slot index 3 gets it.num and drawCount becomes 4. A list not loaded yet (or
                    // failed) has no slot to take it, as in the back handler.
                    if (TextUtils.isEmpty(drawCodeListResult.getOrNull(i)?.num)) {
                        drawCodeListResult.getOrNull(i)?.num = it.num
                        drawCount++
                        break
                    }
                    drawCount++
                }

                // The button is only ever switched to its disabled look here; below six it keeps
                // its current state.
                if (drawCount == 6) {
                    binding.tvConfirm.text = "待开奖"
                    binding.tvConfirm.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                    binding.rlConfirm.setBackgroundResource(R.mipmap.bg_detail_un_confirm)
                    binding.rlConfirm.isClickable = false
                }

                drawCodeAdapter.notifyDataSetChanged()

                // The dialog gets the new code, the chance and the updated count. Its buttons
                // decide whether to offer another draw or a recommendation.
                DialogHelper.show(
                    DrawCodeResultDialog(it.num, chance, drawCount).setCanBack(false)
                        .setOnConfirmListener(object : DrawCodeResultDialog.OnConfirmListener {
                            override fun confirm() {
                                // At six codes no draw is left, so a random other product is
                                // fetched; its result opens RandomRecommendDialog through
                                // recommendResult.
                                if (drawCount == 6) {
                                    recommendViewModel.getRandomProduct(false)
                                } else {
                                    watchVideoGetCode()
                                }
                            }
                        })
                        .setOnDestroyListener(object : DrawCodeResultDialog.OnDestroyListener {
                            override fun destroy() {

                                if (drawCount == 6) {
                                    recommendViewModel.getRandomProduct(false)
                                } else {

                                    // This nested detainment dialog has an empty destroy handler,
                                    // so unlike the back-button prompt it leaves canFinish
                                    // unchanged.
                                    DialogHelper.show(
                                        DetainmentDialog(drawCount).setCanBack(false)
                                            .setOnConfirmListener(object : DetainmentDialog.OnConfirmListener {
                                                override fun confirm() {
                                                    watchVideoGetCode()
                                                }
                                            })
                                            .setOnDestroyListener(object : DetainmentDialog.OnDestroyListener {
                                                override fun destroy() {

                                                }
                                            }), this@WelfareDetailActivity
                                    )
                                }
                            }
                        }), this@WelfareDetailActivity
                )
            } else {
                ToastUtil.showToast("抽奖码获取失败，请稍后再试")
            }
        }

        // Both buttons of the recommendation dialog open a new detail page for the recommended
        // pid; this page stays underneath.
        recommendViewModel.recommendResult.observe(this) {
            if (it != null) {
                DialogHelper.show(
                    RandomRecommendDialog(it.img, it.name, it.price, chance)
                        .setCanBack(false)
                        .setOnConfirmListener(object : RandomRecommendDialog.OnConfirmListener {
                            override fun confirm() {
                                // Only the pid is passed, so the new page does not start a draw
                                // automatically.
                                val bundle = Bundle()
                                bundle.putLong("welfare_pid", it.pid)
                                RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                            }

                        })
                        .setOnItemClickListener(object : RandomRecommendDialog.OnItemClickListener {
                            override fun onClick() {
                                val bundle = Bundle()
                                bundle.putLong("welfare_pid", it.pid)
                                RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                            }
                        }), this
                )
            }
        }

        viewModel.getProductInfoResult().observe(this) {
            if (it?.activity != null) {

                if (!TextUtils.isEmpty(it.activity?.imgs)) {
                    // imgs is comma separated; "a.jpg,b.jpg" becomes two image rows.
                    welfareDetailImageAdapter.setList(it.activity?.imgs?.split(',')!!)
                }

                ImageLoaderUtils.loadImage(binding.ivWelfareDetailPic, it.activity?.img)

                binding.tvWelfareName.text = "                  ${it.activity?.name}"

                binding.tvRealityPrice.text = it.activity?.price.toString()
                // The strike-through flag is OR-ed into the existing paint flags, so flags already
                // set are kept.
                binding.tvRealityPrice.paintFlags = binding.tvRealityPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // The phase label is the current date and time with the phase suffix, not a value
                // from the server.
                binding.tvPhase.text = DateUtil.getNowDateTime() + "期"

                // Throws if the server sends an activity with a null collect flag.
                collect = it.activity?.collect!!

                if (collect) {
                    binding.ivCollect.setImageResource(R.mipmap.ic_collect)
                } else {
                    binding.ivCollect.setImageResource(R.mipmap.ic_un_collect)
                }

            } else {
                // Without activity data the page cannot render, so it closes after the toast.
                ToastUtil.showToast("商品获取失败，请稍后再试")
                finish()
            }
        }

        viewModel.getCollectBeanResult().observe(this) {
            // Any non-empty reply is treated as success and flips the local state; an empty reply
            // changes nothing.
            if (!it.isNullOrEmpty()) {
                if (collect) {
                    collect = false
                    binding.ivCollect.setImageResource(R.mipmap.ic_un_collect)
                    ToastUtil.showToast("取消收藏成功")
                } else {
                    collect = true
                    binding.ivCollect.setImageResource(R.mipmap.ic_collect)
                    ToastUtil.showToast("收藏成功")
                }
            }
        }
    }

    /**
     * Only onReward requests a code, so a failed, skipped or unavailable ad gives no feedback.
     * With ads off, a free draw is spent right after the request is sent, before its result is
     * known.
     */
    fun watchVideoGetCode() {
        if (AdConfig.OPEN_AD) {
            // If getInstance returns null, the safe call skips the ad and nothing happens.
            val manage = AdManage.getInstance()
            manage?.showRewardVideoAd(this, object : RewardVideoAdCallBack {
                override fun onError(errorMessage: String) {

                }

                override fun onAdShow() {

                }

                override fun onReward() {
                    drawCodeViewModel.takeDrawCode(pid)
                }

                override fun onAdClicked() {

                }

                override fun onAdComplete() {

                }

            })
        } else {
            // When no free draws remain, only a toast is shown and no request is made.
            if (SpFreeCode.getFreeTime() > 0) {
                drawCodeViewModel.takeDrawCode(pid)
                SpFreeCode.minusFreeTime()
            } else {
                ToastUtil.showToast("今天的免费次数已经用光啦，明天再来吧")
            }
        }
    }

    private fun initGuessYouLike() {
        // The callback builds the list once the recommended items arrive: a header, a two-column
        // grid and the items.
        GuessYouLikeHelper.initGuessYouLike(this) {
            val headerView: View? = layoutInflater.inflate(com.fenrovia.welfare.R.layout.view_top_guess_you_like, null)
            // When recommendations are closed, the header title is replaced with a different
            // label.
            if (RecommendStyleHelper.closeRecommend()) {
                headerView?.findViewById<TextView>(R.id.tv_title)?.text = "更多"
            }
            welfareAdapter.setHeaderView(headerView!!)

            binding.rvGuessYouLike.adapter = welfareAdapter
            val manager = GridLayoutManager(this, 2)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The header at position 0 spans both columns and every item takes one, so
                    // items sit two per row under a full-width header.
                    return if (position == 0) {
                        manager.spanCount
                    } else {
                        1
                    }
                }
            }
            binding.rvGuessYouLike.layoutManager = manager

            welfareAdapter.setList(it.list)
        }

        welfareAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Opening another item needs a logged-in user; otherwise the click does nothing
                // here.
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    bundle.putLong("welfare_pid", welfareAdapter.data[position].pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }
        })
    }

    /**
     * 如果抽奖成功则发送一个抽奖次数更新通知
     */
    override fun onDestroy() {
        super.onDestroy()
        // Reports codes gained that the back button has not already reported. The back handler
        // raises initialCount after posting, so the event is not sent twice.
        if (drawCount > initialCount) {
            EventBusHelper.post(MyDrawCodeEvent())
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks for new random images, so the barrage restarts with fresh content when
        // they arrive.
        initDanMuData()
    }

    override fun onPause() {
        // The barrage is stopped before the base pause runs.
        closeDanMu()
        super.onPause()
    }

    private fun closeDanMu() {
        // closeDanMu passes false to setStop, while startDanMu passes true before starting; the
        // flag's meaning follows those two calls.
        binding.barrageView.setStop(false)
    }

    private fun startDanMu(danMuData: MutableList<Barrage>) {
        if (danMuData.isNotEmpty()) {
            binding.barrageView.setMoveX(false)
            binding.barrageView.setStop(true)
            binding.barrageView.setSentenceList(danMuData)
            binding.barrageView.startBarrageView()
        } else {
            // An empty list leads to a new request for images instead of starting an empty
            // barrage.
            initDanMuData()
        }
    }

    /**
     * 初始化弹幕内容
     */
    private fun initDanMuData() {
        // The images come back through the getRandomImgBeanResult observer, which builds the
        // barrage entries and calls startDanMu.
        viewModel.getRandomImg()
    }

}
