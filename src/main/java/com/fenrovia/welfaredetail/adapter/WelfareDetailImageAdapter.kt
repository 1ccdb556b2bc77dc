/*
 * Lists image URLs at screen width. Each bound row first fetches the bitmap with Glide to learn
 * its size, then sets the image view's height to keep the aspect ratio and hands the actual load
 * to ImageLoaderUtils. The binding's bean records which URL the holder currently shows, so late
 * callbacks for a rebound holder are dropped.
 */
package com.fenrovia.welfaredetail.adapter

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanrotro.basicmodule.utils.ArithHelper
import com.lanrotro.basicmodule.utils.ScreenUtil
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.welfaredetail.R
import com.lanrotro.welfaredetail.databinding.ItemWelfareDetailImageBinding

class WelfareDetailImageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemWelfareDetailImageBinding>>(
        R.layout.item_welfare_detail_image,
        data
    ), LoadMoreModule {

    /**
     * Captured once when the adapter is built.
     */
    private val screenWidth: Int = ScreenUtil.getScreenWidth()

    override fun convert(holder: BaseDataBindingHolder<ItemWelfareDetailImageBinding>, item: String) {
        holder.dataBinding?.also {
            // Set before the request starts so the callback can compare it and detect a rebind.
            it.bean = item

            Glide.with(context)
                .asBitmap()
                .load(item)
                .into(object : SimpleTarget<Bitmap>() {

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The holder may since have been bound to another image; then this one is stale.
                        if (it.bean != item) return
                        val bitmapWidth = resource.width
                        val bitmapHeight = resource.height
                        // A zero width would divide by zero, so such bitmaps skip the resize and
                        // load without size hints.
                        if (bitmapWidth > 0) {
                            // Scale the image height so it fills the screen width
                            val ivHeight =
                                (bitmapHeight * ArithHelper.div(screenWidth, bitmapWidth)).toInt()
                            val layoutParams = it.ivImg.layoutParams
                            layoutParams.height = ivHeight
                            // Reassigning layoutParams makes the view lay out again with the new
                            // height.
                            it.ivImg.layoutParams = layoutParams
                            ImageLoaderUtils.loadImg(
                                it.ivImg,
                                item,
                                bitmapWidth,
                                bitmapHeight
                            )
                        } else {
                            ImageLoaderUtils.loadImage(it.ivImg, item)
                        }
                    }
                })
        }
    }
}
