/*
 * Binds each shared-prize record to a row: user name, city, count, period, text, avatar, product
 * name and image, a status sign, and an optional horizontal photo strip. The strip is a nested
 * ItemSharePrizeAdapter built from the comma-separated imgs string. Tapping a photo opens
 * PhotoViewActivity with that string and the tapped index. The adapter's context must be an
 * Activity for the fade transition.
 */
package com.lanrotro.shareprize.adapter

import android.app.Activity
import android.content.Intent
import android.text.Html
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.shareprize.R
import com.lanrotro.shareprize.core.PhotoViewActivity
import com.lanrotro.shareprize.databinding.ItemSharePrizeBinding
import com.lanrotro.shareprize.entity.SharePrizeBean

class SharePrizeAdapter(data: MutableList<SharePrizeBean.SharePrize>) :
    BaseQuickAdapter<SharePrizeBean.SharePrize, BaseDataBindingHolder<ItemSharePrizeBinding>>(
        R.layout.item_share_prize, data
    ), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.cl_share_prize_product)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSharePrizeBinding>,
        item: SharePrizeBean.SharePrize
    ) {
        holder.dataBinding?.let { binding ->
            binding.tvItemUserName.text = item.name
            binding.tvFromPlace.text = "来自${item.city}"
            binding.tvSharePrizeNum.text = item.num
            // Hyphens are removed from dayStr, so "12-34" is shown as "第1234期".
            binding.tvDrawPeriod.text = "第"+item.dayStr.replace("-","")+"期"
            binding.tvSharePrizeArticle.text = item.content
            // A null or empty headImg falls back to a fixed default avatar URL.
            if(!item.headImg.isNullOrEmpty()){
                ImageLoaderUtils.loadImage(binding.ivItemUserPhoto, item.headImg)
            }else{
                ImageLoaderUtils.loadImage(binding.ivItemUserPhoto, "http://www.app-host.example/static/head/jdd_head.png")
            }
            // The product name goes through Html.fromHtml with a run of &emsp entities in front of
            // it.
            binding.tvSharePrizeProductName.text = Html.fromHtml("<font> &emsp &emsp &emsp ${item.productName}</font>")
            ImageLoaderUtils.loadCornersImage(binding.ivSharePrizeProduct,item.img,6)
            // Status values other than 3 or 4 show no sign.
            when(item.status){
                3->binding.ivSharePrizeSign.setImageResource(R.mipmap.ic_share_prize_free)
                4->binding.ivSharePrizeSign.setImageResource(R.mipmap.ic_share_prize_similarl)
                else->binding.ivSharePrizeSign.setImageDrawable(null)
            }
            //展示图片
            if(!item.imgs.isNullOrEmpty()){
                binding.rvSharePhoto.isVisible = true
                // Each comma-separated piece becomes one photo cell, so "a.jpg,b.jpg" gives two
                // cells.
                val imgList = item.imgs!!.split(",")
                val itemSharePrizeAdapter = ItemSharePrizeAdapter(imgList as MutableList<String>)
                // A new nested adapter and layout manager are built on every bind, because
                // recycled rows receive different records.
                binding.rvSharePhoto.adapter = itemSharePrizeAdapter

                val mLayoutManager = LinearLayoutManager(context)
                //设置为横向布局
                mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                binding.rvSharePhoto.layoutManager = mLayoutManager;
                // With nested scrolling off, the horizontal strip does not pass its scrolls on to
                // the outer list.
                binding.rvSharePhoto.isNestedScrollingEnabled = false
                itemSharePrizeAdapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent(context,PhotoViewActivity::class.java)
                    // The raw comma-separated string is passed rather than the split list, and
                    // position is the tapped index into that list.
                    intent.putExtra("imgList",item.imgs)
                    intent.putExtra("position",position)
                    context.startActivity(intent)
                    // 淡入淡出动画
                    (context as Activity).overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }
            }else{
                // The strip is hidden explicitly so that a recycled row that showed photos does
                // not keep showing them.
                binding.rvSharePhoto.isVisible = false
            }
        }
    }

}
