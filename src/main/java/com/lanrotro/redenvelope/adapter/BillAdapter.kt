/*
 * Binds each red-envelope history entry into an item_bill row through data binding. The row shows
 * the entry's money with a plus sign in front and its creation date, and LoadMoreModule lets
 * BillActivity page in further entries.
 */
package com.lanrotro.redenvelope.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanrotro.redenvelope.R
import com.lanrotro.redenvelope.databinding.ItemBillBinding
import com.lanrotro.redenvelope.entity.RedEnvelopeHistoryBean

class BillAdapter(items: MutableList<RedEnvelopeHistoryBean.RedEnvelopeHistory>?)
    : BaseQuickAdapter<RedEnvelopeHistoryBean.RedEnvelopeHistory, BaseDataBindingHolder<ItemBillBinding>>(R.layout.item_bill, items), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBillBinding>,
        item: RedEnvelopeHistoryBean.RedEnvelopeHistory
    ) {
        // If dataBinding is null, the row is left unbound.
        holder.dataBinding?.apply {
            tvRedIntegral.text = "+${item.money}"
            tvRedData.text = item.createDate
        }
    }
}
