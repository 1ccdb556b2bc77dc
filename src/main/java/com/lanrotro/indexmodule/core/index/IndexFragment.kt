/*
 * Runs the home index screen. At setup it shows three placeholder skeletons and asks the view
 * model for hot banners and welfare types, then hides each skeleton as the matching LiveData
 * result arrives. Welfare types build the tab and pager pair. If that load fails before any types
 * were shown, a reload panel appears, and its button repeats both requests. Each resume requests
 * random images for a scrolling barrage, and each pause stops it again. An event-bus subscriber
 * fills or blanks seven lucky-number views.
 */
package com.lanrotro.indexmodule.core.index

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmFragment
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.event.OpenPrizeEvent
import com.lanrotro.basicmodule.event.ReloadPrizeCodeEvent
import com.lanrotro.basicmodule.event.ToIndexEvent
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.AnimationUtil
import com.lanrotro.basicmodule.utils.CommonUtil
import com.lanrotro.basicmodule.utils.DesensitizationUtils
import com.lanrotro.basicmodule.web.H5Const
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.danmu.Barrage
import com.lanrotro.indexmodule.core.entity.IndexBannerBean
import com.lanrotro.indexmodule.core.entity.WelfareTypeBean
import com.lanrotro.indexmodule.core.index.adapter.HotBannerAdapter
import com.lanrotro.indexmodule.core.search.SearchActivity
import com.lanrotro.indexmodule.databinding.FragmentIndexBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class IndexFragment : BaseMvvmFragment<FragmentIndexBinding, IndexViewModel>() {

    /**
     * http 404
     */
    private var mLl404: LinearLayout? = null

    /**
     * 骨架屏
     */
    private var mSkeleton0: SkeletonScreen? = null
    /**
     * Placeholders for the tab strip and the welfare pager. Both are created in
     * showSkeletonScreen, so they are null until it has run.
     */
    private var mSkeleton1: SkeletonScreen? = null
    private var mSkeleton2: SkeletonScreen? = null

    /**
     * 重新加载
     */
    private var mTvReload: TextView? = null

    /**
     * Starts with the hot list of a freshly built IndexBannerBean. The banner observer later
     * replaces this list through setList.
     */
    private val bannerAdapter: HotBannerAdapter by lazy {
        HotBannerAdapter(IndexBannerBean().hot)
    }

    /**
     * Keeps the last non-null welfare-type list. A failed reload checks it, so tabs that have
     * already loaded are never replaced by the 404 panel.
     */
    private var mTypeList:ArrayList<WelfareTypeBean> = ArrayList()

    override fun getLayout() = R.layout.fragment_index

    /**
     * Opts this fragment into event-bus use, which onOpenPrizeEvent below relies on.
     */
    override fun useEventBus() = true

    override fun initData() {
        viewModel.getBannerHot()
        viewModel.getWelfareType()
    }

    /**
     * Only requests the images. The barrage itself starts in the randomImgBeanResult observer once
     * the data returns.
     */
    private fun initDanMuData() {
         viewModel.getRandomImg()
    }

    override fun initSuperData() {

    }

    override fun initView() {

        mLl404 = binding.root.findViewById(R.id.ll_404)
        mTvReload = binding.root.findViewById(R.id.tv_reload)

        // Banners are laid out four per row.
        binding.rvBannerHot.layoutManager = GridLayoutManager(context, 4)
        binding.rvBannerHot.adapter = bannerAdapter
        // Attaches the scale animation without starting it, unlike the bonus icon below, which is
        // started immediately.
        binding.ivGo.animation = AnimationUtil.scaleBox()

        // 骨架屏
        showSkeletonScreen()

        binding.ivDrawCountBonus.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.anim_scale_clock_in
            )
        )
        // With ads disabled, both the bonus entry and the whole hot-banner block are removed from
        // layout.
        if (!AdConfig.OPEN_AD){
            binding.ivDrawCountBonus.visibility = View.GONE
            binding.cyBannerHot.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.tvIndexMyLuckDraw.setOnClickListener {
            if (LoginHelper.checkLogin())
                // ToIndexEvent is posted only when checkLogin returns true.
                EventBusHelper.post(ToIndexEvent(1))
        }

        binding.tvIndexLuckRules.setOnClickListener {
            RouterHelper.build("/basic_module/H5Activity")
                .withString("url", H5Const.URL_LUCKY_RULE)
                .navigation()
        }

        binding.flSearch.setOnClickListener {
            startActivity(SearchActivity::class.java)
        }

        binding.ivDrawCountBonus.setOnClickListener {
            val bundle = Bundle()
            RouterHelper.start("/redEnvelope/RedEnvelopeActivity", bundle)
        }

        mTvReload?.setOnClickListener {
            viewModel.getBannerHot()
            viewModel.getWelfareType()
            // Date.hours is the local hour, 0 to 23. Example: with an open time of 20, a reload at
            // 21:05 also posts ReloadPrizeCodeEvent, but one at 19:40 does not.
            if (Date().hours >= SpOpenTime.getOpenTime()) {
                EventBusHelper.post(ReloadPrizeCodeEvent())
            }
        }

        bannerAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    // Each item is cast to IndexBannerBean.Hot, and its pid is passed as a long
                    // under the key read by the detail screen.
                    bundle.putLong("welfare_pid", (bannerAdapter.data[position] as IndexBannerBean.Hot).pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }
        })

        binding.ivIndexMoreGift.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // setCanBack(false) is set on the dialog, and the confirm callback opens the same
                // detail route with the chosen pid.
                DialogHelper.show(TodayRecommendDialog().setCanBack(false)
                        .setOnConfirmListener(object : TodayRecommendDialog.OnConfirmListener {
                            override fun confirm(pid: Long) {
                                val bundle = Bundle()
                                bundle.putLong("welfare_pid", pid)
                                RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                            }
                        }),this@IndexFragment)
            }
        })

    }

    override fun initResponseListener() {
        // A null result is ignored, so skeleton 0 stays up and constraintLayout keeps its layout
        // visibility.
        viewModel.bannerHotResult.observe(this) {
            it?.let { bannerBeans ->
                hideSkeletonScreen0()
                binding.constraintLayout.visibility = View.VISIBLE
                bannerAdapter.setList(bannerBeans)
            }
        }

        viewModel.welfareTypeResult.observe(this, { typeList: ArrayList<WelfareTypeBean>? ->

            hideSkeletonScreen1()

            if (typeList != null) {
                try {
                    // The activity checks and the try/catch keep a detached or finishing fragment
                    // from crashing while the 404 panel is touched.
                    if (activity != null && !requireActivity().isFinishing) {
                        if (mLl404 != null && mLl404!!.visibility == View.VISIBLE) mLl404!!.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mTypeList = typeList

                // A new IndexTabHelper is built on every successful result and wired to the tab
                // layout and view pager, so a reload rebuilds the tabs.
                val helper = IndexTabHelper(this, typeList)
                helper.init(binding.tabLayout, binding.viewPager)

                hideSkeletonScreen2()

            } else {
                try {
                    if (activity != null && !requireActivity().isFinishing && mLl404 != null) {
                        // An empty mTypeList means no list has been received yet, so only the very
                        // first failure swaps the welfare skeleton for the 404 panel.
                        if (mTypeList.isEmpty()) {
                            // 骨架屏
                            hideSkeletonScreen2()
                            mLl404!!.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        viewModel.randomImgBeanResult.observe(this) {
            // Holds one barrage entry per image URL, in the same order as the URLs.
            val danmuList: MutableList<Barrage> = ArrayList()
            if (it != null) {
                val urls = it.list
                if (urls != null && urls.isNotEmpty()) {
                    // The label at index i is paired with urls[i]; past the last label the labels
                    // start over. Skin mode swaps in its own label set.
                    var skins = arrayOf("iPhone13 Pro","SK-II 臻致铂金套装","iPad Pro","iPad Pro","Phone13","米家空气净化器","Apple Watch Series 7","HUAWEI 50 Pro","小米笔记本 Pro X14","MacBook Pro 新款","米家扫地机器人2","戴森吹风机Supersonic HD08","戴森套装hs01自动美发造型器","飞天茅台 53度 500ml","HUAWEI 50 Pro","iPhone12 Pro Max")
                    if(Config.isSkin()){
                        skins = arrayOf("海风之梦", "兰博基尼",
                            "赛罗闪耀型", "极速兔兔车",
                            "奥利维亚", "龙响无双",
                            "神圣预言家套装", "剑圣套装",
                            "糖果6480个", "终极赛罗-闪耀型套装",
                            "行者套装", "咒术师",
                            "赛罗-究极形态", "迪迦-强力形态",
                            "洛天依", "金龙耀世")
                    }
                    for (i in urls.indices) {
                        // When the URL matches this one fixed head image, the entry uses a second
                        // fixed avatar URL instead of the received one.
                        if (urls[i] == "http://www.lottery-app.example/static/head/head.png") {
                            danmuList.add(
                                i, Barrage(
                                    String.format("<font color='#FFFFFF'> 恭喜用户%s抽中</font> <font color='#FFFFFF'>%s</font>",
                                        DesensitizationUtils.getShowName(CommonUtil.genUid()), skins[i % skins.size]),
                                    "http://www.lottery-app.example/static/head/jdd_head.png"
                                )
                            )
                        } else {
                            danmuList.add(
                                i, Barrage(
                                    String.format("<font color='#FFFFFF'> 恭喜用户%s抽中</font> <font color='#FFFFFF'>%s</font>",
                                        DesensitizationUtils.getShowName(CommonUtil.genUid()), skins[i % skins.size]),
                                    urls[i]
                                )
                            )
                        }
                    }
                    // Only reached with at least one URL, and each URL adds one entry, so the list
                    // passed on is never empty here.
                    startDanmu(danmuList)
                }
            }
        }

    }

    /**
     * A non-empty list sets isStop to true before loading the sentences and starting the view. An
     * empty list re-requests random images instead.
     */
    private fun startDanmu(danMuData: List<Barrage>) {
        if (danMuData.isNotEmpty()) {
            binding.barrageView.isStop = true
            binding.barrageView.setSentenceList(danMuData)
            binding.barrageView.startBarrageView()
        } else {
            initDanMuData()
        }
    }

    /**
     * Clears the flag that startDanmu sets. onPause calls this before the base pause runs.
     */
    private fun closeDanmu() {
        binding.barrageView.isStop = false
    }

    /**
     * Needs at least seven characters; a shorter string throws on indexing. Example: "3805127"
     * puts "3" in tvLuckNum1 through "7" in tvLuckNum7.
     */
    private fun initLuckNumView(luckNum: String) {
        binding.tvLuckNum1.text = luckNum[0].toString()
        binding.tvLuckNum2.text = luckNum[1].toString()
        binding.tvLuckNum3.text = luckNum[2].toString()
        binding.tvLuckNum4.text = luckNum[3].toString()
        binding.tvLuckNum5.text = luckNum[4].toString()
        binding.tvLuckNum6.text = luckNum[5].toString()
        binding.tvLuckNum7.text = luckNum[6].toString()
    }

    override fun onResume() {
        super.onResume()
        // Requests new barrage data every time the screen returns to the foreground.
        initDanMuData()
    }

    override fun onPause() {
        closeDanmu()
        super.onPause()
    }

    private fun hideSkeletonScreen0() {
        mSkeleton0?.hide()
    }

    private fun hideSkeletonScreen1() {
        mSkeleton1?.hide()
    }

    private fun hideSkeletonScreen2() {
        mSkeleton2?.hide()
    }

    /**
     * 显示虚影
     */
    private fun showSkeletonScreen() {
        // On the first call these fields are still null, so the safe calls do nothing. On later
        // calls they hide the previous tab and welfare skeletons before new ones are bound.
        hideSkeletonScreen1()
        hideSkeletonScreen2()
        // All three skeletons use static layouts with shimmer turned off.
        mSkeleton0 = Skeleton.bind(binding.vSkeleton0)
            .load(R.layout.skelenton_index)
            .shimmer(false)
            .show()

        mSkeleton1 = Skeleton.bind(binding.vSkeleton1)
            .load(R.layout.skelenton_index_tab)
            .shimmer(false)
            .show()

        mSkeleton2 = Skeleton.bind(binding.vSkeleton2)
            .load(R.layout.skeleton_welfare)
            .shimmer(false)
            .show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenPrizeEvent(event: OpenPrizeEvent?) {
        // The event must be non-null, and when isOpen is set its num must satisfy initLuckNumView.
        // Any other state resets all seven digits to "?".
        if (event?.isOpen!!) {
            initLuckNumView(event!!.num)
        } else {
            binding.tvLuckNum1.text = "?"
            binding.tvLuckNum2.text = "?"
            binding.tvLuckNum3.text = "?"
            binding.tvLuckNum4.text = "?"
            binding.tvLuckNum5.text = "?"
            binding.tvLuckNum6.text = "?"
            binding.tvLuckNum7.text = "?"
        }
    }
}
