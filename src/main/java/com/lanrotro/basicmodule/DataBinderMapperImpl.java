/*
 * Maps this module's eleven dialog layouts to their binding classes and back. A layout id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 11. The switch in getDataBinder
 * then checks that the root view's tag equals the expected "layout/<name>_0" string and builds the
 * matching Impl class. getLayoutId runs the reverse path, from tag string to layout id, through
 * InnerLayoutIdLookup, so the tag strings in both places must stay identical. All tables are
 * filled once in static initializers and are only read afterwards.
 */
package com.lanrotro.basicmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.basicmodule.databinding.DialogCommonBindingImpl;
import com.lanrotro.basicmodule.databinding.DialogDetainmentBindingImpl;
import com.lanrotro.basicmodule.databinding.DialogDrawCodeResultBindingImpl;
import com.lanrotro.basicmodule.databinding.DialogNormalAlterBindingImpl;
import com.lanrotro.basicmodule.databinding.DialogOutRedEnvelopeBindingImpl;
import com.lanrotro.basicmodule.databinding.DialogQuitAppDetainmentBindingImpl;
import com.lanrotro.basicmodule.databinding.DialogQuitRedEnvelopeBindingImpl;
import com.lanrotro.basicmodule.databinding.DialogRandomReconmmendBindingImpl;
import com.lanrotro.basicmodule.databinding.DialogRedEnvelopeCommonBindingImpl;
import com.lanrotro.basicmodule.databinding.DialogTodayReconmmendBindingImpl;
import com.lanrotro.basicmodule.databinding.DialogYesterdayOpenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * therefore means "layout not in this module".
   */
  private static final int LAYOUT_DIALOGCOMMON = 1;

  private static final int LAYOUT_DIALOGDETAINMENT = 2;

  private static final int LAYOUT_DIALOGDRAWCODERESULT = 3;

  private static final int LAYOUT_DIALOGNORMALALTER = 4;

  private static final int LAYOUT_DIALOGOUTREDENVELOPE = 5;

  private static final int LAYOUT_DIALOGQUITAPPDETAINMENT = 6;

  private static final int LAYOUT_DIALOGQUITREDENVELOPE = 7;

  private static final int LAYOUT_DIALOGRANDOMRECONMMEND = 8;

  private static final int LAYOUT_DIALOGREDENVELOPECOMMON = 9;

  private static final int LAYOUT_DIALOGTODAYRECONMMEND = 10;

  private static final int LAYOUT_DIALOGYESTERDAYOPEN = 11;

  /**
   * Sized for exactly the eleven entries put below; each R.layout id maps to the LAYOUT_ constant
   * used as a switch label.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detainment, LAYOUT_DIALOGDETAINMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_draw_code_result, LAYOUT_DIALOGDRAWCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal_alter, LAYOUT_DIALOGNORMALALTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out_red_envelope, LAYOUT_DIALOGOUTREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit_app_detainment, LAYOUT_DIALOGQUITAPPDETAINMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit_red_envelope, LAYOUT_DIALOGQUITREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_random_reconmmend, LAYOUT_DIALOGRANDOMRECONMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_envelope_common, LAYOUT_DIALOGREDENVELOPECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_today_reconmmend, LAYOUT_DIALOGTODAYRECONMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yesterday_open, LAYOUT_DIALOGYESTERDAYOPEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent here and yields 0. For example,
    // R.layout.dialog_detainment yields 2.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids that are not in the table skip all checks and fall through to return null.
    if(localizedLayoutId > 0) {
      // The root of each known layout must carry its layout tag; a view inflated without it cannot
      // be matched to a binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMON: {
          // Worked case: layoutId R.layout.dialog_common gives local 1, so the tag must be exactly
          // "layout/dialog_common_0" before DialogCommonBindingImpl is built.
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          // The layout id is known but the tag names a different layout or variant, so the call
          // throws instead of returning null.
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAINMENT: {
          if ("layout/dialog_detainment_0".equals(tag)) {
            return new DialogDetainmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_detainment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRAWCODERESULT: {
          if ("layout/dialog_draw_code_result_0".equals(tag)) {
            return new DialogDrawCodeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_draw_code_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORMALALTER: {
          if ("layout/dialog_normal_alter_0".equals(tag)) {
            return new DialogNormalAlterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_normal_alter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOUTREDENVELOPE: {
          if ("layout/dialog_out_red_envelope_0".equals(tag)) {
            return new DialogOutRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_out_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUITAPPDETAINMENT: {
          if ("layout/dialog_quit_app_detainment_0".equals(tag)) {
            return new DialogQuitAppDetainmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quit_app_detainment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUITREDENVELOPE: {
          if ("layout/dialog_quit_red_envelope_0".equals(tag)) {
            return new DialogQuitRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quit_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRANDOMRECONMMEND: {
          if ("layout/dialog_random_reconmmend_0".equals(tag)) {
            return new DialogRandomReconmmendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_random_reconmmend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDENVELOPECOMMON: {
          if ("layout/dialog_red_envelope_common_0".equals(tag)) {
            return new DialogRedEnvelopeCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_envelope_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTODAYRECONMMEND: {
          if ("layout/dialog_today_reconmmend_0".equals(tag)) {
            return new DialogTodayReconmmendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_today_reconmmend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYESTERDAYOPEN: {
          if ("layout/dialog_yesterday_open_0".equals(tag)) {
            return new DialogYesterdayOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yesterday_open is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the eleven in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard returns early, before views[0] is read, so an empty array cannot index out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the eleven layouts gets a binding here, so the result is null whether or not the
    // layout id is known, once the tag check passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once and never reaches the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup. For example, "layout/dialog_common_0" gives
    // R.layout.dialog_common, while an unknown tag gives null, which the next line turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 covers the two mappers from other library packages that are returned alongside
    // this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class delays building sKeys until convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Each key must be the exact tag string compared in getDataBinder, or getLayoutId and
   * getDataBinder will disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_detainment_0", R.layout.dialog_detainment);
      sKeys.put("layout/dialog_draw_code_result_0", R.layout.dialog_draw_code_result);
      sKeys.put("layout/dialog_normal_alter_0", R.layout.dialog_normal_alter);
      sKeys.put("layout/dialog_out_red_envelope_0", R.layout.dialog_out_red_envelope);
      sKeys.put("layout/dialog_quit_app_detainment_0", R.layout.dialog_quit_app_detainment);
      sKeys.put("layout/dialog_quit_red_envelope_0", R.layout.dialog_quit_red_envelope);
      sKeys.put("layout/dialog_random_reconmmend_0", R.layout.dialog_random_reconmmend);
      sKeys.put("layout/dialog_red_envelope_common_0", R.layout.dialog_red_envelope_common);
      sKeys.put("layout/dialog_today_reconmmend_0", R.layout.dialog_today_reconmmend);
      sKeys.put("layout/dialog_yesterday_open_0", R.layout.dialog_yesterday_open);
    }
  }
}
