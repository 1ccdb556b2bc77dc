/*
 * Binds each draw code to one text view in a list that supports load-more. An empty code shows a
 * 待领取 placeholder with a video icon, and a present code shows its number on a different
 * background. Taps on that text view arrive as child clicks.
 */
package com.fenrovia.welfaredetail.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrovia.welfaredetail.entity.DrawCodeBean
import com.lanrotro.welfaredetail.R
import com.lanrotro.welfaredetail.databinding.ItemDrawCodeBinding

class DrawCodeAdapter(data: MutableList<DrawCodeBean.Code>?) :
    BaseQuickAdapter<DrawCodeBean.Code, BaseDataBindingHolder<ItemDrawCodeBinding>>(
        R.layout.item_draw_code,
        data
    ), LoadMoreModule {

    init {
        //添加item点击事件
        addChildClickViewIds(R.id.tv_code)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDrawCodeBinding>, item: DrawCodeBean.Code) {
        holder.dataBinding?.also {
            // TextUtils.isEmpty is true for both null and a zero-length num, so both show the
            // placeholder.
            if (TextUtils.isEmpty(item.num)) {
                it.tvCode.text = "待领取"
                it.tvCode.textSize = 14f

                val drawable =
                    it.tvCode.resources.getDrawable(R.mipmap.ic_watch_video_white_small)
                it.tvCode.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                it.tvCode.setBackgroundResource(R.mipmap.bg_draw_code)
            } else {
                it.tvCode.text = item.num
                // Each branch sets text, size, icon and background because a recycled holder would
                // otherwise keep the other branch's styling.
                it.tvCode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                it.tvCode.textSize = 16f
                it.tvCode.setBackgroundResource(R.mipmap.bg_draw_code_exist)
            }
        }
    }
}
