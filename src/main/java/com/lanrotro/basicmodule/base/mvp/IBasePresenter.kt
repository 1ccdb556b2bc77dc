/*
 * Presenter contract for one IBaseView: attachView binds the view, and detachView releases it.
 */
package com.lanrotro.basicmodule.base.mvp

import com.lanrotro.basicmodule.base.IBaseView

interface IBasePresenter<V : IBaseView> {

    /**
     * 绑定View
     *
     * @param mView View
     */
    fun attachView(mView: V)

    /**
     * 解除绑定View
     */
    fun detachView()
}
