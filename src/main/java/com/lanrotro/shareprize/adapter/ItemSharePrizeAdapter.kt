/*
 * Binds each image URL string to one list row, loading it with 4-unit rounded corners into the
 * row's image view. Load-more support comes from the mixed-in module of the base adapter.
 */
package com.lanrotro.shareprize.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.shareprize.R
import com.lanrotro.shareprize.databinding.ItemSharePeizePhotoBinding

class ItemSharePrizeAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemSharePeizePhotoBinding>>(
        R.layout.item_share_peize_photo, data
    ),  LoadMoreModule {
    init {
        // Clicks on this view go to the adapter's child-click listener rather than its item-click
        // listener.
        addChildClickViewIds(R.id.iv_share_prize_product)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSharePeizePhotoBinding>, item: String) {
        // A row without a data binding is left unchanged.
        holder.dataBinding?.let { binding ->
            ImageLoaderUtils.loadCornersImage(binding.ivSharePrizeShop, item, 4);
        }
    }

}
