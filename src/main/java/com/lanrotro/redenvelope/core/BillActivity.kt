/*
 * Shows the user's red-envelope bill as a paged list backed by BillViewModel. A fresh load resets
 * to page 1 and replaces the list; it runs on start, on pull-to-refresh and after a claim through
 * tv_get_red returns info. The adapter's load-more callback instead advances page and appends.
 * page and isLoadMore are shared between the request side and the redHistoryResult observer, which
 * reads isLoadMore to choose between setList and addData.
 */
package com.lanrotro.redenvelope.core

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lanrotro.advertisement.AdManage
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.utils.FastClickUtil
import com.lanrotro.redenvelope.R
import com.lanrotro.redenvelope.adapter.BillAdapter
import com.lanrotro.redenvelope.databinding.ActivityBillBinding
import com.lanrotro.redenvelope.entity.RedEnvelopeHistoryBean

class BillActivity: BaseMvvmActivity<ActivityBillBinding, BillViewModel>(), View.OnClickListener,
    OnLoadMoreListener {
    /**
     * The page last requested; it starts at 1 and setBillData resets it to 1.
     */
    private var page = 1
    /**
     * True while the pending request is a load-more, so its results append instead of replacing;
     * setBillData clears it.
     */
    private var isLoadMore = false
    private val mAdapter by lazy {
        BillAdapter(RedEnvelopeHistoryBean().list)
    }

    override fun getLayout(): Int {
        return R.layout.activity_bill
    }

    override fun initSuperData() {

    }

    override fun initData() {
        setBillData()
    }

    private fun setBillData() {
        isLoadMore = false
        page = 1
        viewModel.getWithdrawMoneyHistory(page)
    }

    override fun initView() {
        binding.ryBillShow.layoutManager = GridLayoutManager(this, 1)
        binding.ryBillShow.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_bill)
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)

        AdManage.getInstance()?.showInsertAd(this, null)
    }

    override fun initListener() {
        binding.tvBillBack.setOnClickListener(this)
        binding.tvGetRed.setOnClickListener(this)
        binding.slRefreshLayout.setOnRefreshListener {
            setBillData()
        }
    }

    override fun initResponseListener() {
        viewModel.redHistoryResult.observe(this, Observer {
            // Ends the pull-to-refresh spinner whether the request succeeded or failed.
            if (binding.slRefreshLayout.isRefreshing) {
                binding.slRefreshLayout.finishRefresh()
            }
            it?.let { list ->
                if (list.isNotEmpty()) {
                    if (!isLoadMore) mAdapter.setList(list) else mAdapter.addData(list)
                    // Lets the adapter ask for the next page when the list end shows again.
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            if (it == null && isLoadMore) {
                // A failed load-more steps the page back, so the retry asks for the same page.
                page--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        })
        // A claimed envelope reloads the bill, so it shows at the top.
        viewModel.redEnvelopeInfo.observe(this, Observer {
            if (it != null) setBillData()
        })
    }

    override fun onClick(view: View?) {
        view?.let {
            // Taps that FastClickUtil reports as fast for this view id are ignored.
            if (FastClickUtil.isFastClick(it.id)) return
            when (it.id) {
                R.id.tv_bill_back -> {
                    finish()
                }
                R.id.tv_get_red-> {
                    // The result arrives through redEnvelopeInfo, whose observer reloads from page
                    // 1.
                    viewModel.getRedInfo()
                }
            }
        }
    }

    override fun onLoadMore() {
        isLoadMore = true
        // The page advances before the request is made; a failed load-more steps it back.
        page++
        viewModel.getWithdrawMoneyHistory(page)
    }
}
