/*
 * Shows the current issue's draw screen. The toolbar carries today's date as the issue label, and
 * the lucky-number slots show "?" placeholders. MyDrawCodeViewModel loads today's draw codes, and
 * initResponseListener renders them either collapsed to three rows, with a footer that toggles
 * between the full and short list, or as an empty view that opens a recommendation dialog. A
 * two-column "guess you like" grid is filled through GuessYouLikeHelper. Item taps in both lists
 * open the welfare detail route only when LoginHelper.checkLogin passes, and a MyDrawCodeEvent on
 * the bus reloads the codes.
 */
package com.lanrotro.winprize.core

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrovia.welfare.adapter.MyDrawCodeAdapter
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.fenrovia.welfare.entity.MyDrawCodeEvent
import com.fenrovia.welfare.entity.WelfareBean
import com.fenrovia.welfare.guess_like.GuessYouLikeHelper
import com.fenrovia.welfare.my_draw_code.MyDrawCodeViewModel
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.basicmodule.utils.RecommendStyleHelper
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.winprize.R
import com.lanrotro.winprize.databinding.ActivityWinPrizeBinding
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * des:当期开奖
 */
class NowWinPrizeActivity : BaseMvvmActivity<ActivityWinPrizeBinding, WinPrizeViewModel>() {

    private var bundle = Bundle()
    /**
     * Stopped and cleared in onStop.
     */
    private var mTimer: CountDownTimerSupport? = null

    /**
     * Footer shown while the code list is collapsed; its cl_more area expands the list.
     */
    private var footLoadMoreView: View? = null
    /**
     * Footer shown while the list is expanded; its cl_pick area collapses it back to three rows.
     */
    private var footPickUpView: View? = null
    private var emptyView: View? = null
    /**
     * Click targets cached by initDrawCode; they are null until it runs, so the safe calls in
     * initListener register nothing before that.
     */
    private var clMore: ConstraintLayout? = null
    private var clPick: ConstraintLayout? = null
    private var tvEmptyTips: TextView? = null
    private var tvConfirm: TextView? = null

    override fun initSuperData() {
        // The !! requires the launching intent to carry extras; without any, the activity throws
        // here.
        bundle = intent.extras!!
        // The provider is scoped to this activity, so configuration changes reuse the same view
        // model; initData and initResponseListener need this lateinit to be set first.
        myDrawCodeViewModel = ViewModelProvider(this)[MyDrawCodeViewModel::class.java]
    }

    override fun getLayout(): Int {
        return R.layout.activity_win_prize
    }

    private lateinit var myDrawCodeViewModel: MyDrawCodeViewModel

    override fun initData() {
        myDrawCodeViewModel.getTodayDrawInfo()
    }

