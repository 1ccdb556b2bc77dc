/*
 * Resolves layout ids and view tags of this module to concrete binding classes. getDataBinder
 * turns a resource layout id into a small local id, checks the root view's tag against the
 * expected "layout/<name>_0" string, and only then constructs the matching binding. getLayoutId
 * does the reverse lookup from tag to resource id, and convertBrIdToString maps BR ids to names.
 * collectDependencies lists the mappers of the libraries this module builds on. Layouts outside
 * these tables give null or 0 instead of an error.
 */
package com.lanrotro.mymodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.databinding.ActivityAddressBindingImpl;
import com.lanrotro.mymodule.databinding.ActivityCustomerMessageBindingImpl;
import com.lanrotro.mymodule.databinding.ActivityCustomerReplyBindingImpl;
import com.lanrotro.mymodule.databinding.ActivityCustomerServiceBindingImpl;
import com.lanrotro.mymodule.databinding.ActivityCustomerServiceRecordBindingImpl;
import com.lanrotro.mymodule.databinding.ActivityDrawRecordBindingImpl;
import com.lanrotro.mymodule.databinding.ActivityLogisticsBindingImpl;
import com.lanrotro.mymodule.databinding.ActivitySettingBindingImpl;
import com.lanrotro.mymodule.databinding.FragmentMyBindingImpl;
import com.lanrotro.mymodule.databinding.ItemAddressBindingImpl;
import com.lanrotro.mymodule.databinding.ItemCustomerMessageBindingImpl;
import com.lanrotro.mymodule.databinding.ItemCustomerReplyBindingImpl;
import com.lanrotro.mymodule.databinding.ItemDrawDayRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 13. Zero is reserved to mean "not one of this module's layouts",
   * because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMERMESSAGE = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMERREPLY = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICERECORD = 5;

  private static final int LAYOUT_ACTIVITYDRAWRECORD = 6;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_FRAGMENTMY = 9;

  private static final int LAYOUT_ITEMADDRESS = 10;

  private static final int LAYOUT_ITEMCUSTOMERMESSAGE = 11;

  private static final int LAYOUT_ITEMCUSTOMERREPLY = 12;

  private static final int LAYOUT_ITEMDRAWDAYRECORD = 13;

  /**
   * The initial capacity of 13 equals the number of layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_message, LAYOUT_ACTIVITYCUSTOMERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_reply, LAYOUT_ACTIVITYCUSTOMERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service_record, LAYOUT_ACTIVITYCUSTOMERSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_record, LAYOUT_ACTIVITYDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_message, LAYOUT_ITEMCUSTOMERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_reply, LAYOUT_ITEMCUSTOMERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_day_record, LAYOUT_ITEMDRAWDAYRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into a local id. For example, R.layout.fragment_my becomes 9, and any
    // layout not in the table becomes 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts of other modules fall through to the null at the end, so a mapper that knows them
    // can handle the view.
    if(localizedLayoutId > 0) {
      // The tag is the only proof of which layout variant the view came from, so a known layout
      // without a tag is a hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag for variant 0 of its layout. Trace: local id 9 with
      // tag "layout/fragment_my_0" constructs FragmentMyBindingImpl, and any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names something else, such as another
          // layout or another variant. The message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERMESSAGE: {
          if ("layout/activity_customer_message_0".equals(tag)) {
            return new ActivityCustomerMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERREPLY: {
          if ("layout/activity_customer_reply_0".equals(tag)) {
            return new ActivityCustomerReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICERECORD: {
          if ("layout/activity_customer_service_record_0".equals(tag)) {
            return new ActivityCustomerServiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWRECORD: {
          if ("layout/activity_draw_record_0".equals(tag)) {
            return new ActivityDrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICS: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERMESSAGE: {
          if ("layout/item_customer_message_0".equals(tag)) {
            return new ItemCustomerMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERREPLY: {
          if ("layout/item_customer_reply_0".equals(tag)) {
            return new ItemCustomerReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWDAYRECORD: {
          if ("layout/item_draw_day_record_0".equals(tag)) {
            return new ItemDrawDayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_day_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The views array is for a layout whose root holds several views; null or an empty array gives
    // no binding.
    if(views == null || views.length == 0) {
      return null;
    }
    // For known layouts, a missing tag on the first view still throws, but no layout in the table
    // is built from several roots, so every path returns null.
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Trace: "layout/item_address_0" gives R.layout.item_address, and an unknown tag finds no
    // entry and returns 0. Using the nested class here makes Java load the table on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for ids other than 0, 1 and 2. Id 0 gives "_all", matching BR._all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added: one for the library's base adapters and one
    // for basicmodule.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrotro.basicmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so the name table is only built when the class is first used; the entries mirror the
   * constants in BR.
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
   * The keys are the same tag strings that getDataBinder checks, so adding a layout means updating
   * both places and INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_customer_message_0", R.layout.activity_customer_message);
      sKeys.put("layout/activity_customer_reply_0", R.layout.activity_customer_reply);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_customer_service_record_0", R.layout.activity_customer_service_record);
      sKeys.put("layout/activity_draw_record_0", R.layout.activity_draw_record);
      sKeys.put("layout/activity_logistics_0", R.layout.activity_logistics);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_customer_message_0", R.layout.item_customer_message);
      sKeys.put("layout/item_customer_reply_0", R.layout.item_customer_reply);
      sKeys.put("layout/item_draw_day_record_0", R.layout.item_draw_day_record);
    }
  }
}
