/*
 * Binds each draw-record row, showing its day as the phase label and picking the status and arrow
 * icons from its status code.
 */
package com.fenrovia.my.record

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrovia.my.entity.DrawDayRecordBean
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ItemDrawDayRecordBinding

class DrawDayRecordAdapter(data: MutableList<DrawDayRecordBean.Item>?) :
    BaseQuickAdapter<DrawDayRecordBean.Item
        , BaseDataBindingHolder<ItemDrawDayRecordBinding>>(R.layout.item_draw_day_record
    , data), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDrawDayRecordBinding>,
        item: DrawDayRecordBean.Item) {
        val binding = holder.dataBinding
        binding?.let {
            binding.tvPhase.text = "${item.day}期"

            // Status 1 gets the not-prize icon with a green arrow and status 2 the prize icon with
            // a red arrow. Any other value leaves whatever icons the recycled holder showed last.
            when (item.status) {
                1 -> {
                    binding.ivStatus.setImageResource(R.mipmap.ic_not_prize)
                    binding.ivArrow.setImageResource(R.mipmap.ic_arrow_green)
                }
                2 -> {
                    binding.ivStatus.setImageResource(R.mipmap.ic_prize)
                    binding.ivArrow.setImageResource(R.mipmap.ic_arrow_red)
                }
            }
        }
    }
}
