/*
 * Collects a customer-service feedback form and submits it through CustomerServiceViewModel. The
 * user picks one of six problem types with toggle-style buttons and a contact kind from a spinner,
 * then types a description and a contact value. The type and contactType fields hold these choices
 * until the send button reads them. The send handler checks the inputs in a fixed order and calls
 * customerService only when every check passes and LoginHelper.checkLogin returns true. A
 * non-empty customerResult then opens CustomerServiceRecordActivity and closes this screen.
 */
package com.fenrovia.my.customer.core

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer

import com.lanrotro.advertisement.AdManage
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivityCustomerServiceBinding

/**
 * @Description: 提交客服反馈
 */
class CustomerServiceActivity : BaseMvvmActivity<ActivityCustomerServiceBinding, CustomerServiceViewModel>() {

    /**
     * Starts this screen from the given Context with an explicit Intent that carries no extras.
     */
    companion object {
        fun star(context: Context) {
            context.startActivity(Intent(context, CustomerServiceActivity::class.java))
        }
    }

    /**
     * Selected problem type: 0 means none is chosen, and 1 to 6 are set by the six type buttons
     * and passed unchanged to customerService.
     */
    private var type = 0
    /**
     * Contact kind: 0 until the spinner reports a selection, then the spinner position plus one,
     * so 1, 2 and 3 match the entries of contactTypeList in order.
     */
    private var contactType = 0
    /**
     * Added to the current text length when the character counter is drawn; nothing shown here
     * changes it from 0.
     */
    private var num = 0
    /**
     * Type whose button is currently highlighted, so replaceType knows which button to revert; 0
     * means none.
     */
    private var lastType = 0
    private var contactTypeList:List<String> = mutableListOf("手机号码","QQ","微信")
    /**
     * Built on first access, which is the adapter assignment in initView.
     */
    private val mAdapter by lazy {
        ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,contactTypeList)
    }
    /**
     * Upper bound on description length, enforced in afterTextChanged; the counter and toast texts
     * write 300 literally, so change them together with this value.
     */
    private var mMaxNum = 300

    override fun getLayout(): Int = R.layout.activity_customer_service

    override fun initView() {
        binding.spinnerCustomer.adapter = mAdapter
        // The label is HTML so the trailing asterisk renders in red, marking the field as
        // required.
        binding.tvCustomerType.text = Html.fromHtml("问题类型<font color = \"#E20707\">*</font>")
        binding.tvCustomerContent.text = Html.fromHtml("问题描述<font color = \"#E20707\">*</font>")
        binding.tvCustomerContact.text = Html.fromHtml("联系方式<font color = \"#E20707\">*</font>")
        AdManage.getInstance()?.showInsertAd(this, null)
    }

    override fun initListener() {
        binding.tvCustomerSend.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Trimming drops spaces and control characters (anything at or below ' '), so
                // input made only of whitespace counts as empty below.
                val feedback = binding.etCustomerContent.text.toString().trim { it <= ' ' }
                val contact = binding.etPhone.text.toString().trim { it <= ' ' }
               // Checks run in this order and stop at the first failure with a toast. For phone
               // contact (contactType 1) an empty value already fails the 7 to 13 length check,
               // e.g. "12345" has length 5 and is rejected, so the later empty-contact check
               // matters only for the other two kinds.
               if(type == 0){
                   ToastUtil.showToast("请选择反馈问题类型")
                   return
               }
               if(contactType == 0){
                   ToastUtil.showToast("请选择联系方式")
                   return
               }
               if(contactType == 1 && (contact.length < 7 || contact.length > 13)){
                   ToastUtil.showToast("请输入正确的手机号码")
                   return
               }
                if(TextUtils.isEmpty(feedback)){
                    ToastUtil.showToast("请输入反馈内容")
                    return
                }
                if(TextUtils.isEmpty(contact)){
                    ToastUtil.showToast("请输入联系方式")
                    return
                }

               // The request is sent only when checkLogin returns true; otherwise this handler
               // does nothing further.
               if(LoginHelper.checkLogin()){
                   viewModel.customerService(type,contactType,contact,feedback)
               }
               
            }
        })
        binding.toolbarBack.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
              finish()
            }
        })
        binding.toolbarRight.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
               CustomerMessageActivity.star(this@CustomerServiceActivity)
            }
        })
        binding.etCustomerContent.addTextChangedListener(object : TextWatcher{
            // Holds the text reported by onTextChanged; afterTextChanged reads its length to
            // decide whether the limit was passed.
            var wordNum: CharSequence? = null
            var selectionStart = 0
            var selectionEnd = 0
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, befare: Int, count: Int) {
                wordNum = s
            }

            // Refreshes the counter and, once the text is longer than mMaxNum, removes the
            // character before the cursor. Example: typing a 301st character at the end leaves the
            // cursor at 301, so delete(300, 301) brings the text back to 300. Reassigning the text
            // runs this watcher again, which then finds 300 characters and only updates the
            // counter.
            override fun afterTextChanged(s: Editable?) {
                val i = num + (s?.length ?: 0)
                binding.tvCustomerNum.text = "${i}/300"
                selectionStart = binding.etCustomerContent.selectionStart
                selectionEnd = binding.etCustomerContent.selectionEnd
                if (wordNum?.length!! > mMaxNum) {
                    s!!.delete(selectionStart - 1, selectionEnd)
                    val tempSelection = selectionEnd
                    binding.etCustomerContent.text = s
                    binding.etCustomerContent.setSelection(tempSelection)
                    showToast("最多输入300字", ToastUtil.LENGTH_SHORT)
                }

            }

        })
        binding.spinnerCustomer.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                contactType = position + 1
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Each type button stores its number in type and passes it to replaceType, which moves the
        // highlight to that button.
        binding.tvCustomerType1.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
               type = 1
                replaceType(type)
            }
        })
        binding.tvCustomerType2.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                type = 2
                replaceType(type)
            }
        })
        binding.tvCustomerType3.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                type = 3
                replaceType(type)
            }
        })
        binding.tvCustomerType4.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                type = 4
                replaceType(type)
            }
        })
        binding.tvCustomerType5.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                type = 5
                replaceType(type)
            }
        })
        binding.tvCustomerType6.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                type = 6
                replaceType(type)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Any non-empty result counts as a successful submission, so the record screen opens and
        // this form closes. Null or empty values are ignored and the form stays as it was.
        viewModel.customerResult.observe(this, Observer {
            if(!TextUtils.isEmpty(it)){
                CustomerServiceRecordActivity.star(this)
                finish()
            }
        })
    }

    override fun initData() {}

    override fun initSuperData() {}

    /**
     * First reverts the previously highlighted button through replaceLastType, then paints the
     * chosen button and records it in lastType. On the first pick lastType is 0, which
     * replaceLastType ignores. Picking the same button again skips the revert and repaints it.
     */
    private fun replaceType(type:Int){
        if(lastType != type)  replaceLastType(lastType)
        when(type){
            1 -> {
                lastType = 1
                binding.tvCustomerType1.setBackgroundResource(R.drawable.shape_customer_type_light)
                binding.tvCustomerType1.setTextColor(resources.getColor(R.color.white))
            }
            2 -> {
                lastType = 2
                binding.tvCustomerType2.setBackgroundResource(R.drawable.shape_customer_type_light)
                binding.tvCustomerType2.setTextColor(resources.getColor(R.color.white))
            }
            3 -> {
                lastType = 3
                binding.tvCustomerType3.setBackgroundResource(R.drawable.shape_customer_type_light)
                binding.tvCustomerType3.setTextColor(resources.getColor(R.color.white))
            }
            4 -> {
                lastType = 4
                binding.tvCustomerType4.setBackgroundResource(R.drawable.shape_customer_type_light)
                binding.tvCustomerType4.setTextColor(resources.getColor(R.color.white))
            }
            5 -> {
                lastType = 5
                binding.tvCustomerType5.setBackgroundResource(R.drawable.shape_customer_type_light)
                binding.tvCustomerType5.setTextColor(resources.getColor(R.color.white))
            }
            6 -> {
                lastType = 6
                binding.tvCustomerType6.setBackgroundResource(R.drawable.shape_customer_type_light)
                binding.tvCustomerType6.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    /**
     * Returns one button to the gray background and black text; values outside 1 to 6 change
     * nothing.
     */
    private fun replaceLastType(lastType:Int){
        when(lastType){
            1 -> {
                binding.tvCustomerType1.setBackgroundResource(R.drawable.shape_customer_type_gray)
                binding.tvCustomerType1.setTextColor(resources.getColor(R.color.black))
            }
            2 -> {
                binding.tvCustomerType2.setBackgroundResource(R.drawable.shape_customer_type_gray)
                binding.tvCustomerType2.setTextColor(resources.getColor(R.color.black))
            }
            3 -> {
                binding.tvCustomerType3.setBackgroundResource(R.drawable.shape_customer_type_gray)
                binding.tvCustomerType3.setTextColor(resources.getColor(R.color.black))
            }
            4 -> {
                binding.tvCustomerType4.setBackgroundResource(R.drawable.shape_customer_type_gray)
                binding.tvCustomerType4.setTextColor(resources.getColor(R.color.black))
            }
            5 -> {
                binding.tvCustomerType5.setBackgroundResource(R.drawable.shape_customer_type_gray)
                binding.tvCustomerType5.setTextColor(resources.getColor(R.color.black))
            }
            6 -> {
                binding.tvCustomerType6.setBackgroundResource(R.drawable.shape_customer_type_gray)
                binding.tvCustomerType6.setTextColor(resources.getColor(R.color.black))
            }
        }
    }
}
