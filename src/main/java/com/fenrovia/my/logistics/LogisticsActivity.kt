/*
 * Shows a logistics screen to logged-in users only, closing at once for anyone else and otherwise
 * requesting an interstitial ad while the view is set up. The back button closes the screen. The
 * matching button opens a LogisticsDialog built with setCanBack(false), and its confirm callback
 * sends the chosen pid to the welfare detail route. Every click first passes a fast-click check
 * keyed by view id. The base class supplies the binding and view model, and the data, response and
 * load-more hooks are left empty here.
 */
package com.fenrovia.my.logistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lanrotro.advertisement.AdManage
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.dialog.LogisticsDialog
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.FastClickUtil
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivityLogisticsBinding

class LogisticsActivity : BaseMvvmActivity<ActivityLogisticsBinding, LogisticsViewModel>(), View.OnClickListener,
    OnLoadMoreListener {
    
    override fun getLayout(): Int = R.layout.activity_logistics
    
    override fun initView() {
        // finish() only schedules closing, so a logged-out user returns before the interstitial ad
        // below is requested.
        if (!LoginHelper.checkLogin()) {
            finish()
            return
        }


        AdManage.getInstance()?.showInsertAd(this,null)
    }
    
    override fun initData() {
    }
    
    override fun initListener() {
        // Both buttons are handled by onClick below, which tells them apart by view id.
        binding.tvLogisticsBack.setOnClickListener(this)
        binding.tvLogisticsMatching.setOnClickListener(this)
    }
    
    override fun initResponseListener() {
    }
    
    override fun initSuperData() {
    }
    
    override fun onClick(v: View?) {
        if (v == null) return
        // A tap that FastClickUtil reports as too quick for this id is dropped, so a double tap
        // does not open a second dialog.
        if (FastClickUtil.isFastClick(v.id)) return
        when (v.id) {
            R.id.tv_logistics_back -> {
                finish()
            }
            R.id.tv_logistics_matching -> {
                DialogHelper.show(LogisticsDialog().setCanBack(false)
                    .setOnConfirmListener(object : LogisticsDialog.OnConfirmListener {
                        override fun confirm(pid: Long) {
                            val bundle = Bundle()
                            // The pid goes in as a Long under "welfare_pid", and this key and the
                            // route path must match what the detail screen reads.
                            bundle.putLong("welfare_pid", pid)
                            RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                        }
                    }),this)
            }
        }
    }
    
    override fun onLoadMore() {
    }
    
    companion object {
        /**
         * Launches the screen with no extras, so its behaviour depends only on the login check and
         * the dialog.
         */
        fun star(context: Context) {
            val starter = Intent(context, LogisticsActivity::class.java)
            context.startActivity(starter)
        }
    }
}
