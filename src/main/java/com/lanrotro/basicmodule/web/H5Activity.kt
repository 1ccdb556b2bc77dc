/*
 * Shows a web page in a WebView, taking its address from the routed "url" extra. initSuperData
 * injects the extra through RouterHelper and closes the screen when the address is empty. initView
 * configures the WebView and then loads mUrl. The WebViewClient copies each finished page's title
 * into the title bar. The WebChromeClient stretches a progress strip across the screen width, and
 * back navigation walks the WebView history before leaving the activity.
 */
package com.lanrotro.basicmodule.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.ScreenUtil

class H5Activity : BaseActivity() {
    @JvmField
    var mUrl: String = ""
    private val web_view: WebView by lazy { findViewById(R.id.web_view) }
    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }
    /**
     * Nullable so a layout without R.id.view_progress simply gets no progress strip.
     */
    private val view_progress: View? by lazy { findViewById(R.id.view_progress) }

    override fun getLayout(): Int {
        return R.layout.activity_h5
    }

    override fun initSuperData() {
        RouterHelper.inject(this)
        // An empty address after injection shows an error toast and finishes the activity.
        if (TextUtils.isEmpty(mUrl)) {
            showToast(R.string.error_unknow)
            finish()
        }
    }

    override fun initData() {
    }

    override fun initView() {
        initWebview()
        web_view.loadUrl(mUrl)
    }

    override fun initListener() {
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun initResponseListener() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebview() {
        web_view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Only a non-empty page title replaces the title bar text, and nothing happens
                // when getTitleBarTitleView returns null.
                if (!TextUtils.isEmpty(view.title)) {
                    getTitleBarTitleView()?.text = view.title
                }
            }

            // Returning false lets the WebView load every link itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }
        }
        web_view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                if (view_progress == null) {
                    return
                }
                // At 100 the strip hides. Otherwise its width is screen width times progress /
                // 100, e.g. 1080 px at 40 gives 432 px, with the height kept from the current
                // params.
                if (progress == 100) {
                    view_progress?.visibility = View.GONE
                } else {
                    view_progress?.visibility = View.VISIBLE
                    val params = LinearLayout.LayoutParams(
                        ScreenUtil.getScreenWidth() * progress / 100,
                        view_progress!!.layoutParams.height
                    )
                    view_progress?.layoutParams = params
                }
                super.onProgressChanged(view, progress)
            }
        }
        // Downloads are handed to whichever app handles ACTION_VIEW for the download URL.
        web_view.setDownloadListener {
                url, _, _, _, _ ->
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        val settings = web_view.settings
        // Turns off file access and zoom, fits wide pages to the viewport, and disables caching.
        // It enables DOM storage, JavaScript and geolocation, with databases kept in app-private
        // directories.
        settings.allowFileAccess = false
        settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(false)
        settings.setAppCacheEnabled(false)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        settings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).path)
        settings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).path)
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        // Creates the legacy cookie sync manager and pushes cookies to storage once during setup.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    override fun onBackPressed() {
        // Back first steps through the page history and leaves the activity only when there is no
        // earlier page.
        if (web_view.canGoBack()) {
            web_view.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
