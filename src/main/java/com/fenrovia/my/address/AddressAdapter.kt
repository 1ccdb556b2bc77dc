/*
 * Binds each address to its item layout through data binding. The default tag is shown only when
 * the address is marked as the default.
 */
package com.fenrovia.my.address

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrovia.my.entity.AddressListBean
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ItemAddressBinding

class AddressAdapter(data: MutableList<AddressListBean.Address>) :
    BaseQuickAdapter<AddressListBean.Address, BaseDataBindingHolder<ItemAddressBinding>>(
        R.layout.item_address, data
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemAddressBinding>, item: AddressListBean.Address
    ) {
        // dataBinding is nullable. When it is null, the row is left without data.
        holder.dataBinding?.let {
            it.bean=item
            if(item.isDefault){
                it.tvDefault.visibility=View.VISIBLE
            }else{
                // INVISIBLE keeps the tag's space, so default and other rows share the same
                // layout.
                it.tvDefault.visibility=View.INVISIBLE
            }
        }
    }
}
