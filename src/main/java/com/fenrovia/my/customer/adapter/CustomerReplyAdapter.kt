/*
 * Renders one entry of a customer service conversation as either a service-side bubble or a
 * user-side bubble, chosen by the entry's type. The row layout holds both bubbles. Each bind hides
 * one and shows the other, so a reused row shows only the matching side. The time line appears
 * only when a creation date exists.
 */
package com.fenrovia.my.customer.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrovia.my.customer.entity.CustomerReplyBean
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ItemCustomerReplyBinding

class CustomerReplyAdapter(data: MutableList<CustomerReplyBean.CustomerReply>) :
    BaseQuickAdapter<CustomerReplyBean.CustomerReply, BaseDataBindingHolder<ItemCustomerReplyBinding>>(
        R.layout.item_customer_reply,
        data
    ), LoadMoreModule {


    override fun convert(
        holder: BaseDataBindingHolder<ItemCustomerReplyBinding>,
        item: CustomerReplyBean.CustomerReply
    ) {
        val dataBinding = holder.dataBinding

        dataBinding?.apply {
            //日期
            if (!item.createDate.isNullOrEmpty()) {
                val replaceCreate = item.createDate
                    .replace("T", "  ")
                tvCustomerReplyTime.text = replaceCreate
                tvCustomerReplyTime.visibility = View.VISIBLE

            } else {
                tvCustomerReplyTime.visibility = View.GONE
            }

            //数据
            when (item.type) {
                // Type 1 is shown on the service side with a fixed bundled avatar image.
                1 -> {
                    rlCustomerReplyUser.visibility = View.GONE
                    rlCustomerReplyNpc.visibility = View.VISIBLE
                    tvReplyNpc.text = item.content
                    ImageLoaderUtils.loadImage(civReplyNpcPhoto, R.mipmap.ic_customer_service)
                }
                // Type 2 is shown on the user side. Its avatar comes from the locally stored user
                // info, not from the entry itself.
                2 -> {
                    rlCustomerReplyNpc.visibility = View.GONE
                    rlCustomerReplyUser.visibility = View.VISIBLE
                    tvReplyUser.text = item.content
                    ImageLoaderUtils.loadImage(
                        civReplyUserPhoto,
                        SpUser.getUserInfo().imgUrl
                    )
                }
            }
        }
    }
}
