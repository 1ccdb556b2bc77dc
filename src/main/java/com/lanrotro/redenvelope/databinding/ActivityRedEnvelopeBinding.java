/*
 * Holds typed references to the nineteen id'd views of the activity_red_envelope layout and
 * provides inflate and bind factories for it. The views are a BarrageView from the indexmodule, a
 * ConstraintLayout, a FrameLayout and sixteen TextViews. The inflate overloads pass
 * R.layout.activity_red_envelope to ViewDataBinding.inflateInternal, and the bind overloads pass
 * it to ViewDataBinding.bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds every view in one pass and
 * passes them all to the protected constructor, which fills the public final fields.
 */
package com.lanrotro.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.indexmodule.core.danmu.BarrageView;
import com.lanrotro.redenvelope.R;

public abstract class ActivityRedEnvelopeBinding extends ViewDataBinding {
  /**
   * Its type comes from the indexmodule, so that module's class must be on this module's
   * classpath.
   */
  @NonNull
  public final BarrageView bvRedDm;

  /**
   * This is a ConstraintLayout, unlike the numbered withdrawable-condition fields next to it,
   * which are TextViews.
   */
  @NonNull
  public final ConstraintLayout clTvWithdrawableCondition3;

  @NonNull
  public final FrameLayout flRedEnvelopeAd;

  @NonNull
  public final TextView tvAmountMoney;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvGetMoreCoin;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvRedEnvelope1;

  @NonNull
  public final TextView tvRedEnvelope2;

  @NonNull
  public final TextView tvRedEnvelope3;

  @NonNull
  public final TextView tvRedEnvelope4;

  @NonNull
  public final TextView tvRedEnvelope5;

  @NonNull
  public final TextView tvRedEnvelope6;

  @NonNull
  public final TextView tvWithdrawableCondition0;

  @NonNull
  public final TextView tvWithdrawableCondition1;

  @NonNull
  public final TextView tvWithdrawableCondition2;

  /**
   * The name is used as it stands and is distinct from clTvWithdrawableCondition3.
   */
  @NonNull
  public final TextView tvWithdrawableCondition31;

  @NonNull
  public final TextView tvWithdrawableMoney;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a new view must be
   * inserted at its alphabetical place here and in the subclass call; a wrong position with a
   * matching type would bind the wrong view without any error.
   */
  protected ActivityRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView bvRedDm, ConstraintLayout clTvWithdrawableCondition3, FrameLayout flRedEnvelopeAd,
      TextView tvAmountMoney, TextView tvBack, TextView tvBill, TextView tvGetMoreCoin,
      TextView tvInvitation, TextView tvRedEnvelope1, TextView tvRedEnvelope2,
      TextView tvRedEnvelope3, TextView tvRedEnvelope4, TextView tvRedEnvelope5,
      TextView tvRedEnvelope6, TextView tvWithdrawableCondition0, TextView tvWithdrawableCondition1,
      TextView tvWithdrawableCondition2, TextView tvWithdrawableCondition31,
      TextView tvWithdrawableMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvRedDm = bvRedDm;
    this.clTvWithdrawableCondition3 = clTvWithdrawableCondition3;
    this.flRedEnvelopeAd = flRedEnvelopeAd;
    this.tvAmountMoney = tvAmountMoney;
    this.tvBack = tvBack;
    this.tvBill = tvBill;
    this.tvGetMoreCoin = tvGetMoreCoin;
    this.tvInvitation = tvInvitation;
    this.tvRedEnvelope1 = tvRedEnvelope1;
    this.tvRedEnvelope2 = tvRedEnvelope2;
    this.tvRedEnvelope3 = tvRedEnvelope3;
    this.tvRedEnvelope4 = tvRedEnvelope4;
    this.tvRedEnvelope5 = tvRedEnvelope5;
    this.tvRedEnvelope6 = tvRedEnvelope6;
    this.tvWithdrawableCondition0 = tvWithdrawableCondition0;
    this.tvWithdrawableCondition1 = tvWithdrawableCondition1;
    this.tvWithdrawableCondition2 = tvWithdrawableCondition2;
    this.tvWithdrawableCondition31 = tvWithdrawableCondition31;
    this.tvWithdrawableMoney = tvWithdrawableMoney;
  }

  @NonNull
  public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_red_envelope and returns the binding for it.
    return ViewDataBinding.<ActivityRedEnvelopeBinding>inflateInternal(inflater, R.layout.activity_red_envelope, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root stays detached.
    return ViewDataBinding.<ActivityRedEnvelopeBinding>inflateInternal(inflater, R.layout.activity_red_envelope, null, false, component);
  }

  public static ActivityRedEnvelopeBinding bind(@NonNull View view) {
    // Uses the default component, which DataBindingUtil keeps globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to activity_red_envelope.
    return (ActivityRedEnvelopeBinding)bind(component, view, R.layout.activity_red_envelope);
  }
}
