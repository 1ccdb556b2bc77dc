/*
 * Typed holder for the activity_splash views: a FrameLayout container, a ProgressBar, a
 * RelativeLayout text block and a TextView. Instances come from the static inflate and bind
 * methods, which defer to ViewDataBinding with R.layout.activity_splash. The concrete subclass
 * looks up the views and passes them to the protected constructor. Because the fields are final,
 * each view reference stays fixed for the life of the binding.
 */
package com.lanrotro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.core.R;

/**
 * Binding for activity_splash; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView tvProbability;

  /**
   * The subclass passes bindings[4], [3], [1] and [2] in this order, matching fl_container,
   * progress_bar, rl_text and tv_probability. Changing the parameter order would put views in the
   * wrong fields or fail the casts.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      ProgressBar progressBar,
      RelativeLayout rlText,
      TextView tvProbability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.progressBar = progressBar;
    this.rlText = rlText;
    this.tvProbability = tvProbability;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout params; with true, the splash tree is
    // also added to it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_splash. The runtime verifies its tag against this
    // layout before building the binding.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
