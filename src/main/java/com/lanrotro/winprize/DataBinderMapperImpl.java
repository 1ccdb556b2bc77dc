/*
 * Resolves this module's five layouts to their binding classes. getDataBinder maps a layout
 * resource id to a local code from 1 to 5, requires the root view to carry a tag, and returns the
 * Impl for that code only if the tag equals the layout's expected string; a mismatched tag throws.
 * getLayoutId maps a tag string back to a resource id, with 0 meaning unknown. convertBrIdToString
 * names BR ids. collectDependencies lists two further mappers for the runtime to consult.
 */
package com.lanrotro.winprize;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.winprize.databinding.ActivityWinPrizeBindingImpl;
import com.lanrotro.winprize.databinding.ActivityWinPrizeRecordBindingImpl;
import com.lanrotro.winprize.databinding.FragmentWinPrizeBindingImpl;
import com.lanrotro.winprize.databinding.ItemPrizeCodeBindingImpl;
import com.lanrotro.winprize.databinding.ItemWinPrizeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYWINPRIZE = 1;

  private static final int LAYOUT_ACTIVITYWINPRIZERECORD = 2;

  private static final int LAYOUT_FRAGMENTWINPRIZE = 3;

  private static final int LAYOUT_ITEMPRIZECODE = 4;

  private static final int LAYOUT_ITEMWINPRIZE = 5;

  /**
   * Resource id to local code. A missing key reads as 0, which the callers treat as "not this
   * module", so the codes run from 1 upwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_win_prize, LAYOUT_ACTIVITYWINPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_win_prize_record, LAYOUT_ACTIVITYWINPRIZERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_win_prize, LAYOUT_FRAGMENTWINPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prize_code, LAYOUT_ITEMPRIZECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_win_prize, LAYOUT_ITEMWINPRIZE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from outside this module reads as 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without any tag cannot be matched to a layout, so it is rejected before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWINPRIZE: {
          // An exact string match is required. For example, a root tagged layout/item_win_prize_0
          // but passed with the fragment_win_prize id throws in that case's branch.
          if ("layout/activity_win_prize_0".equals(tag)) {
            return new ActivityWinPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_win_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINPRIZERECORD: {
          if ("layout/activity_win_prize_record_0".equals(tag)) {
            return new ActivityWinPrizeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_win_prize_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINPRIZE: {
          if ("layout/fragment_win_prize_0".equals(tag)) {
            return new FragmentWinPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_win_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIZECODE: {
          if ("layout/item_prize_code_0".equals(tag)) {
            return new ItemPrizeCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prize_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWINPRIZE: {
          if ("layout/item_win_prize_0".equals(tag)) {
            return new ItemWinPrizeBindingImpl(component, view);
          }
          // Each case either returns a binding or throws, so a known id never reaches the final
          // null.
          throw new IllegalArgumentException("The tag for item_win_prize is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root form: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag. No case builds a binding here, so every path ends in
      // null or the missing-tag exception.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0, 1 and 2 give null, because SparseArray.get returns null on a miss.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers: the library's base adapters mapper and the basicmodule one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrotro.basicmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * BR id to name, matching the three constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag string to resource id, keyed by the same strings that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_win_prize_0", R.layout.activity_win_prize);
      sKeys.put("layout/activity_win_prize_record_0", R.layout.activity_win_prize_record);
      sKeys.put("layout/fragment_win_prize_0", R.layout.fragment_win_prize);
      sKeys.put("layout/item_prize_code_0", R.layout.item_prize_code);
      sKeys.put("layout/item_win_prize_0", R.layout.item_win_prize);
    }
  }
}
