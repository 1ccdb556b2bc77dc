/*
 * Connects this module's three layouts to their binding classes for the data binding runtime.
 * getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and then builds the matching Impl class.
 * getLayoutId does the reverse lookup, from tag string to layout id. convertBrIdToString maps BR
 * ids to their names. collectDependencies adds the mappers of the base adapters and basicmodule,
 * so layouts from those modules are resolved as well.
 */
package com.lanrotro.shareprize;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.shareprize.databinding.FragmentSharePrizeBindingImpl;
import com.lanrotro.shareprize.databinding.ItemSharePeizePhotoBindingImpl;
import com.lanrotro.shareprize.databinding.ItemSharePrizeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSHAREPRIZE = 1;

  private static final int LAYOUT_ITEMSHAREPEIZEPHOTO = 2;

  private static final int LAYOUT_ITEMSHAREPRIZE = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1. A result of
   * 0 means the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_prize, LAYOUT_FRAGMENTSHAREPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_peize_photo, LAYOUT_ITEMSHAREPEIZEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_prize, LAYOUT_ITEMSHAREPRIZE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, such as one from basicmodule, looks up 0 and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a registered layout has to carry a tag. A view without one throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSHAREPRIZE: {
          // The tag must be exactly this string. If the layout id matches but the tag differs, an
          // IllegalArgumentException is thrown that names the tag it received.
          if ("layout/fragment_share_prize_0".equals(tag)) {
            return new FragmentSharePrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREPEIZEPHOTO: {
          if ("layout/item_share_peize_photo_0".equals(tag)) {
            return new ItemSharePeizePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_peize_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREPRIZE: {
          if ("layout/item_share_prize_0".equals(tag)) {
            return new ItemSharePrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_prize is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root variant. A null or empty array gives null. For a registered layout it
    // checks only that the first view has a tag, and it returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both produce 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrotro.basicmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Must mirror the constants in BR. A BR id with no entry here makes convertBrIdToString return
   * null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
    }
  }

  /**
   * The map lives in a nested holder class, so Java fills it the first time getLayoutId reads
   * sKeys. Its keys are the same tag strings that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_share_prize_0", R.layout.fragment_share_prize);
      sKeys.put("layout/item_share_peize_photo_0", R.layout.item_share_peize_photo);
      sKeys.put("layout/item_share_prize_0", R.layout.item_share_prize);
    }
  }
}
