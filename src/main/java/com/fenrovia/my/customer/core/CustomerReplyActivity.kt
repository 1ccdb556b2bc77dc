/*
 * Shows one customer-service record with its reply thread and lets the user send a new reply.
 * Record id, text, date and type come from the launching intent. CustomerReplyViewModel fetches
 * reply pages and sends messages, posting results to LiveData observed in initResponseListener.
 * The fields isLoadMore and page decide how each result is shown: setData resets them so the first
 * page replaces the list, while onLoadMore advances them so the next page is appended. A
 * successful send calls setData, which reloads the thread from page 1.
 */
package com.fenrovia.my.customer.core

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.fenrovia.my.customer.adapter.CustomerReplyAdapter
import com.fenrovia.my.customer.entity.CustomerReplyBean.CustomerReply
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivityCustomerReplyBinding
import java.util.Collections

@Suppress("DEPRECATED_IDENTITY_EQUALS")
class CustomerReplyActivity : BaseMvvmActivity<ActivityCustomerReplyBinding, CustomerReplyViewModel>(),
    OnLoadMoreListener {
    /**
     * Set before each request and read when the reply list arrives, to choose between replacing
     * the adapter data and appending to it.
     */
    private var isLoadMore = false
    private var reType = 0
    private var recordId = 0
    private var content = ""
    private var page = 1
    private var createDate = ""
    private var mList: ArrayList<CustomerReply> = arrayListOf()
    private val mAdapter by lazy { CustomerReplyAdapter(mList) }

    override fun getLayout(): Int {
        return R.layout.activity_customer_reply
    }

    @Suppress("DEPRECATION")
    override fun initSuperData() {
        recordId = intent.getIntExtra("RECORD_ID", 0)
        // A missing extra becomes the text "null" here, because toString on null gives that
        // string.
        content = intent.getStringExtra("CONTENT").toString()
        createDate = intent.getStringExtra("CREATE_DATE").toString()
        reType = intent.getIntExtra("TYPE", 0)
    }

    override fun initData() {
        binding.tvReplyContext.text = content
        setData()


    }

    override fun initView() {
        binding.tvReplyContext.ellipsize = TextUtils.TruncateAt.END
        // Each "T" becomes two spaces and each "-" becomes "/".
        binding.tvCustomerReplyTime.text = createDate.replace("T", "  ").replace("-", "/")
        // Ellipsis can only be measured after layout, so the check is posted. The more button
        // shows only when the last line is cut short. A null layout or zero lines leaves the
        // button as it is.
        binding.tvReplyContext.post {
            val layout = binding.tvReplyContext.layout
            layout?.let {
                val linecount: Int = it.lineCount
                if (linecount > 0) {
                    if (it.getEllipsisCount(linecount - 1) > 0) {
                        binding.tvCustomerReplyMore.visibility = View.VISIBLE
                    } else {
                        binding.tvCustomerReplyMore.visibility = View.GONE
                    }
                }
            }
        }
        binding.rvCustomerReply.adapter = mAdapter
        val manager = LinearLayoutManager(this)
        binding.rvCustomerReply.layoutManager = manager
        // Types outside 1 to 6 leave the label text unchanged.
        when (reType) {
            1 -> binding.tvReplyType.text = "活跃度"
            2 -> binding.tvReplyType.text = "金币"
            3 -> binding.tvReplyType.text = "关于兑换"
            4 -> binding.tvReplyType.text = "好友分享"
            5 -> binding.tvReplyType.text = "关于订单"
            6 -> binding.tvReplyType.text = "发货问题"
        }

    }

    override fun initListener() {
        binding.tvCustomerReplyMore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.tvReplyContext.isSingleLine = false
                binding.tvReplyContext.ellipsize = null
                binding.tvCustomerReplyMore.visibility = View.GONE
            }
        })
        binding.toolbarBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }

        })
        binding.srlCustomerReply.setOnRefreshListener {
            setData()
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        //发送消息
        binding.tvCustomerReplySend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Characters at or below space are trimmed, so input made only of whitespace
                // counts as empty.
                val sendMsg = binding.etCustomerReplySend.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(sendMsg)) {
                    ToastUtil.showToast("请输入消息")
                    return
                }
                viewModel.sendMsg(recordId, sendMsg)
            }
        })

    }

    override fun initResponseListener() {
        viewModel.customerResult.observe(this, Observer {
            // An empty value means the send failed, so the typed text is kept and nothing reloads.
            if (!TextUtils.isEmpty(it)) {
                binding.etCustomerReplySend.setText(null)
                setData()
            }
        })
        viewModel.customerReplyResult.observe(this, Observer { it ->
            if (binding.srlCustomerReply.isRefreshing) {
                binding.srlCustomerReply.finishRefresh()
            }
            if (!it.isNullOrEmpty()) {
                if (!isLoadMore) {
                    // The page is reversed in place before removeDate runs. The scroll target is
                    // this page's size, not the whole list's size.
                    Collections.reverse(it)
                    mAdapter.setList(removeDate(it))
                    binding.rvCustomerReply.smoothScrollToPosition(it.size)
                } else {
                    Collections.reverse(it)
                    mAdapter.addData(removeDate(it))
                    mAdapter.loadMoreModule.loadMoreComplete()
                    binding.rvCustomerReply.smoothScrollToPosition(it.size)
                }
            } else {
                // A null or empty result, including a failed first load, marks loading as ended.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        })
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    private fun removeDate(it: List<CustomerReply>): List<CustomerReply> {
        var leftDate: Long? = null
        it.forEach { item ->
            val createDate: String =
                item.createDate.replace("T", "").replace("-", "").replace(":", "")
            try {
                if (leftDate === null) {
                    leftDate = createDate.toLong()
                } else {
                    val rightDate: Long = createDate.toLong()
                    if (rightDate - leftDate as Long > 500) {
                        leftDate = rightDate
                    } else {
                        item.createDate = ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return it
    }

    override fun onLoadMore() {
        // Once loadMoreEnd has set the End status, further scroll triggers send no request.
        if (mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
            return
        }
        isLoadMore = true
        page++
        viewModel.getCustomerReply(recordId, page)
    }

    @Suppress("DEPRECATION")
    private fun setData() {
        // Resetting here makes the next result replace the list, which both refresh and a
        // successful send rely on.
        isLoadMore = false
        page = 1
        viewModel.getCustomerReply(recordId)
    }
}
