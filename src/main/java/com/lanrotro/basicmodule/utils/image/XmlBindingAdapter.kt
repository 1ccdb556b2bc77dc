package com.lanrotro.basicmodule.utils.image

import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * @loadImage 加载图片
 *
 * @param view  目标view
 *
 * @param url   图片地址
 */
@BindingAdapter("loadImage")
fun loadImage(view: ImageView, url: String?) {
    // Bound from layouts as app:loadImage; a null url is passed on to Glide, which clears the view
    // rather than keeping an old image.
    ImageLoaderUtils.loadImage(view, url)
}

/**
 * @loadImage 加载图片
 *
 * @param view  目标view
 *
 * @param url   图片地址
 */
@BindingAdapter("loadImageCenterCrop")
fun loadImageCenterCrop(view: ImageView, url: String?) {
    // Uses the default error and placeholder drawables because a binding attribute cannot pass
    // them.
    ImageLoaderUtils.loadImageCenterCrop(view, url)
}


/**
 * @loadRoundImage 加载圆形图片
 *
 * @param view  目标view
 *
 * @param url   图片地址
 */
@BindingAdapter("loadRoundImage")
fun loadRoundImage(view: ImageView, url: String?) {
    ImageLoaderUtils.loadRoundImage(view, url)
}
