/*
 * Shows past draw codes in a single-column list. initData asks the view model to fetch them, and
 * initResponseListener hands each non-empty result to the adapter, which is built lazily over
 * winPrizeRecordBeans. Tapping a row opens one of two screens, chosen by comparing the row's
 * dash-free open date with DateUtil.getNowDateTime(): today's draw screen, or a past-draw screen
 * keyed by that date.
 */
package com.lanrotro.winprize.record

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanrotro.advertisement.AdManage
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.winprize.R
import com.lanrotro.winprize.adapter.WinPrizeRecordAdapter
import com.lanrotro.winprize.databinding.ActivityWinPrizeRecordBinding
import com.lanrotro.winprize.entity.WinPrizeRecordBean

class WinPrizeRecordActivity : BaseMvvmActivity<ActivityWinPrizeRecordBinding, WinPrizeRecordViewModel>() {

    private var winPrizeRecordBeans: ArrayList<WinPrizeRecordBean.DrawCode> = arrayListOf()
    private val mWinPrizeRecordAdapter: WinPrizeRecordAdapter by lazy { WinPrizeRecordAdapter(winPrizeRecordBeans) }

    override fun getLayout(): Int = R.layout.activity_win_prize_record

    override fun initSuperData() {

    }

    override fun initData() {
        // The view model starts a request only when LoginHelper.checkLogin passes; the separate
        // SpUser check that follows closes the screen for a logged-out user.
        viewModel.getPreviousList()
        if (!SpUser.checkLogin()) {
            finish()
        }
    }

    override fun initView() {
        // A span count of 1 makes the grid a plain one-column list.
        binding.rvRecord.layoutManager = GridLayoutManager(this, 1)
        binding.rvRecord.adapter = mWinPrizeRecordAdapter
        binding.toolbarTitle.text = "往期中奖"
        mWinPrizeRecordAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Strips the dashes from openDate so it can be compared with the current date
                // string and passed on as code_date.
                val codeDate = mWinPrizeRecordAdapter.data[position].openDate.replace("-", "")
                if (DateUtil.getNowDateTime() == codeDate) {
                    // On a match, today's draw screen opens with no extras; any other date goes to
                    // WinPrizeActivity with code_date in the bundle.
                    RouterHelper.start("/winPrize/core/NowWinPrizeActivity")
                } else {
                    val bundle = Bundle()
                    bundle.putString("code_date", codeDate)
                    RouterHelper.start("/winPrize/WinPrizeActivity", bundle)
                }

            }
        })
        //插屏广告
        AdManage.getInstance()?.showInsertAd(this, null)
    }

    override fun initListener() {
        binding.toolbarBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
    }

    override fun initResponseListener() {
        viewModel.drawCodeListResult.observe(this) {
            // Null, which the view model posts on failure, and empty lists are ignored, so
            // whatever the adapter already shows stays on screen.
            if (it != null && it.isNotEmpty()) {
                // Shows a reversed copy, in the opposite order from the response; the list the view
                // model keeps, and delivers again to a recreated screen, stays as it came.
                mWinPrizeRecordAdapter.setList(it.reversed())
            }
        }
    }
}
