/*
 * Connects this module's layouts to their data binding classes for the AndroidX data binding
 * runtime. getDataBinder turns an R.layout id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the tag string expected for that
 * layout, and builds the matching binding. getLayoutId runs the other way, from a tag string to an
 * R.layout id, through InnerLayoutIdLookup. convertBrIdToString maps binding variable ids to their
 * names, and collectDependencies returns the mappers of three other modules. All lookup tables are
 * static and are filled when their class is initialised, so every instance shares them.
 */
package com.garvador.jingling;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvador.jingling.databinding.ActivityAboutUsBindingImpl;
import com.garvador.jingling.databinding.ActivityDriveExamBindingImpl;
import com.garvador.jingling.databinding.ActivityDriveExamResultBindingImpl;
import com.garvador.jingling.databinding.ActivityDriveTestBindingImpl;
import com.garvador.jingling.databinding.ActivityLogOffBindingImpl;
import com.garvador.jingling.databinding.ActivityLoginAccountBindingImpl;
import com.garvador.jingling.databinding.ActivityLoginBindingImpl;
import com.garvador.jingling.databinding.ActivityLoginWxBindingImpl;
import com.garvador.jingling.databinding.ActivityRecordAfterBindingImpl;
import com.garvador.jingling.databinding.ActivityRecordeBindingImpl;
import com.garvador.jingling.databinding.ActivityRenewalVipBindingImpl;
import com.garvador.jingling.databinding.ActivitySearchBindingImpl;
import com.garvador.jingling.databinding.ActivitySearchResultBindingImpl;
import com.garvador.jingling.databinding.ActivitySettingBindingImpl;
import com.garvador.jingling.databinding.ActivitySpecialPracticeBindingImpl;
import com.garvador.jingling.databinding.ActivityVipBindingImpl;
import com.garvador.jingling.databinding.DialogExamTipsBindingImpl;
import com.garvador.jingling.databinding.DialogHomeCarTypeSelectBindingImpl;
import com.garvador.jingling.databinding.DialogPermissionRequestBindingImpl;
import com.garvador.jingling.databinding.DialogTipBindingImpl;
import com.garvador.jingling.databinding.DialogTipStyleTwoBindingImpl;
import com.garvador.jingling.databinding.FragmentHomeBindingImpl;
import com.garvador.jingling.databinding.FragmentMineBindingImpl;
import com.garvador.jingling.databinding.FragmentSearchBindingImpl;
import com.garvador.jingling.databinding.FragmentSignInBindingImpl;
import com.garvador.jingling.databinding.ListitemDriveTestBindingImpl;
import com.garvador.jingling.databinding.ListitemDriveTestOptionBindingImpl;
import com.garvador.jingling.databinding.ListitemPhotoSearchResultBindingImpl;
import com.garvador.jingling.databinding.ListitemSpecialPracticeBindingImpl;
import com.garvador.jingling.databinding.ListitemVipPackageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for layouts listed in the tables below; a null or 0 result means the
 * layout id or tag is not one of this module's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indices run from 1 to 30 without gaps and never use 0, because SparseIntArray.get
   * returns 0 for a missing key, so 0 is what getDataBinder reads as a layout that does not belong
   * here.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYDRIVEEXAM = 2;

  private static final int LAYOUT_ACTIVITYDRIVEEXAMRESULT = 3;

  private static final int LAYOUT_ACTIVITYDRIVETEST = 4;

  private static final int LAYOUT_ACTIVITYLOGOFF = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYLOGINWX = 8;

  private static final int LAYOUT_ACTIVITYRECORDAFTER = 9;

  private static final int LAYOUT_ACTIVITYRECORDE = 10;

  private static final int LAYOUT_ACTIVITYRENEWALVIP = 11;

  private static final int LAYOUT_ACTIVITYSEARCH = 12;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSPECIALPRACTICE = 15;

  private static final int LAYOUT_ACTIVITYVIP = 16;

  private static final int LAYOUT_DIALOGEXAMTIPS = 17;

  private static final int LAYOUT_DIALOGHOMECARTYPESELECT = 18;

  private static final int LAYOUT_DIALOGPERMISSIONREQUEST = 19;

  private static final int LAYOUT_DIALOGTIP = 20;

  private static final int LAYOUT_DIALOGTIPSTYLETWO = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTMINE = 23;

  private static final int LAYOUT_FRAGMENTSEARCH = 24;

  private static final int LAYOUT_FRAGMENTSIGNIN = 25;

  private static final int LAYOUT_LISTITEMDRIVETEST = 26;

  private static final int LAYOUT_LISTITEMDRIVETESTOPTION = 27;

  private static final int LAYOUT_LISTITEMPHOTOSEARCHRESULT = 28;

  private static final int LAYOUT_LISTITEMSPECIALPRACTICE = 29;

  private static final int LAYOUT_LISTITEMVIPPACKAGE = 30;

  /**
   * Maps R.layout resource ids to the indices above so getDataBinder can switch on a compact
   * constant; the initial capacity of 30 equals the number of entries put in the block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // One entry per layout with binding support. Adding a layout needs four matching edits: a
    // constant above, an entry here, a case in getDataBinder and a tag key in InnerLayoutIdLookup;
    // leaving out the entry here makes getDataBinder return null for that layout without any
    // error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_exam, LAYOUT_ACTIVITYDRIVEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_exam_result, LAYOUT_ACTIVITYDRIVEEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drive_test, LAYOUT_ACTIVITYDRIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wx, LAYOUT_ACTIVITYLOGINWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_after, LAYOUT_ACTIVITYRECORDAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recorde, LAYOUT_ACTIVITYRECORDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renewal_vip, LAYOUT_ACTIVITYRENEWALVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_practice, LAYOUT_ACTIVITYSPECIALPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam_tips, LAYOUT_DIALOGEXAMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_car_type_select, LAYOUT_DIALOGHOMECARTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_request, LAYOUT_DIALOGPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_style_two, LAYOUT_DIALOGTIPSTYLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_drive_test, LAYOUT_LISTITEMDRIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_drive_test_option, LAYOUT_LISTITEMDRIVETESTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_photo_search_result, LAYOUT_LISTITEMPHOTOSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_special_practice, LAYOUT_LISTITEMSPECIALPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_vip_package, LAYOUT_LISTITEMVIPPACKAGE);
  }

  /**
   * Builds the binding for a single root view. For example, with layoutId R.layout.dialog_tip the
   * lookup yields 20, the switch reaches LAYOUT_DIALOGTIP, and if the view's tag is
   * "layout/dialog_tip_0" a new DialogTipBindingImpl is returned for the given component; a layout
   * id not in the table returns null, while a known id with a missing or different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put in the table comes back as 0 instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means the layout belongs to this module; 0 is the missing-key default, so anything
    // else skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be this module's, so views of other
      // layouts never need one here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against the expected string, so
      // this throws rather than returning null, which would report the layout as not handled here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: every index put into the table has a case, and an index
      // without one would fall out of the switch to the null return at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The comparison is called on the string literal, so a tag of any other type is simply
          // unequal and reaches the throw below rather than failing with a cast or null error.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the view's tag is not the one for activity_about_us, for example a view
          // tagged "layout/activity_vip_0" passed with R.layout.activity_about_us; every case
          // below repeats this pattern with its own tag and binding class, and the message
          // includes the received tag.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVEEXAM: {
          if ("layout/activity_drive_exam_0".equals(tag)) {
            return new ActivityDriveExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVEEXAMRESULT: {
          if ("layout/activity_drive_exam_result_0".equals(tag)) {
            return new ActivityDriveExamResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_exam_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVETEST: {
          if ("layout/activity_drive_test_0".equals(tag)) {
            return new ActivityDriveTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWX: {
          if ("layout/activity_login_wx_0".equals(tag)) {
            return new ActivityLoginWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDAFTER: {
          if ("layout/activity_record_after_0".equals(tag)) {
            return new ActivityRecordAfterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_after is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDE: {
          if ("layout/activity_recorde_0".equals(tag)) {
            return new ActivityRecordeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recorde is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEWALVIP: {
          if ("layout/activity_renewal_vip_0".equals(tag)) {
            return new ActivityRenewalVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_renewal_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALPRACTICE: {
          if ("layout/activity_special_practice_0".equals(tag)) {
            return new ActivitySpecialPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXAMTIPS: {
          if ("layout/dialog_exam_tips_0".equals(tag)) {
            return new DialogExamTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exam_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMECARTYPESELECT: {
          if ("layout/dialog_home_car_type_select_0".equals(tag)) {
            return new DialogHomeCarTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_car_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONREQUEST: {
          if ("layout/dialog_permission_request_0".equals(tag)) {
            return new DialogPermissionRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSTYLETWO: {
          if ("layout/dialog_tip_style_two_0".equals(tag)) {
            return new DialogTipStyleTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_style_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRIVETEST: {
          if ("layout/listitem_drive_test_0".equals(tag)) {
            return new ListitemDriveTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_drive_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRIVETESTOPTION: {
          if ("layout/listitem_drive_test_option_0".equals(tag)) {
            return new ListitemDriveTestOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_drive_test_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPHOTOSEARCHRESULT: {
          if ("layout/listitem_photo_search_result_0".equals(tag)) {
            return new ListitemPhotoSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_photo_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPECIALPRACTICE: {
          if ("layout/listitem_special_practice_0".equals(tag)) {
            return new ListitemSpecialPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_special_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIPPACKAGE: {
          if ("layout/listitem_vip_package_0".equals(tag)) {
            return new ListitemVipPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vip_package is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, telling the caller this
    // module does not bind that layout.
    return null;
  }

  /**
   * Multi-root variant: it validates the first view's tag for a known layout but then returns null
   * in every case, so none of this module's layouts can be bound through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is touched, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view method, a positive index marks one of this module's layouts, and only
    // then is a tag required.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module is bound from multiple root views.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag string into its R.layout id. For
   * example "layout/fragment_mine_0" gives R.layout.fragment_mine, while null or any unlisted
   * string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map value is a boxed Integer; testing it for null before unboxing avoids a
    // NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id: 1 gives "aboutUsViewModel", 2 gives
   * "vipViewModel", and an id outside 0 to 2 gives null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of three mapper instances on every call, one for the base adapters library
   * and one for each of two other modules' packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three additions below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable id to name table read by convertBrIdToString; the ids 0, 1 and 2 are the
   * keys, and 0 is "_all", the name data binding uses for a change to every property at once.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are small consecutive ints, so SparseArray stores them without boxing and finds them
      // by binary search.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsViewModel");
      sKeys.put(2, "vipViewModel");
    }

    /**
     * Private constructor: the class only holds static data and cannot be instantiated from
     * outside.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Tag string to R.layout id table read by getLayoutId. Its keys must match, character for
   * character, the strings compared in getDataBinder; a key that differs makes getLayoutId return
   * 0 for a layout that getDataBinder still binds.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is the layout name wrapped in the same "layout/" prefix and "_0" suffix that
      // getDataBinder expects, paired with that layout's R.layout id.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_drive_exam_0", R.layout.activity_drive_exam);
      sKeys.put("layout/activity_drive_exam_result_0", R.layout.activity_drive_exam_result);
      sKeys.put("layout/activity_drive_test_0", R.layout.activity_drive_test);
      sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_login_wx_0", R.layout.activity_login_wx);
      sKeys.put("layout/activity_record_after_0", R.layout.activity_record_after);
      sKeys.put("layout/activity_recorde_0", R.layout.activity_recorde);
      sKeys.put("layout/activity_renewal_vip_0", R.layout.activity_renewal_vip);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_special_practice_0", R.layout.activity_special_practice);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/dialog_exam_tips_0", R.layout.dialog_exam_tips);
      sKeys.put("layout/dialog_home_car_type_select_0", R.layout.dialog_home_car_type_select);
      sKeys.put("layout/dialog_permission_request_0", R.layout.dialog_permission_request);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/dialog_tip_style_two_0", R.layout.dialog_tip_style_two);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/listitem_drive_test_0", R.layout.listitem_drive_test);
      sKeys.put("layout/listitem_drive_test_option_0", R.layout.listitem_drive_test_option);
      sKeys.put("layout/listitem_photo_search_result_0", R.layout.listitem_photo_search_result);
      sKeys.put("layout/listitem_special_practice_0", R.layout.listitem_special_practice);
      sKeys.put("layout/listitem_vip_package_0", R.layout.listitem_vip_package);
    }

    /**
     * Private constructor for the same reason as in InnerBrLookup.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
