/*
 * Activity base class that binds a presenter to this view. setupPresenterOrViewModel gets the
 * presenter from initPresenter and attaches this Activity cast to V. onDestroy detaches the
 * presenter and drops it before super.onDestroy.
 */
package com.lanrotro.basicmodule.base.mvp

import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.base.IBaseView

abstract class BaseMvpActivity<V : IBaseView, T : IBasePresenter<in V>> : BaseActivity() {

    /**
     * P层引用
     */
    var mPresenter: T? = null

    /**
     * 初始化P
     */
    override fun setupPresenterOrViewModel() {
        mPresenter = initPresenter()
        // A null presenter skips the attach.
        mPresenter?.attachView(this as V)
    }

    override fun onDestroy() {
        if (mPresenter != null) {
            // 解除绑定
            mPresenter?.detachView()
            mPresenter = null
            System.gc() // 回收内存
        }
        super.onDestroy()
    }

    /**
     * 当前Activity绑定的P
     *
     */
    abstract fun initPresenter(): T?
}
