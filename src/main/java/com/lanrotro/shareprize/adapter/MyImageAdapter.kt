/*
 * Pages through a list of image URLs, inflating one zoomable PhotoView page per URL and loading it
 * with Glide. Glide shows the error image when the load fails or the URL is null. Tapping any page
 * finishes the hosting activity with a fade, so the context must be an Activity. Pages are added
 * to and removed from the container directly, and returning POSITION_NONE makes every page be
 * rebuilt whenever the data set changes.
 */
package com.lanrotro.shareprize.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.lanrotro.shareprize.R

class MyImageAdapter(private val mContext: Context,private val imageUrls: MutableList<String>?) : PagerAdapter() {

    /**
     * A null list gives zero pages, so the pager never asks instantiateItem for a page.
     */
    override fun getCount(): Int= if (imageUrls == null) 0 else imageUrls.size

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_photo, null)
        val photoView = inflate.findViewById<PhotoView>(R.id.photo_view)
        //使用Glide加载图片
        Glide.with(mContext)
            .load(imageUrls!![position])
            .fallback(R.mipmap.ic_picture_load_error)
            .error(R.mipmap.ic_picture_load_error)
            .into(photoView) //使用Glide加载图片
        container.addView(inflate)
        //设置View的点击事件
        photoView.setOnClickListener { //点击图片退出
            (mContext as Activity).finish()
            // 淡入淡出动画
            mContext.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
        return inflate
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
