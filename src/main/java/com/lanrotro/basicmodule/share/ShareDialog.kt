/*
 * A full-width dialog fragment shows a bitmap passed in at construction and lets the user save it
 * to the gallery, share it to QQ or WeChat through UmShareManage, or close it. initView binds the
 * views and loads the image, and initListener wires each option. Saving first passes a runtime
 * storage-permission check, whose answer comes back through onRequestPermissionsResult with
 * request code 10001. A successful share notifies the optional OnShareListener and then dismisses
 * the dialog.
 */
package com.lanrotro.basicmodule.share

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.utils.QRCodeUtil
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.umeng.share.UmShareListener
import com.lanrotro.umeng.share.UmShareManage

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * the framework needs when it re-creates a fragment.
 */
@Suppress("DEPRECATION")
class ShareDialog(shareBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) : BaseDialogFragment() {

    /**
     * The view fields stay null until initView runs; the ?. calls in initListener skip any view
     * the layout does not provide.
     */
    private var mIvShare: ImageView? = null
    private var mClSavePicture: ConstraintLayout? = null
    private var mClQq: ConstraintLayout? = null
    private var mClWechat: ConstraintLayout? = null
    private var mTvClose: TextView? = null
    //手机读写内存权限
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private var mOnShareListener: OnShareListener? = null
    /**
     * The preview, both share calls and savePicture all use this one bitmap.
     */
    private var mShareBitmap = shareBitmap
    override fun getLayout(): Int {
        return R.layout.dialog_share
    }

    override fun initView() {
        mIvShare = view?.findViewById(R.id.iv_share)
        mClSavePicture = view?.findViewById(R.id.cl_save_picture)
        mClQq = view?.findViewById(R.id.cl_qq)
        mClWechat = view?.findViewById(R.id.cl_wechat)
        mTvClose = view?.findViewById(R.id.tv_close)
        // The WeChat option is hidden when ConfigManager has no WeChat app id (null or empty),
        // which also makes its click listener unreachable.
        if (TextUtils.isEmpty(ConfigManager.getInstance().getWECHAT_APP_ID())) {
            mClWechat?.visibility = View.GONE
        }
        // The !! throws if iv_share is missing from dialog_share; 10 is passed as the corner
        // argument.
        ImageLoaderUtils.loadCornersImage(mIvShare!!, mShareBitmap, 10)
    }

    override fun initListener() {
        mClSavePicture?.let {
            it.setOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    getReadPermissions()
                }
            })
        }
        mClQq?.let {
            it.setOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    shareQQ()

                }
            })
        }
        mClWechat?.let {
            it.setOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    shareWechat()
                }
            })
        }
        mTvClose?.let {
            it.setOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    /**
     * It returns this, so the listener can be chained onto the constructor call before the dialog
     * is shown.
     */
    fun setOnShareListener(onShareListener: OnShareListener): ShareDialog {
        mOnShareListener = onShareListener
        return this
    }

    interface OnShareListener {
        fun onShareSuccess()
    }

    /**
     * context?.run skips sharing once the fragment has no context; inside the block, this is the
     * Context given to both the share manager and UmShareListener, whose lambda notifies
     * mOnShareListener and then closes the dialog.
     */
    fun shareWechat() {
        context?.run {
            UmShareManage.getInstance().shareWechatBitmap(this, mShareBitmap, UmShareListener(this) {
                mOnShareListener?.onShareSuccess()
                dismissAllowingStateLoss()
            })
        }
    }

    /**
     * Same flow as shareWechat, sent to QQ instead.
     */
    fun shareQQ() {
        context?.run {
            UmShareManage.getInstance().shareQQBitmap(this, mShareBitmap, UmShareListener(this) {
                mOnShareListener?.onShareSuccess()
                dismissAllowingStateLoss()
            })
        }
    }

    /**
     * It is reached from getReadPermissions when the storage check passes, and from
     * onRequestPermissionsResult once every result is granted.
     */
    private fun savePicture() {
        QRCodeUtil.saveImageToGallery(context, mShareBitmap, "inviteCode")
    }

    /**
     * On API 23 and above, a request with code 10001 goes out only when both READ and WRITE
     * storage are denied, and both rationale branches send the same request; if either permission
     * is already held, the picture is saved directly.
     */
    private fun getReadPermissions() {
        context?.run {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                //Android6.0以下，不需要动态申请权限
            } else {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    //申请WRITE_EXTERNAL_STORAGE权限
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) && ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {

                        //返回TRUE则为true 则表示用户拒绝（不是永久拒绝）授权请求
                        requestPermissions(permissions, 10001)
                    } else {
                        requestPermissions(permissions, 10001)
                    }
                } else {
                    savePicture()
                }
            }
        }
    }

    /**
     * It stops at the first denied result: if no rationale would be shown any more, it shows a
     * toast asking the user to enable the permission in settings; otherwise it asks again through
     * getReadPermissions and returns. E.g. results [GRANTED, DENIED] with no rationale show the
     * toast and break, so isAllGranted stays false and nothing is saved.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            10001 -> {
                var isAllGranted = true
                for (i in grantResults.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(),
                                permissions[i]
                            )
                        ) {
                            ToastUtil.showToast("请在设置中打开权限")
                        } else {
                            getReadPermissions()
                            return
                        }
                        break
                    }
                }
                if (isAllGranted) {
                    //一切顺利
                    savePicture()
                }
            }
        }
    }

    /**
     * These base-class hooks return 1 for width and false for the three cancel-related flags; here
     * the dialog is dismissed by the close text or by a successful share.
     */
    override fun setScreenWidth(): Float {
        return 1f
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }
}
