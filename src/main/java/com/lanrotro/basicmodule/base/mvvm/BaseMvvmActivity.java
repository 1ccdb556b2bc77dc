/*
 * Activity base that sets its content through DataBinding and creates its ViewModel from the
 * second type argument. The activity is the binding's lifecycle owner, so LiveData in binding
 * expressions updates. initResponseListener reads viewModel, so setupPresenterOrViewModel must
 * have run before it.
 */
package com.lanrotro.basicmodule.base.mvvm;

import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrotro.basicmodule.base.BaseActivity;

import java.lang.reflect.ParameterizedType;

/**
 * MVVM 基类：布局由 DataBinding 生成，ViewModel 取自第二个泛型参数。
 */
public abstract class BaseMvvmActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    private B binding;

    private VM viewModel;

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public void setContentViews() {
        binding = DataBindingUtil.setContentView(this, getLayout());
        binding.setLifecycleOwner(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setupPresenterOrViewModel() {
        // Only a direct subclass with concrete type arguments yields a ParameterizedType. For
        // extends BaseMvvmActivity<MainBinding, MainViewModel>, index 1 is MainViewModel.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        // The provider is scoped to this activity, so the instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get((Class<VM>) type.getActualTypeArguments()[1]);
    }

    /**
     * 默认监听加载框与提示消息，子类覆写时调用 super 保留。
     */
    @Override
    public void initResponseListener() {
        viewModel.getShowLoading().observe(this, show -> {
            if (show) showLoading();
            else hideLoading();
        });
        viewModel.getShowMsg().observe(this, msg -> showToast(msg, Toast.LENGTH_SHORT));
    }
}
