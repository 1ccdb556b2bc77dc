/*
 * Binds each DrawCode to an item_prize_code row. The row shows the open date, without dashes, as
 * the period label, and spreads the first seven characters of num over seven slots. LoadMoreModule
 * adds load-more paging to the list.
 */
package com.lanrotro.winprize.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanrotro.winprize.R
import com.lanrotro.winprize.databinding.ItemPrizeCodeBinding
import com.lanrotro.winprize.entity.WinPrizeRecordBean.DrawCode

class WinPrizeRecordAdapter(list: MutableList<DrawCode>?) :
    BaseQuickAdapter<DrawCode, BaseDataBindingHolder<ItemPrizeCodeBinding>>(R.layout.item_prize_code, list),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemPrizeCodeBinding>, item: DrawCode) {
        // When the holder has no data binding, the row is left untouched.
        val dataBinding: ItemPrizeCodeBinding? = holder.dataBinding
        if (dataBinding != null) {
            // Every dash is removed before the suffix is added, so 12-34 becomes 1234期.
            dataBinding.tvPhase.text = "${item.openDate.replace("-", "")}期"
            // Only the first seven characters are shown, one per slot, and anything longer is cut
            // off; for example, 12345678 fills the slots with 1 to 7.
            if (item.num.length >= 7) {
                dataBinding.tvLuckNum1.text = item.num[0].toString()
                dataBinding.tvLuckNum2.text = item.num[1].toString()
                dataBinding.tvLuckNum3.text = item.num[2].toString()
                dataBinding.tvLuckNum4.text = item.num[3].toString()
                dataBinding.tvLuckNum5.text = item.num[4].toString()
                dataBinding.tvLuckNum6.text = item.num[5].toString()
                dataBinding.tvLuckNum7.text = item.num[6].toString()
            } else {
                // 中奖号码不足 7 位，默认填充 ?
                dataBinding.tvLuckNum1.text = "?"
                dataBinding.tvLuckNum2.text = "?"
                dataBinding.tvLuckNum3.text = "?"
                dataBinding.tvLuckNum4.text = "?"
                dataBinding.tvLuckNum5.text = "?"
                dataBinding.tvLuckNum6.text = "?"
                dataBinding.tvLuckNum7.text = "?"
            }
        }
    }
}
