/*
 * Binds each WelfareBean to an item_welfare data-binding row in a list that supports load-more.
 * convert hands the item to the layout, strikes through the price text and, in skin mode, fixes
 * the title at exactly one line.
 */
package com.fenrovia.welfare.adapter

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrovia.welfare.R
import com.fenrovia.welfare.databinding.ItemWelfareBinding
import com.fenrovia.welfare.entity.WelfareBean
import com.lanrotro.basicmodule.config.Config

class WelfareAdapter(data: MutableList<WelfareBean>) :
    BaseQuickAdapter<WelfareBean, BaseDataBindingHolder<ItemWelfareBinding>>(
        R.layout.item_welfare,data),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemWelfareBinding>, item: WelfareBean) {
        holder.dataBinding?.run {
            bean = item
            tvWelfarePrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
            if (Config.isSkin()){
                tvTitle.maxLines = 1
                tvTitle.minLines = 1
            }
        }
    }

    init {
        // Registering the buy button here sends its taps to the adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.tv_welfare_buy)
    }
}
