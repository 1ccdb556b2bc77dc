/*
 * Dialog base that builds its view with DataBinding instead of plain inflation and keeps the
 * binding for subclasses; all other dialog setup comes from BaseDialogFragment.
 */
package com.lanrotro.basicmodule.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.lanrotro.basicmodule.base.BaseDialogFragment

/**
 * 布局由 DataBinding 生成的弹窗基类
 */
abstract class BaseMvvmDialogFragment<B : ViewDataBinding> : BaseDialogFragment() {

    /**
     * Unset until onCreateView runs; reading it earlier throws.
     */
    lateinit var binding: B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        return binding.root
    }
}
