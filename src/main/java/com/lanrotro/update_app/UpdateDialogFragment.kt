/*
 * Update dialog built by newInstance. Its Bundle must hold an UpdateAppBean under "UPDATE_APP_KEY"
 * and may hold "top_resId" (a drawable) and "theme_color" (a color resource). The first tap on OK
 * downloads through the bean's httpManager, keeps the file in mApkFile and starts the installer.
 * Later taps reuse that file. When isConstraint is set, the ignore button stays hidden and the
 * dialog cannot be cancelled.
 */
package com.lanrotro.update_app

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.lanrotro.basicmodule.R

import java.io.File

/**
 * 升级对话框：显示新版本和更新内容，点击升级后经 [HttpManager.download] 下载安装包并安装
 */
class UpdateDialogFragment : DialogFragment() {
    /**
     * Set only after a successful download. It is a plain instance field, so a recreated fragment
     * starts without it and downloads again.
     */
    private var mApkFile: File? = null

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): UpdateDialogFragment {
            val fragment = UpdateDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_update_app, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // A missing or differently typed entry makes this cast throw.
        val updateApp = args.getSerializable("UPDATE_APP_KEY") as UpdateAppBean
        isCancelable = !updateApp.isConstraint
        val tvUpdateInfo = view.findViewById<TextView>(R.id.tv_update_info)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        val btnOk = view.findViewById<Button>(R.id.btn_ok)
        val btnIgnore = view.findViewById<Button>(R.id.btn_ignore)
        tvUpdateInfo.text = "是否升级到${updateApp.newVersion}版本？\n新版本大小：${updateApp.targetSize}\n\n${updateApp.updateLog}"
        // getInt gives 0 when the key is absent, and 0 sets no top drawable.
        tvUpdateInfo.setCompoundDrawablesWithIntrinsicBounds(0, args.getInt("top_resId"), 0, 0)
        // 0 means no theme. Any other value is treated as a color resource id, not as a color.
        if (args.getInt("theme_color") != 0) {
            btnOk.setBackgroundColor(ContextCompat.getColor(view.context, args.getInt("theme_color")))
            btnOk.setTextColor(Color.WHITE)
        }
        btnIgnore.visibility = if (updateApp.isConstraint) View.GONE else View.VISIBLE
        btnIgnore.setOnClickListener { dismiss() }
        btnOk.setOnClickListener {
            val apkFile = mApkFile
            if (apkFile != null) {
                install(view, apkFile)
                return@setOnClickListener
            }
            // Disabling OK and hiding ignore while the download runs stops a second download from
            // starting and stops the user from dismissing mid-download.
            btnOk.isEnabled = false
            btnIgnore.visibility = View.GONE
            val url = updateApp.apkFileUrl
            // The file name is the text after the URL's last '/'. For example,
            // ".../app-release.apk" is saved as "app-release.apk" in targetPath.
            updateApp.httpManager?.download(url, updateApp.targetPath, url.substringAfterLast('/'),
                object : HttpManager.FileCallback {
                    override fun onBefore() {
                        progressBar.progress = 0
                        progressBar.visibility = View.VISIBLE
                    }

                    override fun onProgress(progress: Float, total: Long) {
                        // A progress of 0.37 shows as 37 on the bar.
                        progressBar.progress = (progress * 100).toInt()
                    }

                    override fun onResponse(file: File?) {
                        progressBar.visibility = View.GONE
                        btnOk.isEnabled = true
                        // A null file re-enables OK without setting mApkFile, so the next tap
                        // starts a new download.
                        if (file == null) return
                        mApkFile = file
                        btnOk.text = "安装"
                        install(view, file)
                        // A forced update keeps the dialog open so the user can tap the button
                        // again. dismissAllowingStateLoss avoids an exception if the callback
                        // arrives after the fragment's state has been saved.
                        if (!updateApp.isConstraint) dismissAllowingStateLoss()
                    }

                    override fun onError(error: String?) {
                        progressBar.visibility = View.GONE
                        btnOk.isEnabled = true
                        // The ignore button comes back only for updates that are not forced.
                        btnIgnore.visibility = if (updateApp.isConstraint) View.GONE else View.VISIBLE
                        Toast.makeText(view.context, "下载失败：$error", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    /**
     * Opens the APK with ACTION_VIEW and the package archive MIME type, in a new task. Any
     * exception from startActivity is caught and shown as a toast with the file path, so the user
     * can install by hand.
     */
    private fun install(view: View, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            view.context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(view.context, "安装失败，请到${file.absolutePath}手动安装", Toast.LENGTH_SHORT).show()
        }
    }
}
