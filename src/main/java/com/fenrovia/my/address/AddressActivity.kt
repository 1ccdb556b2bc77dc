/*
 * Shows the user's delivery addresses in a one-column list and sends adding and editing to an H5
 * page opened through the router. Each onResume asks the view model to fetch the list again. The
 * observer from initResponseListener gives each non-null result to the adapter. So edits made in
 * the web page show up when the user returns. Adding and editing open the same page; the edit link
 * also carries the tapped address's id after the token and a slash.
 */
package com.fenrovia.my.address

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrovia.my.entity.AddressListBean
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivityAddressBinding

/**
 *@Description 收货地址
 */
class AddressActivity : BaseMvvmActivity<ActivityAddressBinding, AddressViewModel>() {

    /**
     * Empty starting data for the adapter. Later content comes only through setList in the
     * observer.
     */
    private var mList = arrayListOf<AddressListBean.Address>()
    /**
     * Lazy creation makes the adapter on first use. That first use is initView, which is also
     * where it is attached to the RecyclerView.
     */
    private val addressAdapter by lazy { AddressAdapter(mList) }

    override fun getLayout(): Int {
        return R.layout.activity_address
    }

    override fun initSuperData() {
    }

    override fun initView() {
        binding.toolbarBack.visibility = View.VISIBLE
        binding.toolbarBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                finish()
            }
        })
        binding.toolbarTitle.text = "收货地址"
        binding.toolbarTitle.visibility = View.VISIBLE
        // A span count of 1 lays the rows out as a plain vertical list.
        binding.rvAddress.layoutManager = GridLayoutManager(this,1)

        binding.rvAddress.adapter = addressAdapter
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.rlAddAddress.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // The add link ends the token part with a bare slash. The item click puts an
                // address id after that slash.
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", "https://www.shop.example/static/html/address/index.html#/luckyAddress?type=2&token=${SpUser.getUserInfo().token + "/"}")
                    .navigation()
            }
        })
        addressAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                // position indexes the adapter's current data, meaning the list last passed to
                // setList. The id of that entry selects which address the page edits.
                RouterHelper.build("/basic_module/H5Activity")
                    .withString(
                        "url",
                        "https://www.shop.example/static/html/address/index.html#/luckyAddress?type=2&token=${SpUser.getUserInfo().token + "/" + addressAdapter.data[position].id}"
                    )
                    .navigation()
            }
        })
    }

    override fun initResponseListener() {
        viewModel.addressListResult.observe(this) {
            // A failed request (null) leaves the old list on screen; an empty one clears it, as
            // when the last address was deleted.
            if (it != null) {
                addressAdapter.setList(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume, not once in initData, catches changes made in the web page
        // while this screen was in the background.
        viewModel.getAddressList()
    }


}
