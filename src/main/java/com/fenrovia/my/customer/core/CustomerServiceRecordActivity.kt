/*
 * Shows the confirmation screen reached after CustomerServiceActivity receives a non-empty
 * submission result, and offers three exits. Back only closes it. The record button opens
 * CustomerMessageActivity, and the repeat button starts CustomerServiceActivity again. Both of
 * these also finish this screen, so it does not stay beneath the screen they open.
 */
package com.fenrovia.my.customer.core

import android.content.Context
import android.content.Intent
import android.view.View

import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivityCustomerServiceRecordBinding

/**
 * @Description: 客服提交成功页
 */
class CustomerServiceRecordActivity :
    BaseMvvmActivity<ActivityCustomerServiceRecordBinding, CustomerServiceViewModel>() {

    companion object {
        fun star(context: Context) {
            context.startActivity(Intent(context, CustomerServiceRecordActivity::class.java))
        }
    }


    override fun getLayout(): Int = R.layout.activity_customer_service_record

    override fun initView() {}

    override fun initListener() {
        binding.toolbarBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        // Starting the next screen before finish() means that pressing back there does not return
        // the user to this confirmation page.
        binding.tvCustomerShowRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CustomerMessageActivity.star(this@CustomerServiceRecordActivity)
                finish()
            }
        })
        binding.tvCustomerRepeat.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CustomerServiceActivity.star(this@CustomerServiceRecordActivity)
                finish()
            }
        })
    }

    override fun initData() {}

    override fun initSuperData() {}
}
