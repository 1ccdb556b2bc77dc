/*
 * Builds the personal page: a header that switches between logged-in and logged-out states, a list
 * of today's draw codes that collapses to three rows, a two-column recommendation grid, a banner
 * ad, and shortcut rows that open other screens. Draw codes come from the view model's today-draw
 * request and are drawn by the observer in initResponseListener. Address presence comes from a
 * second view model, reloaded on each resume while logged in. The footer views and empty view are
 * inflated once in initDrawCode and reused, so that call has to run before any code reads those
 * fields. EventBus events for login changes, coin changes and draw-code refresh re-run the same
 * header and fetch steps.
 */
package com.fenrovia.my.my

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrovia.my.address.AddressViewModel
import com.fenrovia.my.customer.core.CustomerServiceActivity
import com.fenrovia.my.logistics.LogisticsActivity
import com.fenrovia.my.record.DrawDayRecordActivity
import com.fenrovia.my.setting.SettingActivity
import com.fenrovia.welfare.adapter.MyDrawCodeAdapter
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.fenrovia.welfare.entity.MyCoinEvent
import com.fenrovia.welfare.entity.MyDrawCodeEvent
import com.fenrovia.welfare.entity.WelfareBean
import com.fenrovia.welfare.guess_like.GuessYouLikeHelper
import com.fenrovia.welfare.my_draw_code.MyDrawCodeViewModel
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.config.AdConfigManager
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmFragment
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.DpAndPx
import com.lanrotro.basicmodule.utils.RecommendStyleHelper
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.FragmentMyBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment : BaseMvvmFragment<FragmentMyBinding, MyDrawCodeViewModel>() {
    private lateinit var addressViewModel: AddressViewModel
    /**
     * Holds the full list of today's draw codes. The observer replaces it, and the expand and
     * collapse footers read it to show all rows or only the first three.
     */
    private var drawCodeListResult: ArrayList<DrawCodeInfoBean.Item> = arrayListOf()
    /**
     * Lazy, so the adapter is built on first use with whatever list this field holds then. Later
     * updates go through setList rather than through this field.
     */
    private val mDrawCodeAdapter by lazy { MyDrawCodeAdapter(drawCodeListResult) }

    private var mList: ArrayList<WelfareBean> = arrayListOf()
    /**
     * Adapter for the recommendation grid, whose header view is added in initGuessYouLike.
     */
    private val welfareAdapter by lazy { WelfareAdapter(mList) }

    /**
     * These three views are inflated once in initDrawCode and swapped in as the footer or empty
     * view as the list changes. The !! uses elsewhere rely on that inflation having happened.
     */
    private var footLoadMoreView: View? = null
    private var footPickUpView: View? = null
    private var emptyView: View? = null

    /**
     * Child views of the footers and empty view are looked up once, so their texts and click
     * handlers can be set without searching again. If they are still null, the safe calls in
     * initListener attach nothing.
     */
    private var clMore: ConstraintLayout? = null
    private var clPick: ConstraintLayout? = null
    private var tvConfirm: TextView? = null
    private var tvEmptyTips: TextView? = null
    override fun getLayout(): Int {
        return R.layout.fragment_my
    }

    override fun initSuperData() {
        // Scoped to this fragment, so its address result can be observed in initResponseListener
        // and refreshed in onResume.
        addressViewModel = ViewModelProvider(this).get(AddressViewModel::class.java)
    }

    override fun initView() {
        // Runs first because the logged-out branch below uses emptyView and the adapter that are
        // set up here.
        initDrawCode()
        initGuessYouLike()
        initCoin()

        // Logged in: request today's codes, which arrive through the observer, and fill the header
        // from stored user data. Logged out: hide the coin and draw labels and show the empty view
        // with login-prompt texts. onLoginStatusEvent repeats both branches, so the two copies
        // must change together.
        if (SpUser.checkLogin()) {
            viewModel.getTodayDrawInfo()
            binding.tvMineName.text = SpUser.getUserInfo().name
            binding.tvMineCoin.visibility = View.VISIBLE
            binding.tvMineGetCash.visibility = View.VISIBLE
            binding.tvTip.visibility = View.GONE
            ImageLoaderUtils.loadImage(binding.ivMineHead, SpUser.getUserInfo().imgUrl)
            initCoin()
        } else {
            binding.tvMineName.text = "点击登录"
            binding.tvMineCoin.visibility = View.GONE
            binding.tvMineGetCash.visibility = View.GONE
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTodayDrawCount.visibility = View.GONE
            binding.tvTodayTime.visibility = View.GONE
            ImageLoaderUtils.loadImage(binding.ivMineHead, R.mipmap.ic_head_gray)
            mDrawCodeAdapter.removeAllFooterView()
            tvEmptyTips?.text = "还未登录\n快去登录抽奖吧"
            tvConfirm?.text = "去登录"
            mDrawCodeAdapter.setEmptyView(emptyView!!)
            // setList(null) leaves the adapter with no data, which makes it show the empty view
            // set just before.
            mDrawCodeAdapter.setList(null)
        }
        // In skin mode the address row is hidden and the express row gets a winning-record label.
        if (Config.isSkin()) {
            binding.rlMineAddress.visibility = View.GONE
            binding.tvMyExpress.text = "中奖记录"
        }

        // The coin area stays visible only while ads are turned on.
        if (!AdConfig.OPEN_AD) {
            binding.clCoin.visibility = View.GONE
        }
        // No banner is requested if getInstance returns null. The cast needs the fragment's
        // context to be an Activity, and the 100 dp height is converted to pixels.
        AdManage.getInstance()
            ?.showBannerAd(
                context as Activity,
                AdConfigManager.getInstance().groMoreSmallBanner,
                binding.flAd,
                DpAndPx.dip2px(100f)
            )
    }

    override fun initListener() {
        // The position indexes the adapter's current data, which is either the three-row slice or
        // the full list, not drawCodeListResult directly.
        mDrawCodeAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putLong("welfare_pid", mDrawCodeAdapter.data[position].pid)
            RouterHelper.start("/detail/WelfareDetailActivity", bundle)
        }
        clMore?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Expands to every code and swaps in the collapse footer. setFooterView replaces
                // the footer in the first footer slot, so the expand and collapse footers take
                // turns there.
                mDrawCodeAdapter.setList(drawCodeListResult)
                mDrawCodeAdapter.setFooterView(footPickUpView!!)
            }
        })
        clPick?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // subList is a view over the first three items of drawCodeListResult. The collapse
                // footer only appears after the list grew past three, so indices 0 to 3 are in
                // range.
                val list = drawCodeListResult.subList(0, 3)
                mDrawCodeAdapter.setList(list)
                mDrawCodeAdapter.setFooterView(footLoadMoreView!!)
            }
        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The empty view's shared button opens the recommendation dialog only when
                // LoginHelper.checkLogin returns true. The pid picked in the dialog opens the
                // detail screen the same way a list item does.
                if (LoginHelper.checkLogin()) {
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
                        this@MyFragment
                    )
                }
            }
        })
        binding.tvSetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // These rows start screens with the current context. When the fragment is
                // detached, context is null and the click does nothing.
                context?.let { SettingActivity.star(it) }
            }
        })
        binding.rlMyRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                context?.let { DrawDayRecordActivity.star(it) }
            }
        })
        binding.rlMyExpress.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                context?.let { LogisticsActivity.star(it) }
            }
        })
        binding.tvMineGetCash.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The cash button and the coin text both open the same red-envelope route with an
                // empty bundle.
                val bundle = Bundle()
                RouterHelper.start("/redEnvelope/RedEnvelopeActivity", bundle)
            }
        })
        binding.tvMineName.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The name, avatar and tip clicks only call LoginHelper.checkLogin and ignore its
                // result.
                LoginHelper.checkLogin()
            }
        })
        binding.ivMineHead.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                LoginHelper.checkLogin()
            }
        })
        binding.tvTip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                LoginHelper.checkLogin()
            }
        })
        binding.tvFeedback.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                context?.let { CustomerServiceActivity.star(it) }
            }
        })
        binding.rlMineAddress.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Opens an H5 page whose URL carries the stored user token as a query parameter.
                RouterHelper.build("/basic_module/H5Activity")
                    .withString(
                        "url",
                        "https://www.prizehub.example/static/html/address/index.html#/luckyAddress?type=2&token=${SpUser.getUserInfo().token}"
                    )
                    .navigation()
            }
        })

        binding.tvMineCoin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val bundle = Bundle()
                RouterHelper.start("/redEnvelope/RedEnvelopeActivity", bundle)
            }
        })
    }

    override fun initResponseListener() {
        // For a non-empty result, show the count and the next-day open time, keep the full list,
        // and show at most three rows, adding the expand footer when there are more. For example,
        // 5 codes show rows 0 to 2 plus the expand footer, while 3 codes show all three with no
        // footer. A null or empty result shows the empty view with participate-prompt texts.
        viewModel.myTodayDrawResult.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                binding.tvTodayDrawCount.visibility = View.VISIBLE
                binding.tvTodayTime.visibility = View.VISIBLE
                binding.tvTodayDrawCount.text = "(" + it.size + "个)"
                binding.tvTodayTime.text = "次日${SpOpenTime.getOpenTime()}点开奖"
                // Replaces the stored list so that the expand and collapse handlers work on the
                // latest result.
                drawCodeListResult = it as ArrayList<DrawCodeInfoBean.Item>
                if (drawCodeListResult.size > 3) {
                    val list = drawCodeListResult.subList(0, 3)
                    mDrawCodeAdapter.setList(list)
                    mDrawCodeAdapter.setFooterView(footLoadMoreView!!)
                } else {
                    mDrawCodeAdapter.removeAllFooterView()
                    mDrawCodeAdapter.setList(drawCodeListResult)
                }
            } else {
                binding.tvTodayDrawCount.visibility = View.VISIBLE
                binding.tvTodayTime.visibility = View.VISIBLE
                binding.tvTodayDrawCount.visibility = View.GONE
                binding.tvTodayTime.text = "次日${SpOpenTime.getOpenTime()}点开奖"
                tvEmptyTips?.text = "空空如也\n快去参与抽奖吧~"
                tvConfirm?.text = "去抽奖"
                mDrawCodeAdapter.removeAllFooterView()
                mDrawCodeAdapter.setEmptyView(emptyView!!)
                mDrawCodeAdapter.setList(null)
            }
        })
        addressViewModel.addressListResult.observe(this, Observer {
            // The address label is hidden once at least one address exists, and shown when the
            // result is null or empty.
            if (!it.isNullOrEmpty()) {
                binding.tvAddressStatus.visibility = View.GONE
            } else {
                binding.tvAddressStatus.visibility = View.VISIBLE
            }
        })
    }

    override fun initData() {

    }

    override fun useEventBus(): Boolean {
        return true
    }


    private fun initDrawCode() {
        // These views are inflated with a null parent because the adapter attaches them later as
        // the footer or empty view.
        footLoadMoreView =
            layoutInflater.inflate(R.layout.load_more_foot_view, null)
        footPickUpView =
            layoutInflater.inflate(R.layout.pick_up_foot_view, null)
        emptyView = layoutInflater.inflate(R.layout.empty_draw, null)

        clMore = footLoadMoreView?.findViewById(R.id.cl_more)
        clPick = footPickUpView?.findViewById(R.id.cl_pick)
        tvConfirm = emptyView?.findViewById(R.id.tv_empty_confirm)
        tvEmptyTips = emptyView?.findViewById(R.id.tv_empty_tips)

        binding.rvMyTodayCode.layoutManager =
            GridLayoutManager(activity, 1)
        binding.rvMyTodayCode.adapter = mDrawCodeAdapter
    }

    private fun initGuessYouLike() {
        // The callback receives the loaded recommendations, builds a header view, and sets up a
        // two-column grid in which the header spans both columns. It then hands the list to the
        // adapter.
        GuessYouLikeHelper.initGuessYouLike(this) { it ->
            val view = activity?.layoutInflater?.inflate(R.layout.view_top_guess_you_like, null)
            // Any exception from the recommend-style check is swallowed, so the header is still
            // added with its default title.
            try {
                if (RecommendStyleHelper.closeRecommend()) {
                    view?.findViewById<TextView>(R.id.tv_title)?.text = "更多"
                }
            } catch (e: Exception) {
            }
            welfareAdapter.setHeaderView(view!!)
            binding.rvGuessYouLike.adapter = welfareAdapter
            val manager =
                GridLayoutManager(activity, 2)
            // The header row spans the full width
            manager.spanSizeLookup = object :
                GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Position 0 is the header and takes both spans. Every later item takes one
                    // span, giving two items per row.
                    return if (position == 0)
                        manager.spanCount else 1
                }
            }
            binding.rvGuessYouLike.layoutManager = manager

            welfareAdapter.setList(it.list)

        }
        welfareAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Recommendation clicks open the detail screen only when LoginHelper.checkLogin
                // returns true.
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    bundle.putLong("welfare_pid", welfareAdapter.data[position].pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMyDrawCodeEvent(event: MyDrawCodeEvent?) {
        // Refetches today's codes, and the observer then redraws the list.
        viewModel.getTodayDrawInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyCoinEvent(event: MyCoinEvent?) {
        initCoin()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(event: LoginStatusEvent?) {
        // Applies the same two header and list states as initView, so logging in or out updates
        // the page without recreating the fragment.
        if (event?.isLogin!!) {
            viewModel.getTodayDrawInfo()
            binding.tvMineName.text = SpUser.getUserInfo().name
            binding.tvMineCoin.visibility = View.VISIBLE
            binding.tvMineGetCash.visibility = View.VISIBLE
            binding.tvTip.visibility = View.GONE
            ImageLoaderUtils.loadImage(binding.ivMineHead, SpUser.getUserInfo().imgUrl)
            initCoin()
        } else {
            binding.tvMineName.text = "点击登录"
            binding.tvMineCoin.visibility = View.GONE
            binding.tvMineGetCash.visibility = View.GONE
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTodayDrawCount.visibility = View.GONE
            binding.tvTodayTime.visibility = View.GONE
            mDrawCodeAdapter.removeAllFooterView()
            tvEmptyTips?.text = "还未登录\n快去登录抽奖吧"
            tvConfirm?.text = "去登录"
            mDrawCodeAdapter.setEmptyView(emptyView!!)
            mDrawCodeAdapter.setList(null)
            ImageLoaderUtils.loadImage(binding.ivMineHead, R.mipmap.ic_head_gray)
        }
    }

    private fun initCoin() {
        // Reads the coin from SpUser each time, so callers re-run this after the stored value
        // changes.
        binding.tvMineCoin.text = "现金:" + SpUser.getCoin()
    }

    override fun onResume() {
        super.onResume()
        // While logged in, the address list is reloaded on every resume and the observer sets the
        // label. While logged out, a fixed not-logged-in label is shown instead.
        if (SpUser.checkLogin()) {
            addressViewModel.getAddressList()
        } else {
            binding.tvAddressStatus.visibility = View.VISIBLE
            binding.tvAddressStatus.text = "未登录"
        }
    }
}
