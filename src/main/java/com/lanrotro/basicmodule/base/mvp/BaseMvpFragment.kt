/*
 * Fragment base class with the same binding as the Activity base. The presenter is attached only
 * when it is non-null and this Fragment implements IBaseView; otherwise it is kept but never
 * attached.
 */
package com.lanrotro.basicmodule.base.mvp

import com.lanrotro.basicmodule.base.BaseFragment
import com.lanrotro.basicmodule.base.IBaseView

abstract class BaseMvpFragment<V : IBaseView, T : IBasePresenter<in V>> : BaseFragment() {

    /**
     * P层引用
     */
    var mPresenter: T? = null

    /**
     * 初始化P
     */
    override fun setupPresenterOrViewModel() {
        mPresenter = initPresenter()
        if (mPresenter != null && this is IBaseView) {
            mPresenter?.attachView(this as V)
        }
    }

    override fun onDestroy() {
        if (mPresenter != null) {
            // 解除绑定
            mPresenter?.detachView()
            mPresenter = null
        }
        super.onDestroy()
    }

    /**
     * 当前Fragment绑定的P
     *
     */
    abstract fun initPresenter(): T?
}
