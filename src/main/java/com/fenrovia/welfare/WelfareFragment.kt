/*
 * Shows a two-column, paged grid of welfare items for one type read from the fragment arguments.
 * Each request goes through WelfareViewModel.getWelfare, and each answer comes back through the
 * welfareResult LiveData. Pull-to-refresh resets to page 1 and replaces the list, while load-more
 * advances the page and appends. The isLoadMore flag, set before each request, tells the observer
 * which of the two to do. A skeleton placeholder stays up until the first result arrives, and a
 * 404 layout with a reload button appears when a result is empty and nothing is listed.
 */
package com.fenrovia.welfare

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.fenrovia.welfare.databinding.FragmentWelfareBinding
import com.fenrovia.welfare.entity.WelfareBean
import com.fenrovia.welfare.utils.WelfareDecoration
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmFragment
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.DpAndPx

/**
 * Bundle key written by newInstance and read back in initSuperData.
 */
private const val ARG_WELFARE_TYPE = "welfare_type"

class WelfareFragment : BaseMvvmFragment<FragmentWelfareBinding, WelfareViewModel>(), OnLoadMoreListener {

    /**
     * Decides whether the next result appends to or replaces the list; onLoadMore sets it and
     * setInitData clears it.
     */
    private var isLoadMore = false
    private var mWelfareType = 1
    /**
     * Page number sent to the server, starting at 1; the reload button and onResume resend its
     * current value rather than resetting it.
     */
    private var page = 1
    private val mList = arrayListOf<WelfareBean>()
    private val mAdapter by lazy { WelfareAdapter(mList) }
    private var mSkeleton: SkeletonScreen? = null

    companion object {
        @JvmStatic
        fun newInstance(welfareType: Int) = WelfareFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_WELFARE_TYPE, welfareType)
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_welfare

    override fun initSuperData() {
        arguments?.let { mWelfareType = it.getInt(ARG_WELFARE_TYPE) }
    }

    override fun initData() {
        showSkeletonScreen()
    }

    private fun setInitData() {
        isLoadMore = false
        page = 1
        viewModel.getWelfare(page, mWelfareType)
    }

    override fun onResume() {
        super.onResume()
        // Refetches only while nothing is listed, such as on the first resume or after a result
        // that came back empty.
        if (mAdapter?.data == null || mAdapter?.data?.size == 0) {
            viewModel.getWelfare(page, mWelfareType)
        }
    }

    private var mLl404: LinearLayout? = null
    private var mTvReload: TextView? = null
    override fun initView() {
        mLl404 = binding.root.findViewById(R.id.ll_404)
        mTvReload = binding.root.findViewById(R.id.tv_reload)

        binding.adapter = mAdapter
        val manager = GridLayoutManager(context, 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The footer and the empty state take both columns so they fill the row; with 5
                // items, the footer at position 5 gets span 2 and each item gets 1.
                if (mList.size == 0 || mAdapter.footerViewPosition == position) {
                    return 2
                }
                return 1
            }
        }
        binding.rvWelfare.layoutManager = manager
        binding.rvWelfare.addItemDecoration(WelfareDecoration(DpAndPx.dp2px(4f)))
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener { setInitData() }

        mTvReload?.setOnClickListener {
            viewModel.getWelfare(page, mWelfareType)
        }

        // Opening a detail needs a login; if the check fails, the tap does nothing here.
        mAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    bundle.putLong("welfare_pid", mAdapter.data[position].pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }

        })
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun initResponseListener() {
        viewModel.welfareResult.observe(this) {
            // The first result of any kind removes the placeholder, so a failed load still
            // uncovers the grid.
            hideSkeletonScreen()
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (!it.isNullOrEmpty()) {
                try {
                    activity?.let { act ->
                        if (!act.isFinishing) {
                            mLl404?.let { ll -> if (ll.visibility == View.VISIBLE) mLl404?.visibility = View.GONE }
                        }
                    }
                } catch (e: Exception) {
                }
                // A refresh swaps in the new first page, and a load-more appends after the
                // existing items.
                if (!isLoadMore) {
                    mAdapter.setList(it)
                } else {
                    mAdapter.addData(it)
                }
                // Compares against the pageSize of 20 that the ViewModel sends: a full page of 20
                // allows another load-more, and a page of 7 ends paging.
                if (it.size == 20) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                // An empty or failed result stops paging, and the 404 layout appears only when the
                // list is still empty, so a blank later page keeps the items already shown.
                mAdapter.loadMoreModule.loadMoreEnd()
                try {
                    activity?.let { act ->
                        if (!act.isFinishing) {
                            mLl404?.let { ll ->
                                if (mAdapter.data.size == 0) mLl404?.visibility = View.VISIBLE
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onLoadMore() {
        // Once loadMoreEnd has been called, further scroll triggers request no more pages.
        if (mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) return
        isLoadMore = true
        page++
        viewModel.getWelfare(page, mWelfareType)
    }

    /* *****************************
     * 骨架图相关 *
     *******************************/
    private fun hideSkeletonScreen() {
        if (mSkeleton != null) mSkeleton?.hide()
    }

    private fun showSkeletonScreen() {
        hideSkeletonScreen() // 此方法要写在 Skeleton.bind 方法之前
        mSkeleton = Skeleton.bind(binding.vSkeleton)
            .load(R.layout.skeleton_welfare) // 加载骨架图布局资源 id
            .shimmer(false) // 是否开启微光效果
            .show()
    }

}
