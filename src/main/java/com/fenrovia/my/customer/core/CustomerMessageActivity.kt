/*
 * Shows the user's customer messages as a paged list with pull-to-refresh and load-more. The first
 * load and each refresh call setData, which resets to page 1. Reaching the end of the list calls
 * onLoadMore, which advances the page. Both paths ask the view model, and the single
 * customerResult observer uses the isLoadMore flag to decide whether a returned page replaces the
 * list or extends it. Tapping a row opens the reply screen with that message's fields.
 */
package com.fenrovia.my.customer.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.fenrovia.my.customer.adapter.CustomerMessageAdapter
import com.fenrovia.my.customer.entity.CustomerMessageBean
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.FastClickUtil
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivityCustomerMessageBinding

class CustomerMessageActivity :
    BaseMvvmActivity<ActivityCustomerMessageBinding, CustomerMessageViewModel>(), OnLoadMoreListener {
    /**
     * Set before each request so the observer knows whether the answer is a fresh first page or a
     * page to append.
     */
    private var isLoadMore = false

    private var mList = ArrayList<CustomerMessageBean.CustomerMessage>()

    /**
     * One-based page number sent to the server. setData resets it to 1 and onLoadMore raises it.
     */
    private var page = 1

    private val mAdapter by lazy { CustomerMessageAdapter(mList) }


    override fun getLayout(): Int = R.layout.activity_customer_message

    override fun initView() {
        binding.apply {
            rvCustomerMessage.adapter = mAdapter
            rvCustomerMessage.layoutManager = GridLayoutManager(this@CustomerMessageActivity, 1)

            mAdapter.setEmptyView(R.layout.item_customer_message_empty)

        }
    }

    override fun initSuperData() {

    }

    override fun initData() {
        setData()
    }

    override fun initListener() {

        binding.apply {
            toolbarBack.setOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    finish()
                }

            })

            srlCustomerMessage.setOnRefreshListener {

                setData()
            }

            // The fast-click check drops rapid repeated taps on the same view id.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (FastClickUtil.isFastClick(view.id)) return@setOnItemChildClickListener

                val customerMessage = mAdapter.data[position]

                when (view.id) {
                    R.id.cl_customer_message -> {

                        val bundle = Bundle()
                        // The record id, content, type and creation date travel under these keys
                        // to the route path below.
                        bundle.putInt("RECORD_ID", customerMessage.id)
                        bundle.putString("CONTENT", customerMessage.content)
                        bundle.putInt("TYPE", customerMessage.type)
                        bundle.putString("CREATE_DATE", customerMessage.createDate)

                        RouterHelper.start("/customer/CustomerReplyActivity", bundle)

                    }
                }
            }

            mAdapter.loadMoreModule.setOnLoadMoreListener(this@CustomerMessageActivity)

        }


    }

    override fun initResponseListener() {
        viewModel.apply {
            customerResult.observe(this@CustomerMessageActivity, {

                //关闭刷新
                if (binding.srlCustomerMessage.isRefreshing) {
                    binding.srlCustomerMessage.finishRefresh()
                }

                // With isLoadMore false, a page replaces all rows. After onLoadMore, the page's
                // rows (20 at most) are appended and the footer goes back to idle. A null or empty
                // answer marks the end on either path, so no further load-more is triggered.
                if (it != null && it.isNotEmpty()) {
                    if (!isLoadMore) {
                        mAdapter.setList(it)
                    } else {
                        mAdapter.addData(it)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            })
        }
    }


    override fun onLoadMore() {
        //滚动到底不在触发加载
        if (mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
            return
        }
        isLoadMore = true

        // The page is raised before the request. For example, after the first load on page 1, the
        // first scroll to the end requests page 2.
        page++
        viewModel.customerService(page)
    }


    /**
     * 设置数据
     */
    private fun setData() {
        isLoadMore = false

        page = 1

        viewModel.customerService(page)
    }

    companion object {
        fun star(context: Context) {
            context.startActivity(Intent(context, CustomerMessageActivity::class.java))
        }
    }


}
