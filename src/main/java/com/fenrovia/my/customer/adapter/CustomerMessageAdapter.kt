/*
 * Binds each customer message record into one list row. The numeric type and status become fixed
 * Chinese labels, the content is shown unchanged, and the creation time is reformatted for
 * display. The row container is registered as a clickable child, so the hosting screen's item
 * child click listener receives taps on it. Load-more support lets that screen append later pages
 * to the same list.
 */
package com.fenrovia.my.customer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrovia.my.customer.entity.CustomerMessageBean
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ItemCustomerMessageBinding

class CustomerMessageAdapter(data: MutableList<CustomerMessageBean.CustomerMessage>) :
    BaseQuickAdapter<CustomerMessageBean.CustomerMessage, BaseDataBindingHolder<ItemCustomerMessageBinding>>(
        R.layout.item_customer_message,
        data
    ), LoadMoreModule {


    init {
        // Without this registration, the screen's item child click listener would never fire for
        // the row container.
        addChildClickViewIds(
            R.id.cl_customer_message
        )
    }


    override fun convert(
        holder: BaseDataBindingHolder<ItemCustomerMessageBinding>,
        item: CustomerMessageBean.CustomerMessage
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {

            // Types 1 to 6 each set one label. Any other value leaves the label as it already was.
            when (item.type) {
                1 -> {
                    tvMessageType.text = "活跃度"
                }

                2 -> {
                    tvMessageType.text = "金币"
                }

                3 -> {
                    tvMessageType.text = "关于兑换"
                }

                4 -> {
                    tvMessageType.text = "好友分享"
                }

                5 -> {
                    tvMessageType.text = "关于订单"
                }

                6 -> {
                    tvMessageType.text = "发货问题"
                }

            }
            //1:已提交;2:待回复;
            when (item.status) {
                1 -> {
                    tvMessageState.text = "已提交"
                }

                2 -> {
                    tvMessageState.text = "待回复"
                }
            }

            //时间处理
            val replaceCreate = item.createDate
                .replace("T", "  ")
                .replace("-", "/")

            tvMessageContext.text = item.content
            // The reformatting above turns text shaped like yyyy-MM-ddTHH:mm:ss into yyyy/MM/dd
            // HH:mm:ss, with two spaces between the date and the time.
            tvMessageTime.text = replaceCreate

        }
    }
}
