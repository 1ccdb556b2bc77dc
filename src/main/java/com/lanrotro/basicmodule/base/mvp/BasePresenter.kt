/*
 * Presenter base class holding the view and model. Each attachView stores the view and builds a
 * new model through initModel. detachView clears both references, so both are null before the
 * first attach and after a detach.
 */
package com.lanrotro.basicmodule.base.mvp

import com.lanrotro.basicmodule.base.IBaseView

abstract class BasePresenter<M : IBaseModel, V : IBaseView> : IBasePresenter<V> {

    /**
     * View
     */
    var mView: V? = null

    /**
     * Model
     */
    var mModel: M? = null

    /**
     * 创建M
     *
     */
    abstract fun initModel(): M

    /**
     * 绑定V
     */
    override fun attachView(view: V) {
        mView = view
        mModel = initModel() // 创建Model
    }

    /**
     * 解除绑定
     */
    override fun detachView() {
        if (mView != null) {
            mView = null
        }
        if (mModel != null) {
            mModel = null
        }
    }
}
