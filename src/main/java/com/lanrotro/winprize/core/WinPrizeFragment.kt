/*
 * Shows the daily draw page: yesterday's lucky number with its winner banner and city list, the
 * user's own draw codes for that period, and a two-column recommendation grid. Two fragment-scoped
 * view models do the fetching, and the LiveData observers in initResponseListener fill the views
 * from their results. Whether the draw has opened is decided by comparing the current hour with
 * SpOpenTime.getOpenTime(). Before that hour, onResume runs a one-second countdown whose finish
 * fetches the results. After it, the lucky number is fetched again only while isOpen is still
 * false. OpenPrizeEvent is posted on EventBus with the open state, and login or reload events
 * trigger fresh fetches.
 */
package com.lanrotro.winprize.core

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrovia.welfare.adapter.MyDrawCodeAdapter
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.fenrovia.welfare.entity.WelfareBean
import com.fenrovia.welfare.guess_like.GuessYouLikeHelper
import com.fenrovia.welfare.my_draw_code.MyDrawCodeViewModel
import com.fenrovia.welfare.yesterday_code.LuckCodeViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmFragment
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.event.OpenPrizeEvent
import com.lanrotro.basicmodule.event.ReloadPrizeCodeEvent
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.basicmodule.utils.RecommendStyleHelper
import com.lanrotro.basicmodule.web.H5Const
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.winprize.R
import com.lanrotro.winprize.adapter.WinnerAdapter
import com.lanrotro.winprize.databinding.FragmentWinPrizeBinding
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WinPrizeFragment : BaseMvvmFragment<FragmentWinPrizeBinding, WinPrizeViewModel>() {
    /**
     * Full list of the user's codes. The adapter may show only its first three, and the load-more
     * and pick-up footers switch between that short view and this whole list. The observer
     * replaces this field with each new result.
     */
    private var drawCodeListResult: ArrayList<DrawCodeInfoBean.Item> = arrayListOf()
    /**
     * Both lateinit view models are created in initSuperData, which must run before any code that
     * fetches or observes through them.
     */
    private lateinit var luckCodeViewModel: LuckCodeViewModel
    private lateinit var myDrawCodeViewModel: MyDrawCodeViewModel
    /**
     * Becomes true only when a non-null lucky-number result arrives, and is reset by
     * pull-to-refresh. After opening time, onResume refetches the number while it is still false.
     */
    private var isOpen = false

    /**
     * Countdown to today's opening hour. It is created in onResume and set to null in onStop.
     */
    private var mTimer: CountDownTimerSupport? = null

    /**
     * Created on first access, wrapping whatever list object drawCodeListResult holds at that
     * moment. Later content changes go through setList.
     */
    private val mDrawCodeAdapter: MyDrawCodeAdapter by lazy {
        MyDrawCodeAdapter(drawCodeListResult)
    }

    /**
     * The load-more footer is shown while only three codes are listed, the pick-up footer while
     * the full list is shown, and the empty view when there are no codes or the user is logged
     * out. All are inflated once in initDrawCode.
     */
    private var footLoadMoreView: View? = null
    private var footPickUpView: View? = null
    private var emptyView: View? = null

    /**
     * Child views of the footers and empty view, looked up in initDrawCode. They stay null until
     * it runs, so the safe calls in initListener attach listeners only if initDrawCode ran first.
     */
    private var clMore: ConstraintLayout? = null
    private var clPick: ConstraintLayout? = null
    private var tvConfirm: TextView? = null
    private var tvEmptyTips: TextView? = null

    //---------------猜你喜欢------------------
    private val mList = ArrayList<WelfareBean>()

    /**
     * Adapter for the recommendation grid. Its list, header and click listener are set in
     * initGuessYouLike.
     */
    private val welfareAdapter: WelfareAdapter by lazy {
        WelfareAdapter(mList)
    }

    override fun getLayout() = R.layout.fragment_win_prize

    override fun initSuperData() {
        // Scoped to this fragment, so both view models live as long as the fragment does.
        luckCodeViewModel = ViewModelProvider(this).get(LuckCodeViewModel::class.java)
        myDrawCodeViewModel = ViewModelProvider(this).get(MyDrawCodeViewModel::class.java)
    }

    override fun initData() {
        //用户登录才执行以下代码
        if (LoginHelper.checkLogin()) {
            // The draw period key is always DateUtil.getBeforeDateTime(-1), and the same value
            // labels the period text in initView. Logged-out users get no fetch here; the
            // logged-out layout is set by onLoginStatusEvent or the countdown's onFinish.
            myDrawCodeViewModel.getPreviousDrawCodeInfo(DateUtil.getBeforeDateTime(-1))
        }
    }

    override fun initView() {
        initDrawCode()
        initGuessYouLike()

        val header = ClassicsHeader(activity)
        header.setAccentColor(resources.getColor(R.color.white))
        // The refresh header text is drawn white.
        binding.slRefreshLayout.setRefreshHeader(header)

        binding.tvWinPrizeDrawCodePhase.text =
            DateUtil.getBeforeDateTime(-1) + "期"

        // Hour-of-day test used throughout the file. For example, with an open time of 20, at
        // 15:30 Date().hours is 15, which is below 20, so the draw counts as not yet opened and an
        // event with an empty number is posted. At 21:00 the lucky number is fetched instead.
        if (Date().hours < SpOpenTime.getOpenTime()) {
            EventBusHelper.post(OpenPrizeEvent(false, ""))
        } else {
            //已开奖--获取本期(前一天)的中奖号码
            luckCodeViewModel.getLuckNumByDate(DateUtil.getBeforeDateTime(-1))
        }
    }

    override fun initListener() {
        mDrawCodeAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    // The position indexes the adapter's current data, which may be just the first
                    // three codes.
                    bundle.putLong("welfare_pid", mDrawCodeAdapter.data[position].pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }
        })

        clMore?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Shows every code and swaps the load-more footer for the pick-up footer.
                mDrawCodeAdapter.setList(drawCodeListResult)
                mDrawCodeAdapter.setFooterView(footPickUpView!!)
            }
        })

        clPick?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Collapses back to the first three codes. This footer is reached only from the
                // load-more footer, which is added only when there are more than three codes, so
                // index 3 is within range there.
                val list = drawCodeListResult.subList(0, 3)
                mDrawCodeAdapter.setList(list)
                mDrawCodeAdapter.setFooterView(footLoadMoreView!!)
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (LoginHelper.checkLogin()) {
                    // The empty view's button opens the recommendation dialog, but only for a
                    // logged-in user. Confirming a pid there opens that item's detail page, just
                    // like tapping a listed code.
                    DialogHelper.show(
                        TodayRecommendDialog()
                            .setCanBack(true)
                            .setOnConfirmListener(object : TodayRecommendDialog.OnConfirmListener {
                                override fun confirm(pid: Long) {
                                    val bundle = Bundle()
                                    bundle.putLong("welfare_pid", pid)
                                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                                }

                            }),
                        this@WinPrizeFragment
                    )
                }
            }
        })

        // The checkbox only expands or collapses the city panel; the observer resets the panel to
        // collapsed on each new result.
        binding.cbMore.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.includeNum.visibility = View.VISIBLE
            } else {
                binding.includeNum.visibility = View.GONE
            }
        }

        binding.tvWinPrizeDrawCodeHistory.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                RouterHelper.start("/winPrizeRecord/WinPrizeRecordActivity")
            }
        })

        binding.slRefreshLayout.setOnRefreshListener {
            // Cleared so that onResume, called at the end of this listener, refetches the lucky
            // number if the draw has opened.
            isOpen = false

            //--------------猜你喜欢-------------------------------------------------------
            initGuessYouLike()
            //----------------本期抽奖码------------------------------------------------
            initDrawCode()
            //登录状态下获取本期抽奖码
            if (LoginHelper.checkLogin()) {
                myDrawCodeViewModel.getPreviousDrawCodeInfo(DateUtil.getBeforeDateTime(-1))
            }
            //-----------------幸运号码---------------------------------
            if (Date().hours < SpOpenTime.getOpenTime()) {
                EventBusHelper.post(OpenPrizeEvent(false, ""))
            } else {
                //已开奖--获取本期(前一天)的中奖号码
                luckCodeViewModel.getLuckNumByDate(DateUtil.getBeforeDateTime(-1))
                // After opening time, any countdown panel is hidden and its timer stopped before
                // the result arrives.
                binding.clCountDown.visibility = View.GONE
                mTimer?.stop()
            }
            // Calls onResume directly so the countdown and banner logic runs again for the current
            // hour.
            onResume()
        }

        binding.tvRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", H5Const.URL_LUCKY_RULE).navigation()
            }
        })
    }

    override fun initResponseListener() {
        //获取最新的中奖数字
        luckCodeViewModel.luckNumBeanResult.observe(this) {
            // A null result means no number is available yet. The seven digits become question
            // marks, and the banner, toggle and every city line are hidden.
            if (it != null) {
                isOpen = true
                // The number string is passed along with the open flag, while the not-open path
                // posts an empty string.
                EventBusHelper.post(OpenPrizeEvent(true, it.num))

                // Each of the first seven characters of num fills one box, so num must hold at
                // least seven characters. For example, "0381526" shows 0, 3, 8, 1, 5, 2 and 6.
                binding.tvLuckNum1.text = it.num[0].toString()
                binding.tvLuckNum2.text = it.num[1].toString()
                binding.tvLuckNum3.text = it.num[2].toString()
                binding.tvLuckNum4.text = it.num[3].toString()
                binding.tvLuckNum5.text = it.num[4].toString()
                binding.tvLuckNum6.text = it.num[5].toString()
                binding.tvLuckNum7.text = it.num[6].toString()

                //中奖名单--轮播图
                // The banner and its expand toggle are shown only when at least one winner is
                // listed, else the banner is hidden; the list is expected to be non-null here.
                if (it.list?.size!! > 0) {
                    // The banner loops on its own with no indicator and cannot be swiped. Two
                    // pages are kept off screen, and the adapter receives both the winner list and
                    // the number.
                    binding.banner.setAdapter(WinnerAdapter(it.list, it.num)).apply {
                        isAutoLoop(true)
                        removeIndicator()
                        viewPager2.offscreenPageLimit = 2
                        viewPager2.isUserInputEnabled = false
                    }
                    binding.cbMore.visibility = View.VISIBLE
                    binding.banner.visibility = View.VISIBLE
                } else {
                    binding.banner.visibility = View.GONE
                }

                // Collapsed on every result, even if the checkbox was left checked.
                binding.includeNum.visibility = View.GONE
                with(
                    binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place1_num)
                ) {
                    visibility = View.VISIBLE
                    // Each city entry needs at least five characters, and citys needs at least
                    // seven entries. The first four characters are plain and the fifth sits inside
                    // a font tag. For example, "ABCDE" shows ABCD followed by a dark-colored E.
                    text = Html.fromHtml("${it.citys!![0].substring(0, 4)}<font color=\"#101010\">${it.citys!![0].substring(4, 5)}</font>")
                }

                with(
                    binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place2_num)
                ) {
                    visibility = View.VISIBLE
                    text = Html.fromHtml("${it.citys!![1].substring(0, 4)}<font color=\"#101010\">${it.citys!![1].substring(4, 5)}</font>")
                }

                with(
                    binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place3_num)
                ) {
                    visibility = View.VISIBLE
                    text = Html.fromHtml("${it.citys!![2].substring(0, 4)}<font color=\"#101010\">${it.citys!![2].substring(4, 5)}</font>")
                }

                with(
                    binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place4_num)
                ) {
                    visibility = View.VISIBLE
                    text = Html.fromHtml("${it.citys!![3].substring(0, 4)}<font color=\"#101010\">${it.citys!![3].substring(4, 5)}</font>")
                }
                with(
                    binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place5_num)
                ) {
                    visibility = View.VISIBLE
                    text = Html.fromHtml("${it.citys!![4].substring(0, 4)}<font color=\"#101010\">${it.citys!![4].substring(4, 5)}</font>")
                }

                with(
                    binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place6_num)
                ) {
                    visibility = View.VISIBLE
                    text = Html.fromHtml("${it.citys!![5].substring(0, 4)}<font color=\"#101010\">${it.citys!![5].substring(4, 5)}</font>")
                }

                with(
                    binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place7_num)
                ) {
                    visibility = View.VISIBLE
                    text = Html.fromHtml("${it.citys!![6].substring(0, 4)}<font color=\"#101010\">${it.citys!![6].substring(4, 5)}</font>")
                }
            } else {
                // Placeholder shown until a number is drawn.
                binding.tvLuckNum1.text = "?"
                binding.tvLuckNum2.text = "?"
                binding.tvLuckNum3.text = "?"
                binding.tvLuckNum4.text = "?"
                binding.tvLuckNum5.text = "?"
                binding.tvLuckNum6.text = "?"
                binding.tvLuckNum7.text = "?"
                binding.banner.visibility = View.GONE
                binding.cbMore.visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place1_num).visibility =
                    View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place2_num).visibility =
                    View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place3_num).visibility =
                    View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place4_num).visibility =
                    View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place5_num).visibility =
                    View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place6_num).visibility =
                    View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place7_num).visibility =
                    View.GONE
            }
        }

        //获取我的前一天抽奖码
        myDrawCodeViewModel.myPreviousDrawResult.observe(this) {
            // Both a null and an empty list take the empty-view branch.
            if (!it.isNullOrEmpty()) {
                // For example, five codes show "(5个)".
                binding.tvCount.text = "(" + it.size + "个" + ")"
                binding.tvCount.visibility = View.VISIBLE
                binding.tvTips.visibility = View.VISIBLE
                //已开奖
                if (Date().hours >= SpOpenTime.getOpenTime()) {
                    //判断当前用户有无中奖
                    var isLucky = false
                    // A single item with status 3 or 4 is enough for the red won label. If no item
                    // has either status, the gray not-won label is shown.
                    for (item in it) {
                        if (item.status == 3 || item.status == 4) {
                            isLucky = true
                            break
                        }
                    }
                    if (isLucky) {
                        binding.tvTips.text = "中奖了"
                        binding.tvTips.setTextColor(resources.getColor(R.color.red_E20707))
                    } else {
                        binding.tvTips.text = "未中奖"
                        binding.tvTips.setTextColor(resources.getColor(R.color.gray_B8B8B8))
                    }
                } else {
                    //未开奖
                    binding.tvTips.text = SpOpenTime.getOpenTime().toString() + "点开奖"
                    // Before opening time the label shows the open hour instead, for example 20
                    // gives "20点开奖".
                    binding.tvTips.setTextColor(resources.getColor(R.color.red_E20707))
                }

                // Replacing the field makes the load-more and pick-up listeners work on the new
                // list.
                @Suppress("UNCHECKED_CAST")
                drawCodeListResult = it as ArrayList<DrawCodeInfoBean.Item>

                // With five codes, the first three are listed and the load-more footer is added.
                // With three or fewer, all are listed and no footer is used.
                if (it.size > 3) {
                    val list = drawCodeListResult.subList(0, 3)
                    mDrawCodeAdapter.setList(list)
                    mDrawCodeAdapter.setFooterView(footLoadMoreView!!)
                } else {
                    mDrawCodeAdapter.removeAllFooterView()
                    mDrawCodeAdapter.setList(drawCodeListResult)
                }
            } else {
                binding.tvCount.visibility = View.GONE
                binding.tvTips.visibility = View.GONE
                // This text differs from the logged-out text used in onFinish and
                // onLoginStatusEvent, but the same empty view is used for both.
                tvEmptyTips?.text = "空空如也\n快去参与抽奖吧~"
                tvConfirm?.text = "去抽奖"
                mDrawCodeAdapter.removeAllFooterView()
                mDrawCodeAdapter.setEmptyView(emptyView!!)
            }
        }
    }

    /**
     * Inflates the footer and empty views on the first call only; each pull-to-refresh calls it
     * again and keeps them, with the click listeners set in initListener.
     */
    private fun initDrawCode() {
        //初始化“本期抽奖码”
        footLoadMoreView = footLoadMoreView ?: layoutInflater.inflate(R.layout.load_more_foot_view, null)
        // The Elvis operator keeps an existing view, so each refresh reuses the views that already
        // carry listeners.
        footPickUpView = footPickUpView ?: layoutInflater.inflate(R.layout.pick_up_foot_view, null)
        emptyView = emptyView ?: layoutInflater.inflate(R.layout.empty_draw, null)

        // These lookups run on every call but return the same children, because the parent views
        // are not inflated again.
        clMore = footLoadMoreView?.findViewById(R.id.cl_more)
        clPick = footPickUpView?.findViewById(R.id.cl_pick)
        tvConfirm = emptyView?.findViewById(R.id.tv_empty_confirm)
        tvEmptyTips = emptyView?.findViewById(R.id.tv_empty_tips)
        // A span count of 1 lists the codes in a single column.
        binding.rvMyTodayCode.layoutManager = GridLayoutManager(activity, 1)
        binding.rvMyTodayCode.adapter = mDrawCodeAdapter
    }

    /**
     * Loads recommendations through GuessYouLikeHelper. Each callback inflates a new header,
     * rebuilds the grid and, if a pull-to-refresh is running, ends it.
     */
    private fun initGuessYouLike() {
        //--------------猜你喜欢-------------------------------------------------------
        GuessYouLikeHelper.initGuessYouLike(this) {
            val headerView = activity?.layoutInflater?.inflate(
                R.layout.view_top_guess_you_like, null
            )
            try {
                //猜你喜欢替换为更多
                if (RecommendStyleHelper.closeRecommend()) {
                    val tvTitle = headerView?.findViewById<TextView>(R.id.tv_title)
                    tvTitle?.text = "更多"
                }
            } catch (e: Exception) {
            }

            welfareAdapter.setHeaderView(headerView!!)
            binding.rvGuessYouLike.adapter = welfareAdapter
            val manager = GridLayoutManager(activity, 2)
            // The header at position 0 spans the full width. With two spans, every later item
            // takes one span, so the grid shows two items per row.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                override fun getSpanSize(position: Int): Int {
                    //头部占满一行，其余一行2个
                    return if (position == 0) manager.spanCount else 1
                }
            }
            //布局管理器
            binding.rvGuessYouLike.layoutManager = manager
            welfareAdapter.setList(it.list)

            // Ends the spinner started by pull-to-refresh once new recommendation data is shown.
            if (binding.slRefreshLayout.isRefreshing) {
                binding.slRefreshLayout.finishRefresh()
            }
        }

        // Set again on every call, which replaces the earlier listener.
        welfareAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    bundle.putLong("welfare_pid", welfareAdapter.data[position].pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }
        })

    }

    /**
     * Before opening time it hides the results and counts down to the open hour. After it, it
     * shows the results and fetches whatever the countdown would have fetched.
     */
    override fun onResume() {
        super.onResume()
        //没到开奖时间
        if (Date().hours < SpOpenTime.getOpenTime()) {
            EventBusHelper.post(OpenPrizeEvent(false, ""))
            // No result display is shown before opening time, even if an older result was drawn
            // earlier.
            binding.banner.visibility = View.GONE
            binding.cbMore.visibility = View.GONE
            binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place1_num).visibility =
                View.GONE
            binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place2_num).visibility =
                View.GONE
            binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place3_num).visibility =
                View.GONE
            binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place4_num).visibility =
                View.GONE
            binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place5_num).visibility =
                View.GONE
            binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place6_num).visibility =
                View.GONE
            binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place7_num).visibility =
                View.GONE
            // The target is today's date joined with the open hour, for example "<today's date>
            // 20:00:00" when the open time is 20.
            val date = DateUtil.toDate(
                DateUtil.dateToString(Date()) + " " + SpOpenTime.getOpenTime() + ":00:00"
            )
            // A positive value means the opening time is still ahead. Otherwise the timer is
            // skipped and the banner and toggle are shown.
            val second = DateUtil.secondOfTwo(date!!, Date())
            if (second > 0) {
                // A refresh calls onResume while a countdown runs; that one is stopped first.
                mTimer?.stop()
                // The second argument makes onTick fire every 1000 ms.
                mTimer = CountDownTimerSupport(second, 1000).apply {
                    this.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                        override fun onTick(millisUntilFinished: Long) {
                            // Each unit is split into tens and ones digits. For example, 3,725,000
                            // ms is 3725 s: hours 1 shows "0" and "1", minutes 125 / 60 = 2 shows
                            // "0" and "2", and seconds 125 % 60 = 5 shows "0" and "5".
                            binding.tvWinPrizeHour1.text =
                                ((millisUntilFinished / 1000 / 3600) / 10).toString()
                            binding.tvWinPrizeHour2.text =
                                ((millisUntilFinished / 1000 / 3600) % 10).toString()
                            binding.tvWinPrizeMinute1.text =
                                (((millisUntilFinished / 1000 % 3600) / 60) / 10).toString()
                            binding.tvWinPrizeMinute2.text =
                                (((millisUntilFinished / 1000 % 3600) / 60) % 10).toString()
                            binding.tvWinPrizeSecond1.text =
                                ((((millisUntilFinished / 1000 % 3600) % 60) % 60) / 10).toString()
                            binding.tvWinPrizeSecond2.text =
                                ((((millisUntilFinished / 1000 % 3600) % 60) % 60) % 10).toString()
                        }

                        // When the count reaches zero, the lucky number is fetched. A logged-in
                        // user's codes are fetched too; a logged-out user gets the login empty
                        // view with an empty list.
                        override fun onFinish() {
                            //倒计时结束获取数据

                            //开奖后获取上期的结果即可
                            luckCodeViewModel.getLuckNumByDate(DateUtil.getBeforeDateTime(-1))
                            //获取我的上期抽奖信息
                            if (SpUser.checkLogin()) {
                                myDrawCodeViewModel.getPreviousDrawCodeInfo(
                                    DateUtil.getBeforeDateTime(
                                        -1
                                    )
                                )
                            } else {
                                binding.tvCount.visibility = View.GONE
                                binding.tvTips.visibility = View.GONE
                                mDrawCodeAdapter.removeAllFooterView()
                                tvEmptyTips?.text = "还未登录\n快去登录抽奖吧"
                                tvConfirm?.text = "去登录"
                                mDrawCodeAdapter.setEmptyView(emptyView!!)
                                mDrawCodeAdapter.setList(null)
                            }

                            // Hiding the panel here is what keeps the code path in onResume's
                            // else-branch from fetching the user's codes a second time.
                            binding.clCountDown.visibility = View.GONE
                            mTimer?.stop()
                        }

                        override fun onCancel() {

                        }
                    })
                }

                mTimer?.start()

                // Made visible only after start; onResume's else-branch uses this visibility to
                // tell whether a countdown was cut short.
                binding.clCountDown.visibility = View.VISIBLE
            } else {
                binding.banner.visibility = View.VISIBLE
                binding.cbMore.visibility = View.VISIBLE
                binding.clCountDown.visibility = View.GONE
            }
        } else {
            // Refetches only while no non-null result has arrived since the last reset.
            if (!isOpen) {
                //还未拿到开奖号码时重新拉取
                luckCodeViewModel.getLuckNumByDate(DateUtil.getBeforeDateTime(-1))
            }
            // A countdown still shown was stopped in onStop before it finished, so my codes, which
            // its onFinish fetches, are fetched here.
            if (binding.clCountDown.visibility == View.VISIBLE && SpUser.checkLogin()) {
                myDrawCodeViewModel.getPreviousDrawCodeInfo(DateUtil.getBeforeDateTime(-1))
            }
            binding.banner.visibility = View.VISIBLE
            binding.cbMore.visibility = View.VISIBLE
            binding.clCountDown.visibility = View.GONE
        }
    }

    //监听登录状态变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(event: LoginStatusEvent?) {
        // On login the user's codes are fetched. On logout the count and label are hidden, the
        // footers removed, and the empty view shows the login prompt over an empty list.
        val isLogin = event?.isLogin!!
        if (isLogin) {
            myDrawCodeViewModel.getPreviousDrawCodeInfo(DateUtil.getBeforeDateTime(-1))
        } else {
            binding.tvCount.visibility = View.GONE
            binding.tvTips.visibility = View.GONE
            mDrawCodeAdapter.removeAllFooterView()
            tvEmptyTips?.text = "还未登录\n快去登录抽奖吧"
            tvConfirm?.text = "去登录"
            mDrawCodeAdapter.setEmptyView(emptyView!!)
            mDrawCodeAdapter.setList(null)
        }
    }

    /**
     * Only the lucky number is fetched again; the user's codes are not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadPrizeCodeEvent(event: ReloadPrizeCodeEvent?) {
        luckCodeViewModel.getLuckNumByDate(DateUtil.getBeforeDateTime(-1))
    }

    override fun useEventBus() = true

    /**
     * The timer is stopped and dropped when the page is no longer visible; onResume creates a new
     * one when the opening time has not yet been reached, or else fetches my codes again.
     */
    override fun onStop() {
        super.onStop()
        mTimer?.stop()
        mTimer = null
    }
}
