/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A layout resource id is first turned into a local constant from 1 to 19 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch then checks the root view's tag string and builds the
 * matching binding. getLayoutId does the reverse, from tag string to resource id.
 * collectDependencies returns the mappers of the base adapters library and the xbqcore module, so
 * their layouts and ids can be resolved as well.
 */
package com.brivinor.location;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.databinding.ActivityAboutUsBindingImpl;
import com.brivinor.location.databinding.ActivityAddFriendBindingImpl;
import com.brivinor.location.databinding.ActivityCallingBindingImpl;
import com.brivinor.location.databinding.ActivityDialingBindingImpl;
import com.brivinor.location.databinding.ActivityFeedBackBindingImpl;
import com.brivinor.location.databinding.ActivityFriendBindingImpl;
import com.brivinor.location.databinding.ActivityFriendLocationBindingImpl;
import com.brivinor.location.databinding.ActivityFristUseProtocolBindingImpl;
import com.brivinor.location.databinding.ActivityLaunchBindingImpl;
import com.brivinor.location.databinding.ActivityLoginBindingImpl;
import com.brivinor.location.databinding.ActivityMainBindingImpl;
import com.brivinor.location.databinding.ActivityMineBindingImpl;
import com.brivinor.location.databinding.ActivityRegisterBindingImpl;
import com.brivinor.location.databinding.ActivitySafesBindingImpl;
import com.brivinor.location.databinding.ActivitySosBindingImpl;
import com.brivinor.location.databinding.ActivityUseProtocolBindingImpl;
import com.brivinor.location.databinding.FragmentMianLocationBindingImpl;
import com.brivinor.location.databinding.FragmentMineBindingImpl;
import com.brivinor.location.databinding.FragmentMineLocationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 2;

  private static final int LAYOUT_ACTIVITYCALLING = 3;

  private static final int LAYOUT_ACTIVITYDIALING = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFRIEND = 6;

  private static final int LAYOUT_ACTIVITYFRIENDLOCATION = 7;

  private static final int LAYOUT_ACTIVITYFRISTUSEPROTOCOL = 8;

  private static final int LAYOUT_ACTIVITYLAUNCH = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMINE = 12;

  private static final int LAYOUT_ACTIVITYREGISTER = 13;

  private static final int LAYOUT_ACTIVITYSAFES = 14;

  private static final int LAYOUT_ACTIVITYSOS = 15;

  private static final int LAYOUT_ACTIVITYUSEPROTOCOL = 16;

  private static final int LAYOUT_FRAGMENTMIANLOCATION = 17;

  private static final int LAYOUT_FRAGMENTMINE = 18;

  private static final int LAYOUT_FRAGMENTMINELOCATION = 19;

  /**
   * Maps R.layout ids to the local constants above; the capacity of 19 equals the number of
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Example: R.layout.activity_about_us maps to 1, which selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calling, LAYOUT_ACTIVITYCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialing, LAYOUT_ACTIVITYDIALING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend, LAYOUT_ACTIVITYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_location, LAYOUT_ACTIVITYFRIENDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frist_use_protocol, LAYOUT_ACTIVITYFRISTUSEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safes, LAYOUT_ACTIVITYSAFES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos, LAYOUT_ACTIVITYSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_protocol, LAYOUT_ACTIVITYUSEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mian_location, LAYOUT_FRAGMENTMIANLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_location, LAYOUT_FRAGMENTMINELOCATION);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null for any layout id not
   * in this module's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the whole switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag string records which layout was inflated, and each case accepts only its own tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace: layoutId = R.layout.activity_login gives 10, tag "layout/activity_login_0" returns
      // ActivityLoginBindingImpl, and any other tag throws IllegalArgumentException showing the
      // received tag. Every case returns or throws, so none falls through.
      switch(localizedLayoutId) {
        // Tags are compared with equals, so spelling and case must match the layout name exactly.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFRIEND: {
          if ("layout/activity_add_friend_0".equals(tag)) {
            return new ActivityAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLING: {
          if ("layout/activity_calling_0".equals(tag)) {
            return new ActivityCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALING: {
          if ("layout/activity_dialing_0".equals(tag)) {
            return new ActivityDialingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIEND: {
          if ("layout/activity_friend_0".equals(tag)) {
            return new ActivityFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDLOCATION: {
          if ("layout/activity_friend_location_0".equals(tag)) {
            return new ActivityFriendLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRISTUSEPROTOCOL: {
          if ("layout/activity_frist_use_protocol_0".equals(tag)) {
            return new ActivityFristUseProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frist_use_protocol is invalid. Received: " + tag);
        }
        // The same pattern repeats for every layout: one accepted tag, one binding class.
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFES: {
          if ("layout/activity_safes_0".equals(tag)) {
            return new ActivitySafesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOS: {
          if ("layout/activity_sos_0".equals(tag)) {
            return new ActivitySosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEPROTOCOL: {
          if ("layout/activity_use_protocol_0".equals(tag)) {
            return new ActivityUseProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_protocol is invalid. Received: " + tag);
        }
        // The resource name, the tag and the binding class all use the same "mian" spelling, and
        // all three must stay identical for the match to succeed.
        case  LAYOUT_FRAGMENTMIANLOCATION: {
          if ("layout/fragment_mian_location_0".equals(tag)) {
            return new FragmentMianLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mian_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // The last local id (19); a new layout needs a constant, a lookup entry, a case here and a
        // tag entry in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTMINELOCATION: {
          if ("layout/fragment_mine_location_0".equals(tag)) {
            return new FragmentMineLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_location is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, the layout belongs to no table in this class.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array returns null. For a known
   * layout, the first view's tag must be non-null, and the method then returns null because no
   * case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Reverse lookup from a tag string to its layout resource id; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check avoids unboxing a missing entry. Example: "layout/activity_main_0" gives
    // R.layout.activity_main, while an unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 is registered, as "_all", so any other id
   * returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's bindings rely on, so ids outside this module
   * can still be resolved; a new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xbq.xbqcore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static initializer runs on first access to sKeys, so the table is built on
   * the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder built on first getLayoutId call. Its keys are the same tag strings that getDataBinder
   * accepts, and its values are the resource ids in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables
   * must list the same nineteen layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint matches the nineteen entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      sKeys.put("layout/activity_calling_0", R.layout.activity_calling);
      sKeys.put("layout/activity_dialing_0", R.layout.activity_dialing);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_friend_0", R.layout.activity_friend);
      sKeys.put("layout/activity_friend_location_0", R.layout.activity_friend_location);
      sKeys.put("layout/activity_frist_use_protocol_0", R.layout.activity_frist_use_protocol);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_safes_0", R.layout.activity_safes);
      sKeys.put("layout/activity_sos_0", R.layout.activity_sos);
      sKeys.put("layout/activity_use_protocol_0", R.layout.activity_use_protocol);
      sKeys.put("layout/fragment_mian_location_0", R.layout.fragment_mian_location);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_location_0", R.layout.fragment_mine_location);
    }
  }
}
