/*
 * Shows one past draw period, chosen by the "code_date" extra: its seven winning numbers, a winner
 * banner, per-place details, the user's own draw codes with a won or not-won label, and a
 * guess-you-like grid. initData asks LuckCodeViewModel and MyDrawCodeViewModel for the period's
 * data, and the observers in initResponseListener render whatever their LiveData delivers. When
 * the period equals DateUtil.getBeforeDateTime(-1) and the local hour is still below
 * SpOpenTime.getOpenTime(), results are held back. In that case onResume hides them and runs a
 * countdown to the open hour, and when it finishes it requests both view models again. onStop
 * drops the timer so that the next onResume starts from current time.
 */
package com.lanrotro.winprize.core

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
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
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.basicmodule.utils.RecommendStyleHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.winprize.R
import com.lanrotro.winprize.adapter.WinnerAdapter
import com.lanrotro.winprize.databinding.ActivityWinPrizeBinding
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.Date

class WinPrizeActivity : BaseMvvmActivity<ActivityWinPrizeBinding, WinPrizeViewModel>() {

    /**
     * Replaced in initSuperData by the intent's extras, and only read for "code_date".
     */
    private var bundle: Bundle = Bundle()
    /**
     * The period being shown. An empty value makes initData show a toast and send no request, and
     * onResume and the draw-code observer compare it against DateUtil.getBeforeDateTime(-1).
     */
    private var dateStr: String = ""

    private lateinit var luckCodeViewModel: LuckCodeViewModel
    private lateinit var myDrawCodeViewModel: MyDrawCodeViewModel

    //我的今日抽奖码
    private var footLoadMoreView: View? = null // 脚部；加载更多
    private var footPickUpView: View? = null // 脚部；收起
    private var emptyView: View? = null // 空布局
    private var clMore: ConstraintLayout? = null // 脚部；加载更多
    private var clPick: ConstraintLayout? = null // 脚部；收起
    private var tvConfirm: TextView? = null // 空布局；去抽奖
    private var tvEmptyTips: TextView? = null // 空布局；提示

    /**
     * Full code list from the latest response. The adapter may be showing only a three-item
     * subList view of it, and the expand and collapse handlers both read from it.
     */
    private var drawCodeListResult: ArrayList<DrawCodeInfoBean.Item> = ArrayList() // 接口返回的我的抽奖码
    /**
     * Built lazily around whatever list the field holds on first access. Later reassignments of
     * drawCodeListResult do not change the adapter's data, so every update goes through setList.
     */
    private val mDrawCodeAdapter: MyDrawCodeAdapter by lazy {
        MyDrawCodeAdapter(drawCodeListResult)
    } // 我的今日抽奖码

    // 猜你喜欢
    private var mList: ArrayList<WelfareBean> = ArrayList()
    private val welfareAdapter: WelfareAdapter by lazy {
        WelfareAdapter(mList)
    }

    override fun getLayout(): Int = R.layout.activity_win_prize

    override fun initSuperData() {
        // The !! throws if the activity is started without any extras.
        bundle = intent.extras!!
        luckCodeViewModel = ViewModelProvider(this).get(LuckCodeViewModel::class.java)
        myDrawCodeViewModel = ViewModelProvider(this).get(MyDrawCodeViewModel::class.java)
    }

    override fun initData() {
        dateStr = bundle.getString("code_date", "")
        if (!TextUtils.isEmpty(dateStr)) {
            if (DateUtil.getBeforeDateTime(-1) == dateStr) {
                // Date().hours is the local hour, 0 to 23. With an open hour of 20, at 19:59 the
                // hour is 19, so nothing is requested here and the countdown in onResume fetches
                // later.
                if (Date().hours >= SpOpenTime.getOpenTime())
                    luckCodeViewModel.getLuckNumByDate(dateStr)
            } // 期数为昨天，如果当前小时达到开奖时间，请求接口获取中奖信息；反之不请求接口
            else {
                luckCodeViewModel.getLuckNumByDate(dateStr)
            } // 期数不为昨天，直接请求接口

            // Draw codes are requested at any hour. Before the open hour the observer labels them
            // with the open time instead of a result.
            myDrawCodeViewModel.getPreviousDrawCodeInfo(dateStr)
        } else {
            ToastUtil.showToast("数据错误，请稍后再试")
        }
    }

