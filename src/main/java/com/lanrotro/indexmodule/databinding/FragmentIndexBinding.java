/*
 * Typed access to the views of fragment_index. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.fragment_index. For that layout and a matching root tag,
 * DataBinderMapperImpl builds FragmentIndexBindingImpl, which finds all 24 views and hands them to
 * the protected constructor. No binding variables are declared, so callers work with the views
 * directly.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrotro.indexmodule.R;
import com.lanrotro.indexmodule.core.danmu.BarrageView;

/**
 * Binding for fragment_index; each field is a view with an id in that layout, set once in the
 * constructor.
 */
public abstract class FragmentIndexBinding extends ViewDataBinding {
  /**
   * The BarrageView from core.danmu. For rows to appear, callers need setSentenceList, then
   * startBarrageView, with setStop(true) in effect before the posted Runnable first runs.
   */
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A second ConstraintLayout, separate from constraintLayout; both are slots in the Impl's id
   * table.
   */
  @NonNull
  public final ConstraintLayout cyBannerHot;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivDrawCountBonus;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivIndexMoreGift;

  @NonNull
  public final LinearLayout ll404;

  /**
   * A RecyclerView held without an adapter; whoever uses it must set one.
   */
  @NonNull
  public final RecyclerView rvBannerHot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvIndexLuckRules;

  @NonNull
  public final TextView tvIndexMyLuckDraw;

  /**
   * tvLuckNum1 to tvLuckNum7 are seven separate fields filled from slots 3 to 9, so code that
   * treats them as a group has to list all seven.
   */
  @NonNull
  public final TextView tvLuckNum1;

  @NonNull
  public final TextView tvLuckNum2;

  @NonNull
  public final TextView tvLuckNum3;

  @NonNull
  public final TextView tvLuckNum4;

  @NonNull
  public final TextView tvLuckNum5;

  @NonNull
  public final TextView tvLuckNum6;

  @NonNull
  public final TextView tvLuckNum7;

  @NonNull
  public final TextView tvReload;

  /**
   * vSkeleton0 to vSkeleton2 are typed as plain View, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View vSkeleton0;

  @NonNull
  public final View vSkeleton1;

  @NonNull
  public final View vSkeleton2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the field order above, sorted by field name rather than layout order.
   * FragmentIndexBindingImpl passes each from its slot, so adding or removing a view means
   * changing both classes consistently.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrageView,
      ConstraintLayout constraintLayout,
      ConstraintLayout cyBannerHot,
      FrameLayout flSearch,
      ImageView ivDrawCountBonus,
      ImageView ivGo,
      ImageView ivIndexMoreGift,
      LinearLayout ll404,
      RecyclerView rvBannerHot,
      TabLayout tabLayout,
      TextView tvIndexLuckRules,
      TextView tvIndexMyLuckDraw,
      TextView tvLuckNum1,
      TextView tvLuckNum2,
      TextView tvLuckNum3,
      TextView tvLuckNum4,
      TextView tvLuckNum5,
      TextView tvLuckNum6,
      TextView tvLuckNum7,
      TextView tvReload,
      View vSkeleton0,
      View vSkeleton1,
      View vSkeleton2,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.constraintLayout = constraintLayout;
    this.cyBannerHot = cyBannerHot;
    this.flSearch = flSearch;
    this.ivDrawCountBonus = ivDrawCountBonus;
    this.ivGo = ivGo;
    this.ivIndexMoreGift = ivIndexMoreGift;
    this.ll404 = ll404;
    this.rvBannerHot = rvBannerHot;
    this.tabLayout = tabLayout;
    this.tvIndexLuckRules = tvIndexLuckRules;
    this.tvIndexMyLuckDraw = tvIndexMyLuckDraw;
    this.tvLuckNum1 = tvLuckNum1;
    this.tvLuckNum2 = tvLuckNum2;
    this.tvLuckNum3 = tvLuckNum3;
    this.tvLuckNum4 = tvLuckNum4;
    this.tvLuckNum5 = tvLuckNum5;
    this.tvLuckNum6 = tvLuckNum6;
    this.tvLuckNum7 = tvLuckNum7;
    this.tvReload = tvReload;
    this.vSkeleton0 = vSkeleton0;
    this.vSkeleton1 = vSkeleton1;
    this.vSkeleton2 = vSkeleton2;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the inflated tree to root. The default DataBindingUtil component is
   * used.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_index. A missing tag throws
   * RuntimeException, and a wrong tag throws IllegalArgumentException from the mapper.
   */
  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
