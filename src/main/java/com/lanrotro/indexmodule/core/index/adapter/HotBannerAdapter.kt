/*
 * Binds hot banner entries into item_banner_hot rows through data binding and marks the first four
 * rows with rank images. The list is given at construction, and the adapter also takes load-more
 * support so more entries can follow the ranked ones.
 */
package com.lanrotro.indexmodule.core.index.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.entity.IndexBannerBean
import com.lanrotro.indexmodule.databinding.ItemBannerHotBinding

class HotBannerAdapter(data: MutableList<IndexBannerBean.Hot>) :
    BaseQuickAdapter<IndexBannerBean.Hot, BaseDataBindingHolder<ItemBannerHotBinding>>(R.layout.item_banner_hot, data),
    LoadMoreModule {

    /**
     * Positions 0 to 3 get a rank badge; any later position shows none.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemBannerHotBinding>, item: IndexBannerBean.Hot) {
        holder.dataBinding?.apply {
            bean = item
            // Rows are recycled, so the else branch sets a null image to clear any badge a reused
            // view still shows.
            when (getItemPosition(item)) {
                0 -> this.ivPosition.setImageResource(R.mipmap.ic_first)
                1 -> this.ivPosition.setImageResource(R.mipmap.ic_second)
                2 -> this.ivPosition.setImageResource(R.mipmap.ic_third)
                3 -> this.ivPosition.setImageResource(R.mipmap.ic_fourth)
                else -> this.ivPosition.setImageDrawable(null)
            }
        }
    }
}