    override fun initView() {
        initDrawCode()
        initGuessYouLike()
        // The issue label is DateUtil's current date-time string followed by "期".
        binding.toolbarTitle.text = DateUtil.getNowDateTime() + "期"
        binding.clCountDown.visibility = View.GONE
        // Placeholders, because this screen shows the issue before its numbers are drawn.
        binding.tvLuckNum1.text = "?"
        binding.tvLuckNum2.text = "?"
        binding.tvLuckNum3.text = "?"
        binding.tvLuckNum4.text = "?"
        binding.tvLuckNum5.text = "?"
        binding.tvLuckNum6.text = "?"
        binding.tvLuckNum7.text = "?"
        binding.banner.visibility = View.GONE
        binding.cbMore.visibility = View.GONE
        binding.includeNum.visibility = View.VISIBLE
        // The per-place counts inside includeNum are hidden for the same reason.
        binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place1_num).visibility = View.GONE
        binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place2_num).visibility = View.GONE
        binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place3_num).visibility = View.GONE
        binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place4_num).visibility = View.GONE
        binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place5_num).visibility = View.GONE
        binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place6_num).visibility = View.GONE
        binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place7_num).visibility = View.GONE
    }

    private fun initDrawCode() {
        // Inflated with a null parent because the adapter attaches them later as footer or empty
        // view.
        footLoadMoreView = layoutInflater.inflate(R.layout.load_more_foot_view, null)
        footPickUpView = layoutInflater.inflate(R.layout.pick_up_foot_view, null)
        emptyView = layoutInflater.inflate(R.layout.empty_draw, null)
        clMore = footLoadMoreView?.findViewById(R.id.cl_more)
        clPick = footPickUpView?.findViewById(R.id.cl_pick)
        tvConfirm = emptyView?.findViewById(R.id.tv_empty_confirm)
        tvEmptyTips = emptyView?.findViewById(R.id.tv_empty_tips)
        // A single span makes the grid act as a one-column list.
        binding.rvMyTodayCode.layoutManager = GridLayoutManager(this, 1)
        binding.rvMyTodayCode.adapter = mDrawCodeAdapter
    }

    /**
     * Holds the full list of today's codes; the adapter may show only a prefix of it, so expand
     * and collapse rebuild from here.
     */
    private var drawCodeListResult = ArrayList<DrawCodeInfoBean.Item>()
    private val mDrawCodeAdapter: MyDrawCodeAdapter by lazy {
        MyDrawCodeAdapter(drawCodeListResult)
    }

    private var mList = ArrayList<WelfareBean>()

    private val welfareAdapter: WelfareAdapter by lazy {
        WelfareAdapter(mList)
    }


    private fun initGuessYouLike() {
        // The lambda runs with the helper's result, so the header, adapter and layout manager are
        // set only once data arrives.
        GuessYouLikeHelper.initGuessYouLike(this) {
            val headerView = layoutInflater.inflate(com.fenrovia.welfare.R.layout.view_top_guess_you_like, null)
            // When closeRecommend is true, the header title reads "更多".
            if (RecommendStyleHelper.closeRecommend()) {
                headerView?.findViewById<TextView>(R.id.tv_title)?.text = "更多"
            }
            welfareAdapter.setHeaderView(headerView!!)
            binding.rvGuessYouLike.adapter = welfareAdapter
            val manager = GridLayoutManager(this, 2)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With spanCount 2, position 0 (the header) spans 2 and every item spans 1,
                    // giving two cards per row.
                    return if (position == 0) { //头部占据整行，其余占据一列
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
                // Only logged-in users reach the detail route; the tapped item's pid is passed
                // under "welfare_pid".
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    bundle.putLong("welfare_pid", welfareAdapter.data[position].pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }
        })
    }

    override fun initListener() {
        mDrawCodeAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Same login-gated navigation as the guess-you-like list, using the code item's
                // pid.
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    bundle.putLong("welfare_pid", mDrawCodeAdapter.data[position].pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }
        })

        clMore?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Expands the list: with 5 codes, all 5 are shown and the pick-up footer replaces
                // the load-more one.
                mDrawCodeAdapter.setList(drawCodeListResult)
                mDrawCodeAdapter.setFooterView(footPickUpView!!)
            }
        })

        clPick?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Collapse is reachable only after expanding a list of more than three codes, so
                // subList(0, 3) stays in range.
                val subList = drawCodeListResult.subList(0, 3)
                mDrawCodeAdapter.setList(subList)
                mDrawCodeAdapter.setFooterView(footLoadMoreView!!)
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // setCanBack(false) keeps back presses from dismissing the dialog; confirming
                // opens the detail page for the chosen pid.
                DialogHelper.show(
                        TodayRecommendDialog().setCanBack(false).
                        setOnConfirmListener(object : TodayRecommendDialog.OnConfirmListener {
                            override fun confirm(pid: Long) {
                                val bundle = Bundle()
                                bundle.putLong("welfare_pid", pid)
                                RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                            }
                        }),
                        this@NowWinPrizeActivity
                )
            }
        })

        binding.toolbarBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

    }


    override fun initResponseListener() {
        myDrawCodeViewModel.myTodayDrawResult.observe(this) {
            // With 5 codes, tvCount reads "(5个)" and the first 3 show with the load-more footer;
            // with 2 codes, any footer is dropped and both show.
            if (!it.isNullOrEmpty()) { //有值
                binding.tvCount.text = "(" + it.size + "个)"
                binding.tvCount.visibility = View.VISIBLE
                binding.tvTips.visibility = View.VISIBLE
                val openTime = SpOpenTime.getOpenTime()
                // The tip reads as the next day at the hour taken from SpOpenTime.
                binding.tvTips.text = "次日" + openTime + "点开奖"
                binding.tvTips.setTextColor(resources.getColor(R.color.red_E20707))
                // The cast requires the LiveData to hold an ArrayList; this reference replaces the
                // stored full list that the toggle footers read.
                drawCodeListResult = it as ArrayList<DrawCodeInfoBean.Item>
                if (it.size > 3) {
                    mDrawCodeAdapter.setList(drawCodeListResult.subList(0, 3))
                    mDrawCodeAdapter.setFooterView(footLoadMoreView!!)
                } else {
                    mDrawCodeAdapter.removeAllFooterView()
                    mDrawCodeAdapter.setList(drawCodeListResult)
                }
            } else {
                binding.tvCount.visibility = View.GONE
                binding.tvTips.visibility = View.GONE
                // An empty or null result hides the count and tips, drops any toggle footer and
                // earlier codes and shows the empty view, whose confirm button opens the
                // recommendation dialog.
                mDrawCodeAdapter.removeAllFooterView()
                mDrawCodeAdapter.setEmptyView(emptyView!!)
                mDrawCodeAdapter.setList(null)
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // Stops the countdown and drops the reference, so a later onStop does nothing.
        if (mTimer != null) {
            mTimer?.stop()
            mTimer = null
        }
    }

    /**
     * Opts in to EventBus delivery for onRefreshMyDrawCodeEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread; it reloads today's codes so the observer above redraws the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMyDrawCodeEvent(event: MyDrawCodeEvent) {
        myDrawCodeViewModel.getTodayDrawInfo()
    }
}
