/*
 * Shows a paged list of share-prize entries in a pull-to-refresh list and checks login and
 * location permission before the send button does anything else. A pull-to-refresh resets to page
 * 1, and the adapter's load-more callback moves to the next page; both ask the view model for that
 * page. One observer on sharePrizeInfo then uses isLoadMore to decide whether to replace or append
 * rows and sets the load-more state. page and isLoadMore are the shared state, and each must be
 * set before its request goes out.
 */
package com.lanrotro.shareprize.core

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smart.refresh.header.ClassicsHeader
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmFragment
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.SharePrizeAlterDialog
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.FastClickUtil
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.shareprize.R
import com.lanrotro.shareprize.adapter.SharePrizeAdapter
import com.lanrotro.shareprize.databinding.FragmentSharePrizeBinding
import com.lanrotro.shareprize.entity.SharePrizeBean
import permissions.dispatcher.PermissionUtils

class SharePrizeFragment : BaseMvvmFragment<FragmentSharePrizeBinding, SharePrizeViewModel>(),
    OnLoadMoreListener {

    /**
     * isOpenLocation checks this permission, and the dialog requests it with request code 2.
     */
    val permissions_2 = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Tells the observer whether the incoming result is an appended page or a replacement;
     * onLoadMore sets it and setData clears it.
     */
    private var isLoadMore = false
    /**
     * A 1-based number of the page last requested; onLoadMore raises it before the request and the
     * observer's failure path lowers it again.
     */
    private var page = 1
    private var mList = ArrayList<SharePrizeBean.SharePrize>()


    /**
     * Wraps mList and is built on first access, which happens in initView.
     */
    private val mAdapter: SharePrizeAdapter by lazy { SharePrizeAdapter(mList) }

    override fun getLayout(): Int {
        return R.layout.fragment_share_prize
    }

    override fun initView() {
        val header = ClassicsHeader(activity)
        header.setAccentColor(resources.getColor(R.color.white))
        binding.slRefreshLayout.setRefreshHeader(header)

        binding.rySharePrizeShow.adapter = mAdapter
        // A span count of 1 gives a single column.
        binding.rySharePrizeShow.layoutManager = GridLayoutManager(context, 1)
        // Shown whenever the adapter holds no rows, including after a refresh that returns an
        // empty list.
        mAdapter.setEmptyView(R.layout.empty_share_prize)
    }

    override fun initData() {

    }

    override fun initSuperData() {
    }

    /**
     * Resets both fields before requesting so the observer replaces the rows instead of appending
     * to them.
     */
    private fun setData() {
        isLoadMore = false
        page = 1
        viewModel.getSharePrizeOld(page)
    }

    override fun initListener() {
        // The checks run in order: login, then location permission, then isGetPrise; the first
        // that fails opens SharePrizeAlterDialog with type 1, 2 or 3.
        binding.ivSharePrizeSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (!SpUser.checkLogin()) {//未登录
                    val dialog = SharePrizeAlterDialog(1)
                        .setOnConfirmListener(object :
                            SharePrizeAlterDialog.OnConfirmListener {
                            override fun confirm() {
                                RouterHelper.start("/login/LoginActivity")
                            }
                        })
                    DialogHelper.show(dialog, this@SharePrizeFragment)
                    return
                } else {
                    if (!isOpenLocation()) {//判断是否开启了相关权限
                        val dialog = SharePrizeAlterDialog(2)
                            .setOnConfirmListener(object : SharePrizeAlterDialog.OnConfirmListener {
                                override fun confirm() {
                                    // Fragment.requestPermissions asks the system for the location
                                    // permission under request code 2.
                                    requestPermissions(permissions_2, 2)
                                }
                            })
                        DialogHelper.show(dialog, this@SharePrizeFragment)
                    } else {
                        if (!isGetPrise()) {//判断是否限制领取
                            val dialog = SharePrizeAlterDialog(3)
                                .setOnConfirmListener(object :
                                    SharePrizeAlterDialog.OnConfirmListener {
                                    override fun confirm() {
                                    }
                                })
                            DialogHelper.show(dialog, this@SharePrizeFragment)
                        }
                    }
                }
            }
        })

        binding.slRefreshLayout.setOnRefreshListener { _ ->
            setData()
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (FastClickUtil.isFastClick(view.id)) return@setOnItemChildClickListener
            val item = adapter.data[position] as SharePrizeBean.SharePrize
            when (view.id) {
                R.id.cl_share_prize_product -> {
                    //产品详情
                    var bundle = Bundle()
                    // The detail screen receives the item's pid under the key welfare_pid.
                    bundle.putLong("welfare_pid", item.pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }

            }
        }
        // This fragment is the listener, so onLoadMore below runs when the list reaches its end.
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun initResponseListener() {
        viewModel.sharePrizeInfo.observe(this) {
            // Stops the refresh header before any branch runs, so it stops on success, failure and
            // empty results alike.
            if (binding.slRefreshLayout.isRefreshing) binding.slRefreshLayout.finishRefresh()
            if (!it.isNullOrEmpty()) {
                if (!isLoadMore) mAdapter.setList(it)
                else mAdapter.addData(it)
                // 20 matches the pageSize that getSharePrizeOld sends. A full page means more may
                // follow: 20 rows call loadMoreComplete, while 7 rows call loadMoreEnd with false,
                // which leaves the end footer visible.
                if (it.size == 20) mAdapter.loadMoreModule.loadMoreComplete()
                else mAdapter.loadMoreModule.loadMoreEnd(false)
            } else if (it == null && isLoadMore) {
                // A failed next page steps the page back and lets the user retry it.
                page--
                mAdapter.loadMoreModule.loadMoreFail()
            } else {
                // An empty or null result ends paging, so the adapter stops calling onLoadMore; an
                // empty refresh also clears the old rows.
                if (it != null && !isLoadMore) mAdapter.setList(it)
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches only when no rows are shown, using the current page (1 on first display);
        // isLoadMore is left as it was.
        if (mAdapter.data.isEmpty()) {
            viewModel.getSharePrizeOld(page)
        }
    }

    private fun isGetPrise(): Boolean {
        return false
    }

    private fun isOpenLocation(): Boolean {
        // Returns true only when every permission in permissions_2 is granted.
        return PermissionUtils.hasSelfPermissions(context, *permissions_2)
    }

    override fun onLoadMore() {
        // Once paging has ended, no further request is made.
        if (mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) return
        // Sets the mode first, then the page. For example, page 1 becomes 2 and the second page is
        // requested; if it fails, the observer sets page back to 1.
        isLoadMore = true
        page++
        viewModel.getSharePrizeOld(page)
    }


}
