/*
 * Declares final, typed references to the twenty-three views of the activity_customer_service
 * layout, plus the static factories that produce a binding for it. Among them are two EditText
 * inputs, a Spinner, six numbered TextViews from tvCustomerType1 to tvCustomerType6, and five
 * ConstraintLayout containers. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those inflate
 * R.layout.activity_customer_service through inflateInternal, while bind wraps a view tree that
 * already exists. A subclass hands every view to the protected constructor once, and the fields
 * never change after that.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomerContact;

  @NonNull
  public final ConstraintLayout clCustomerContent;

  @NonNull
  public final ConstraintLayout clCustomerTitleBar;

  @NonNull
  public final ConstraintLayout clCustomerType;

  /**
   * One of the two EditText inputs; the binding sets no content on either of them.
   */
  @NonNull
  public final EditText etCustomerContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ConstraintLayout lyCustomerRemind;

  /**
   * The binding sets no adapter or entries on this Spinner.
   */
  @NonNull
  public final Spinner spinnerCustomer;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCustomerContact;

  @NonNull
  public final TextView tvCustomerContent;

  @NonNull
  public final TextView tvCustomerNum;

  @NonNull
  public final TextView tvCustomerSend;

  @NonNull
  public final TextView tvCustomerType;

  /**
   * First of six TextViews numbered 1 to 6. They share a type, so only their names and constructor
   * positions tell them apart.
   */
  @NonNull
  public final TextView tvCustomerType1;

  @NonNull
  public final TextView tvCustomerType2;

  @NonNull
  public final TextView tvCustomerType3;

  @NonNull
  public final TextView tvCustomerType4;

  @NonNull
  public final TextView tvCustomerType5;

  @NonNull
  public final TextView tvCustomerType6;

  @NonNull
  public final TextView tvText1;

  /**
   * Takes 23 views after _localFieldCount, in field order. Most share the TextView or
   * ConstraintLayout type, so a misplaced argument still compiles and fills the wrong field.
   */
  protected ActivityCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomerContact, ConstraintLayout clCustomerContent,
      ConstraintLayout clCustomerTitleBar, ConstraintLayout clCustomerType,
      EditText etCustomerContent, EditText etPhone, ConstraintLayout lyCustomerRemind,
      Spinner spinnerCustomer, ImageView toolbarBack, TextView toolbarRight, TextView toolbarTitle,
      TextView tvCustomerContact, TextView tvCustomerContent, TextView tvCustomerNum,
      TextView tvCustomerSend, TextView tvCustomerType, TextView tvCustomerType1,
      TextView tvCustomerType2, TextView tvCustomerType3, TextView tvCustomerType4,
      TextView tvCustomerType5, TextView tvCustomerType6, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomerContact = clCustomerContact;
    this.clCustomerContent = clCustomerContent;
    this.clCustomerTitleBar = clCustomerTitleBar;
    this.clCustomerType = clCustomerType;
    this.etCustomerContent = etCustomerContent;
    this.etPhone = etPhone;
    this.lyCustomerRemind = lyCustomerRemind;
    this.spinnerCustomer = spinnerCustomer;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
    this.tvCustomerContact = tvCustomerContact;
    this.tvCustomerContent = tvCustomerContent;
    this.tvCustomerNum = tvCustomerNum;
    this.tvCustomerSend = tvCustomerSend;
    this.tvCustomerType = tvCustomerType;
    this.tvCustomerType1 = tvCustomerType1;
    this.tvCustomerType2 = tvCustomerType2;
    this.tvCustomerType3 = tvCustomerType3;
    this.tvCustomerType4 = tvCustomerType4;
    this.tvCustomerType5 = tvCustomerType5;
    this.tvCustomerType6 = tvCustomerType6;
    this.tvText1 = tvText1;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root without container layout parameters until it is added
    // to one.
    return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, null, false, component);
  }

  public static ActivityCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from the activity_customer_service layout.
    return (ActivityCustomerServiceBinding)bind(component, view, R.layout.activity_customer_service);
  }
}
