package com.lanrotro.basicmodule.utils.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.lanrotro.basicmodule.R

object ImageLoaderUtils {
    /**
     * @loadImage 加载图片
     *
     * @param view  目标view
     *
     * @param url   图片地址
     */
    fun loadImage(view: ImageView, url: String?) {
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        load(view, url, options)
    }

    /**
     * @loadImage 加载图片
     *
     * @param view  目标view
     *
     * @param url   图片地址
     */
    fun loadImage(view: ImageView, url: Int?) {
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        load(view, url, options)
    }

    /**
     * @loadImage 加载图片
     *
     * @param view  目标view
     *
     * @param url   图片地址
     *
     * @param error 错误图片
     */
    fun loadImageCenterCrop(
        view: ImageView,
        url: String?,
        error: Int = R.drawable.ic_load_error,
        placeholder: Int = R.drawable.ic_load_error
    ) {
        // Only this variant and the round and corner variants set placeholder and error images;
        // plain loadImage shows nothing while loading or on failure.
        val options = RequestOptions().centerCrop().placeholder(placeholder).error(error)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        load(view, url, options)
    }

    /**
     * @loadRoundImage 加载圆形图片
     *
     * @param view  目标view
     *
     * @param url   图片地址
     *
     * @param error 错误图片
     */
    fun loadRoundImage(
        view: ImageView,
        url: String?,
        error: Int = R.drawable.ic_load_error,
        placeholder: Int = R.drawable.ic_load_error
    ) {
        val options = RequestOptions().placeholder(placeholder).error(error)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .transform(GlideRoundTransform(180))
        load(view, url, options)
    }

    /**
     * @loadRoundImage 加载圆形图片 android @Drawable
     *
     * @param view  目标view
     *
     * @param url   图片资源
     *
     * @param error 错误图片
     */
    fun loadRoundImage(
        view: ImageView,
        url: Int?,
        error: Int = R.drawable.ic_load_error,
        placeholder: Int = R.drawable.ic_load_error
    ) {
        val options = RequestOptions().placeholder(placeholder).error(error)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .transform(GlideRoundTransform(180))
        load(view, url, options)
    }

    /**
     * @load
     *
     * @param view  目标view
     *
     * @param url   图片地址
     *
     * @param options @RequestOptions
     */
    private fun load(view: ImageView?, url: String?, options: BaseRequestOptions<*>) {
        // A null view returns quietly, so a call with no target does nothing rather than fail.
        if (view == null) {
            return
        }
        try {
            // The cast throws when the view sits in a non-Activity context such as the application
            // or a ContextWrapper; the empty catch lets those cases fall through and still load.
            if ((view.context as Activity).isDestroyed) {
                return
            }
        } catch (e: Exception) {
        }
        // Glide.with on a destroyed Activity throws, which is why the isDestroyed check above must
        // run first.
        Glide.with(view.context).load(url).apply(options).into(view)
    }

    /**
     * @load
     *
     * @param view  目标view
     *
     * @param bitmap   bitmap
     *
     * @param options @RequestOptions
     */
    private fun load(view: ImageView?, bitmap: Bitmap?, options: BaseRequestOptions<*>) {
        if (view == null) {
            return
        }
        try {
            if ((view.context as Activity).isDestroyed) {
                return
            }
        } catch (e: Exception) {
        }
        Glide.with(view.context).load(bitmap).apply(options).into(view)
    }

    /**
     * @load
     *
     * @param view  目标view
     *
     * @param url   图片地址
     *
     * @param options @RequestOptions
     */
    private fun load(view: ImageView?, url: Int?, options: BaseRequestOptions<*>) {
        if (view == null) {
            return
        }
        try {
            if ((view.context as Activity).isDestroyed) {
                return
            }
        } catch (e: Exception) {
        }
        Glide.with(view.context).load(url).apply(options).into(view)
    }

    /**
     * @loadCornersImage
     *
     * @param view  目标view
     *
     * @param url   图片地址
     *
     * @param corners  圆角度数
     */
    fun loadCornersImage(
        view: ImageView,
        url: String?,
        corners: Int,
        error: Int = R.drawable.ic_load_error,
        placeholder: Int = R.drawable.ic_load_error
    ) {
        // This check repeats the one inside load, so the destroyed-Activity guard runs twice on
        // this path.
        try {
            if ((view.context as Activity).isDestroyed) {
                return
            }
        } catch (e: Exception) {
        }
        val options = RequestOptions().placeholder(placeholder).error(error).
        diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(
            GlideRoundTransform(
                corners
            )
        )
        load(view, url, options)
    }

    /**
     * @loadCornersImage
     *
     * @param view  目标view
     *
     * @param bitmap   bitmap
     *
     * @param corners  圆角度数
     */
    fun loadCornersImage(view: ImageView, bitmap: Bitmap, corners: Int) {
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(
                GlideRoundTransform(corners)
            )
        load(view, bitmap, options)
    }

    /**
     * @fun loadImg
     *
     * @param imageView 目标view
     *
     * @param filePath   file path  filePath
     *
     * @param width 需要显示的宽度
     *
     * @param height 需要显示的高度
     */
    fun loadImg(imageView: ImageView, filePath: String?, width: Int, height: Int) {
        // These loadImg variants skip the destroyed-Activity check, so the catch is what absorbs
        // Glide's failure on a dead Activity and only prints it.
        try {
            val options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(width, height)
            Glide.with(imageView.context).load(filePath).apply(options).into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @load
     *
     * @param imageView  目标view
     *
     * @param bitmap   bitmap
     *
     * @param width 需要显示的宽度
     *
     * @param height 需要显示的高度
     */
    fun loadImg(imageView: ImageView, bitmap: Bitmap,  width: Int, height: Int) {
        try {
            val options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(width, height)
            Glide.with(imageView.context).load(bitmap).apply(options).into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @loadBitmap
     *
     * @param imageView  目标view
     *
     * @param bitmap   bitmap
     */
    fun loadImg(imageView: ImageView, bitmap: Bitmap) {
        try {
            val options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(imageView.context).load(bitmap).apply(options).into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