    override fun initView() {
        initDrawCode()
        initGuessYouLike()
        // Reads dateStr, which initData fills from the extras.
        binding.toolbarTitle.text = "${dateStr}期"
        // Hidden by default; only onResume shows it, and only while a countdown runs.
        binding.clCountDown.visibility = View.GONE
    }

    override fun initListener() {
        // position indexes the list currently shown, which may be the three-item subList rather
        // than the full list.
        mDrawCodeAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    bundle.putLong("welfare_pid", mDrawCodeAdapter.data[position].pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }
        })

        // clMore lives in the load-more footer, which is attached only when there are more than
        // three codes. For example, with 5 codes 3 are shown, and a tap shows all 5 with the
        // pick-up footer. These handlers attach only if initDrawCode has already set the views.
        clMore?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                mDrawCodeAdapter.setList(drawCodeListResult)
                mDrawCodeAdapter.setFooterView(footPickUpView!!)
            }
        })

        clPick?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // subList(0, 3) would throw with fewer than three items. The pick-up footer can
                // only be reached through the load-more footer, which is set only for more than
                // three codes, so the range holds. The sublist is a view backed by
                // drawCodeListResult.
                val list = drawCodeListResult.subList(0, 3)
                mDrawCodeAdapter.setList(list)
                mDrawCodeAdapter.setFooterView(footLoadMoreView!!)
            }
        })

        // tvConfirm sits in the empty view. Confirming the dialog opens the detail page for the
        // pid the dialog passes back.
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(
                    TodayRecommendDialog()
                        .setCanBack(false)
                        .setOnConfirmListener(object : TodayRecommendDialog.OnConfirmListener {
                            override fun confirm(pid: Long) {
                                val bundle = Bundle()
                                bundle.putLong("welfare_pid", pid)
                                RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                            }
                        }), this@WinPrizeActivity
                )
            }
        })

        // Expands or collapses the per-place rows. Each new luck result sets includeNum back to
        // GONE.
        binding.cbMore.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked)
                binding.includeNum.visibility = View.VISIBLE
            else
                binding.includeNum.visibility = View.GONE
        }

        binding.toolbarBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
    }

    override fun initResponseListener() {
        // A null result means no draw numbers are available for the period, and every number shows
        // "?".
        luckCodeViewModel.luckNumBeanResult.observe(this, Observer {
            if (null != it) {
                // num must hold at least seven entries; indexes 0 to 6 fill the seven number views
                // in order.
                binding.tvLuckNum1.text = it.num[0].toString()
                binding.tvLuckNum2.text = it.num[1].toString()
                binding.tvLuckNum3.text = it.num[2].toString()
                binding.tvLuckNum4.text = it.num[3].toString()
                binding.tvLuckNum5.text = it.num[4].toString()
                binding.tvLuckNum6.text = it.num[5].toString()
                binding.tvLuckNum7.text = it.num[6].toString()
                // The !! throws on a null list, so a non-null result must always carry a list,
                // even an empty one. When the list is empty the banner is hidden.
                if (it.list?.size!! > 0) {
                    binding.banner.setAdapter(WinnerAdapter(it.list, it.num))
                    binding.banner.isAutoLoop(true)
                    binding.banner.removeIndicator()
                    // 禁止 ViewPager2 滑动
                    binding.banner.viewPager2.isUserInputEnabled = false
                    binding.cbMore.visibility = View.VISIBLE
                    binding.banner.visibility = View.VISIBLE
                } else {
                    binding.banner.visibility = View.GONE
                }
                // The container stays collapsed until cbMore is checked. The rows inside are made
                // visible so that expanding shows them even after a null result or onResume has
                // hidden them.
                binding.includeNum.visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place1_num)
                    .visibility = View.VISIBLE
                // citys needs seven entries of at least five characters each, or substring throws.
                // The first four characters are plain and the fifth is wrapped in a #101010 font
                // tag. For example "ABCDEFG" renders "ABCD" followed by a darker "E", and "FG" is
                // not shown.
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place1_num).text =
                    Html.fromHtml("${it.citys!![0].substring(0, 4)}<font color=\"#101010\">${
                        it.citys!![0].substring(4, 5)
                    }</font>")
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place2_num)
                    .visibility = View.VISIBLE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place2_num).text =
                    Html.fromHtml("${it.citys!![1].substring(0, 4)}<font color=\"#101010\">${
                        it.citys!![1].substring(4, 5)
                    }</font>")
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place3_num)
                    .visibility = View.VISIBLE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place3_num).text =
                    Html.fromHtml("${it.citys!![2].substring(0, 4)}<font color=\"#101010\">${
                        it.citys!![2].substring(4, 5)
                    }</font>")
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place4_num)
                    .visibility = View.VISIBLE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place4_num).text =
                    Html.fromHtml("${it.citys!![3].substring(0, 4)}<font color=\"#101010\">${
                        it.citys!![3].substring(4, 5)
                    }</font>")
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place5_num)
                    .visibility = View.VISIBLE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place5_num).text =
                    Html.fromHtml("${it.citys!![4].substring(0, 4)}<font color=\"#101010\">${
                        it.citys!![4].substring(4, 5)
                    }</font>")
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place6_num)
                    .visibility = View.VISIBLE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place6_num).text =
                    Html.fromHtml("${it.citys!![5].substring(0, 4)}<font color=\"#101010\">${
                        it.citys!![5].substring(4, 5)
                    }</font>")
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place7_num)
                    .visibility = View.VISIBLE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place7_num).text =
                    Html.fromHtml("${it.citys!![6].substring(0, 4)}<font color=\"#101010\">${
                        it.citys!![6].substring(4, 5)
                    }</font>")
            } else {
                // No result: placeholders replace the numbers, and the banner, the toggle and all
                // place rows are hidden.
                binding.tvLuckNum1.text = "?"
                binding.tvLuckNum2.text = "?"
                binding.tvLuckNum3.text = "?"
                binding.tvLuckNum4.text = "?"
                binding.tvLuckNum5.text = "?"
                binding.tvLuckNum6.text = "?"
                binding.tvLuckNum7.text = "?"
                binding.banner.visibility = View.GONE
                binding.cbMore.visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place1_num)
                    .visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place2_num)
                    .visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place3_num)
                    .visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place4_num)
                    .visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place5_num)
                    .visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place6_num)
                    .visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place7_num)
                    .visibility = View.GONE
            }
        })

        myDrawCodeViewModel.myPreviousDrawResult.observe(this, Observer {
            // Null and empty lists take the same empty-state branch.
            if (null != it && it.isNotEmpty()) {
                // For example, 5 codes show "(5个)".
                binding.tvCount.text = "(${it.size}个)"
                if (DateUtil.getBeforeDateTime(-1) == dateStr) {
                    // Before the open hour no result is known yet, so the tip shows the open hour
                    // in red instead of checking the codes.
                    if (Date().hours < SpOpenTime.getOpenTime()) {
                        binding.tvTips.text = "${SpOpenTime.getOpenTime()}点开奖"
                        binding.tvTips.setTextColor(resources.getColor(R.color.red_E20707))
                    } else {
                        // The period counts as won if any code has status 3 or 4, and the loop
                        // stops at the first one. The same check runs below for other periods.
                        var isWinning = false
                        for (item in it) {
                            if (item.status == 3 || item.status == 4) {
                                isWinning = true
                                break
                            }
                        }
                        if (isWinning) {
                            binding.tvTips.text = "中奖了"
                            binding.tvTips.setTextColor(resources.getColor(R.color.red_E20707))
                        } else {
                            binding.tvTips.text = "未中奖"
                            binding.tvTips.setTextColor(resources.getColor(R.color.gray_B8B8B8))
                        }
                    }
                } else {
                    var isWinning = false
                    for (item in it) {
                        if (item.status == 3 || item.status == 4) {
                            isWinning = true
                            break
                        }
                    }
                    if (isWinning) {
                        binding.tvTips.text = "中奖了"
                        binding.tvTips.setTextColor(resources.getColor(R.color.red_E20707))
                    } else {
                        binding.tvTips.text = "未中奖"
                        binding.tvTips.setTextColor(resources.getColor(R.color.gray_B8B8B8))
                    }
                }
                // The cast expects the LiveData to hold an ArrayList; any other List type throws
                // ClassCastException. The assignment alone does not change what the adapter shows.
                drawCodeListResult = it as ArrayList<DrawCodeInfoBean.Item>
                // With more than three codes, the first three are shown with the load-more footer.
                // Otherwise footers are removed so that one left from an earlier result does not
                // stay.
                if (it.size > 3) {
                    val list = drawCodeListResult.subList(0, 3)
                    mDrawCodeAdapter.setList(list)
                    mDrawCodeAdapter.setFooterView(footLoadMoreView!!)
                } else {
                    mDrawCodeAdapter.removeAllFooterView()
                    mDrawCodeAdapter.setList(drawCodeListResult)
                }
            } else {
                // Empty state: the count and tip are hidden, and the empty view offers the
                // recommend dialog through tvConfirm.
                binding.tvCount.visibility = View.GONE
                binding.tvTips.visibility = View.GONE
                mDrawCodeAdapter.removeAllFooterView()
                mDrawCodeAdapter.setEmptyView(emptyView!!)
            }
        })
    }

    /**
     * 我的中奖抽奖码
     */
    private fun initDrawCode() {
        // These views are inflated once with no parent and reused as footers and as the empty
        // view. The child views stored below are what initListener attaches handlers to.
        footLoadMoreView =
            layoutInflater.inflate(R.layout.load_more_foot_view, null)
        footPickUpView =
            layoutInflater.inflate(R.layout.pick_up_foot_view, null)
        emptyView =
            layoutInflater.inflate(R.layout.empty_draw, null)
        clMore = footLoadMoreView?.findViewById(R.id.cl_more)
        clPick = footPickUpView?.findViewById(R.id.cl_pick)
        tvConfirm = emptyView?.findViewById(R.id.tv_empty_confirm)
        tvEmptyTips = emptyView?.findViewById(R.id.tv_empty_tips)

        // Default empty text; the not-logged-in path in onFinish replaces it.
        tvEmptyTips?.text = "本期未参与抽奖"

        // A span count of 1 gives a single column.
        binding.rvMyTodayCode.layoutManager =
            GridLayoutManager(this, 1)
        binding.rvMyTodayCode.adapter = mDrawCodeAdapter
    }

    /**
     * 猜你喜欢
     */
    private fun initGuessYouLike() {
        // The helper hands the block a result whose list fills the grid. The header, adapter and
        // layout manager are set up only inside this block.
        GuessYouLikeHelper.initGuessYouLike(this) {
            val topLike = layoutInflater.inflate(com.fenrovia.welfare.R.layout.view_top_guess_you_like, null)
            // When closeRecommend() returns true, the header title becomes "更多"; otherwise the
            // layout's own title stays.
            if (RecommendStyleHelper.closeRecommend()) {
                topLike?.findViewById<TextView>(R.id.tv_title)?.text = "更多"
            }
            welfareAdapter.setHeaderView(topLike!!)
            binding.rvGuessYouLike.adapter = welfareAdapter
            val manager = GridLayoutManager(this@WinPrizeActivity, 2)
            // With two columns, position 0 (the header) takes both spans. Positions 1 and 2 take
            // one span each, so they share a row.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // 头部 position = 0，占满
                    return if (position == 0) manager.spanCount else 1
                }
            }
            binding.rvGuessYouLike.layoutManager = manager
            welfareAdapter.setList(it.list)
        }
        // Set outside the block, so the handler exists even before any results arrive. Opening a
        // detail requires LoginHelper.checkLogin() to pass.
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
     * Non-null from the moment onResume creates a countdown until onStop drops it. onFinish stops
     * it but leaves the reference.
     */
    private var mTimer: CountDownTimerSupport? = null

    override fun onResume() {
        super.onResume()
        // The same gate as initData. It decides whether results or the countdown are shown on each
        // resume.
        if (DateUtil.getBeforeDateTime(-1) == dateStr) {
            if (Date().hours < SpOpenTime.getOpenTime()) {
                // Before the open hour the results are hidden, even if an observer has already
                // filled them.
                binding.banner.visibility = View.GONE
                binding.cbMore.visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place1_num)
                    .visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place2_num)
                    .visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place3_num)
                    .visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place4_num)
                    .visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place5_num)
                    .visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place6_num)
                    .visibility = View.GONE
                binding.includeNum.findViewById<TextView>(R.id.tv_win_prize_draw_place7_num)
                    .visibility = View.GONE
                // The target is today's date string plus the open hour at ":00:00", parsed back to
                // a Date. For example, open hour 20 gives "<today> 20:00:00". The !! throws if
                // toDate returns null.
                val time = DateUtil.toDate("${DateUtil.dateToString(Date())} ${
                    SpOpenTime.getOpenTime()
                }:00:00")!!
                // The result of DateUtil.secondOfTwo(time, now) is used as the timer's total
                // length, with a 1000 interval. At zero or below, no timer starts.
                val deadline = DateUtil.secondOfTwo(time, Date())

                if (deadline > 0) {
                    mTimer = CountDownTimerSupport(deadline, 1000)
                    mTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                        override fun onTick(millisUntilFinished: Long) {
                            // For example, millisUntilFinished = 3,723,000 gives 3723 s. That
                            // shows hours "0","1", minutes 123/60 = 2 as "0","2", and seconds
                            // 123%60 = 3 as "0","3". Each field splits into tens and units digits.
                            binding.tvWinPrizeHour1.text = (millisUntilFinished / 1000 / 3600/10).toString()
                            binding.tvWinPrizeHour2.text = (millisUntilFinished / 1000 / 3600%10).toString()
                            binding.tvWinPrizeMinute1.text = (millisUntilFinished / 1000 % 3600 / 60/10).toString()
                            binding.tvWinPrizeMinute2.text = (millisUntilFinished / 1000 % 3600 / 60%10).toString()
                            binding.tvWinPrizeSecond1.text =
                                (millisUntilFinished / 1000 % 3600 % 60 % 60/10).toString()
                            binding.tvWinPrizeSecond2.text =
                                (millisUntilFinished / 1000 % 3600 % 60 % 60%10).toString()
                        }

                        override fun onCancel() {}

                        override fun onFinish() {
                            // At the open hour the luck numbers are requested again. Draw codes
                            // are requested only when SpUser.checkLogin() passes; otherwise a
                            // not-logged-in empty state replaces the list, and setList(null)
                            // clears it.
                            luckCodeViewModel.getLuckNumByDate(dateStr)
                            if (SpUser.checkLogin()) {
                                myDrawCodeViewModel.getPreviousDrawCodeInfo(dateStr)
                            } else {
                                //未登录状态
                                binding.tvCount.visibility = View.GONE
                                binding.tvTips.visibility = View.GONE
                                mDrawCodeAdapter.removeAllFooterView()
                                tvEmptyTips?.text = "还未登录\n快去登录抽奖吧"
                                tvConfirm?.text = "去登录"
                                mDrawCodeAdapter.setEmptyView(emptyView!!)
                                mDrawCodeAdapter.setList(null)
                            }
                            // The countdown box is hidden once finished. This also keeps onResume
                            // from treating the period as interrupted.
                            binding.clCountDown.visibility = View.GONE
                            mTimer?.stop()
                        }

                    })
                    mTimer?.start()
                    // A visible countdown box is also what onResume checks to tell that a
                    // countdown was cut short by onStop.
                    binding.clCountDown.visibility = View.VISIBLE
                } else {
                    // No time left before the target, so the results area is shown without a
                    // countdown.
                    binding.banner.visibility = View.VISIBLE
                    binding.cbMore.visibility = View.VISIBLE
                    binding.clCountDown.visibility = View.GONE
                }
            } else {
                // A countdown still shown was stopped in onStop before it finished, so what its
                // onFinish fetches is fetched here.
                if (binding.clCountDown.visibility == View.VISIBLE) {
                    luckCodeViewModel.getLuckNumByDate(dateStr)
                    if (SpUser.checkLogin()) myDrawCodeViewModel.getPreviousDrawCodeInfo(dateStr)
                }
                binding.banner.visibility = View.VISIBLE
                binding.cbMore.visibility = View.VISIBLE
                binding.clCountDown.visibility = View.GONE
            }
        } else {
            // Any other period shows its results directly, with no countdown.
            binding.banner.visibility = View.VISIBLE
            binding.cbMore.visibility = View.VISIBLE
            binding.clCountDown.visibility = View.GONE
        }
    }

    /**
     * The timer is stopped and dropped on stop, and onResume creates a new one, or after the open
     * hour fetches what it would have. This way only one countdown updates the views at a time.
     */
    override fun onStop() {
        super.onStop()
        // Stopping before clearing the reference keeps the dropped timer from firing onTick or
        // onFinish on this activity afterwards.
        if(null != mTimer){
            mTimer?.stop()
            mTimer = null
        }
    }
}
