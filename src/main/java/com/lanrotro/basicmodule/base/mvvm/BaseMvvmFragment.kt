/*
 * Fragment base that inflates its layout through DataBinding in createView. It builds its
 * ViewModel, scoped to this fragment, from the second type argument of its direct superclass.
 */
package com.lanrotro.basicmodule.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.lanrotro.basicmodule.base.BaseFragment

import java.lang.reflect.ParameterizedType

/**
 * MVVM 基类：布局由 DataBinding 生成，ViewModel 取自第二个泛型参数，作用域为本 Fragment。
 */
abstract class BaseMvvmFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    /**
     * Both properties stay unset until createView and setupPresenterOrViewModel run; reading
     * either one earlier throws.
     */
    lateinit var binding: B

    lateinit var viewModel: VM

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun setupPresenterOrViewModel() {
        // Throws ClassCastException unless the concrete class extends BaseMvvmFragment directly
        // with concrete type arguments.
        val type = javaClass.genericSuperclass as ParameterizedType
        viewModel = ViewModelProvider(this)[type.actualTypeArguments[1] as Class<VM>]
    }
}
