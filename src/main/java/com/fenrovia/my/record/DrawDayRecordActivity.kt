/*
 * Lists the user's daily draw records in a single column and, when there are none, shows an empty
 * view whose button opens a recommendation dialog. initData asks the view model for the records,
 * and initResponseListener feeds the returned list to the adapter, so the list stays blank until
 * that LiveData emits. Tapping a record re-checks login. It then opens the live result screen when
 * the record's day equals today's date string, or otherwise the past-result screen keyed by that
 * day. An interstitial ad is requested once the views are built.
 */
package com.fenrovia.my.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrovia.my.entity.DrawDayRecordBean
import com.lanrotro.advertisement.AdManage
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.DateUtil
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivityDrawRecordBinding

class DrawDayRecordActivity : BaseMvvmActivity<ActivityDrawRecordBinding, DrawDayRecordViewModel>() {

    private var emptyView: View? = null
    private var tvConfirm: TextView? = null

    /**
     * The adapter starts on the list of a new DrawDayRecordBean, and setList replaces that list
     * when records arrive.
     */
    private val mDrawDayRecordAdapter by lazy {
        DrawDayRecordAdapter(
            DrawDayRecordBean().list
        )
    }

    override fun initData() {
        viewModel.getUserDrawRecord()
        if (!SpUser.checkLogin()) finish()
    }

    override fun initView() {
        // A GridLayoutManager with a span count of 1 lays the items out as one vertical column.
        binding.rvRecord.layoutManager = GridLayoutManager(this, 1)
        binding.rvRecord.adapter = mDrawDayRecordAdapter
        binding.toolbarTitle.text = "抽奖记录"
        emptyView = layoutInflater.inflate(R.layout.empty_draw, null)
        tvConfirm = emptyView?.findViewById(R.id.tv_empty_confirm)
        // The adapter shows this view while its data list is empty, and inflate returns a non-null
        // view, so the assertion holds.
        mDrawDayRecordAdapter.setEmptyView(emptyView!!)

        AdManage.getInstance()?.showInsertAd(this, null)
    }

    override fun initListener() {
        binding.toolbarBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                finish()
            }
        })

        mDrawDayRecordAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (LoginHelper.checkLogin()) {
                    val day = mDrawDayRecordAdapter.data[position].day
                    // This is a plain string comparison, so a record's day must have exactly the
                    // format DateUtil.getNowDateTime returns for today's record to reach the live
                    // screen.
                    if (DateUtil.getNowDateTime() == day) {
                        RouterHelper.start("/winPrize/core/NowWinPrizeActivity")
                    } else {
                        val bundle = Bundle()
                        bundle.putString("code_date", day)
                        RouterHelper.start("/winPrize/WinPrizeActivity", bundle)
                    }
                }
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                DialogHelper.show(TodayRecommendDialog().setCanBack(true)
                    .setOnConfirmListener(object : TodayRecommendDialog.OnConfirmListener {
                        override fun confirm(pid: Long) {
                            val bundle = Bundle()
                            bundle.putLong("welfare_pid", pid)
                            RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                        }
                    }),this@DrawDayRecordActivity)
            }
        })
    }

    override fun initResponseListener() {
        viewModel.drawRecordItemsResult.observe(this) {
            // On a null or empty result the adapter keeps its current data, so the empty view
            // stays up if nothing was loaded, and the tips text is hidden.
            if (!it.isNullOrEmpty()) {
                mDrawDayRecordAdapter.setList(it)
            } else binding.tvTips.visibility = View.GONE
        }
    }

    override fun initSuperData() {
    }

    override fun getLayout(): Int = R.layout.activity_draw_record
    
    companion object {
        fun star(context: Context) {
            val starter = Intent(context, DrawDayRecordActivity::class.java)
            context.startActivity(starter)
        }
    }
}
