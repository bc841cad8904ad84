/*
 * Builds data binding objects for the app's layouts. A layout id becomes a root view's binding
 * through a fixed chain: INTERNAL_LAYOUT_ID_LOOKUP turns the large resource id into a dense local
 * constant from 1 to 41, and the single-view getDataBinder switches on that constant. Each case
 * then checks the root view's tag string before it constructs one binding class, and throws if the
 * tag does not match. getLayoutId goes the other way, from tag string to layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns binding field ids into names through
 * InnerBrLookup. collectDependencies hands back two further mappers that the data binding library
 * also consults. Every table is filled once in a static initializer and only read after that.
 */
package com.selvavio.chaozhi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.binding.ActivityDataLibraryBinding;
import com.selvavio.chaozhi.binding.ActivitySubjectBinding;
import com.selvavio.chaozhi.binding.AgreementBinding;
import com.selvavio.chaozhi.binding.AgreementDialogBinding;
import com.selvavio.chaozhi.binding.ContainerBinding;
import com.selvavio.chaozhi.binding.DataLibraryItemBinding2;
import com.selvavio.chaozhi.binding.DataLibraryItemBindingImpl;
import com.selvavio.chaozhi.binding.ExamHomeBinding;
import com.selvavio.chaozhi.binding.FeatureCardBinding;
import com.selvavio.chaozhi.binding.FormBindingImpl;
import com.selvavio.chaozhi.binding.GuideBinding;
import com.selvavio.chaozhi.binding.HomeCardBinding;
import com.selvavio.chaozhi.binding.HomeCourseItemBindingImpl;
import com.selvavio.chaozhi.binding.HomeFragmentBinding2;
import com.selvavio.chaozhi.binding.HomeItemBindingImpl;
import com.selvavio.chaozhi.binding.HomeLiveBindingImpl;
import com.selvavio.chaozhi.binding.ItemCourseSelectBinding;
import com.selvavio.chaozhi.binding.ItemVideoDownloadBinding;
import com.selvavio.chaozhi.binding.LearnItemBinding;
import com.selvavio.chaozhi.binding.LearnLiveItemBinding;
import com.selvavio.chaozhi.binding.LiveItemBinding;
import com.selvavio.chaozhi.binding.LoginBinding;
import com.selvavio.chaozhi.binding.LoginBinding2;
import com.selvavio.chaozhi.binding.LoginBinding4;
import com.selvavio.chaozhi.binding.MainBindingImpl;
import com.selvavio.chaozhi.binding.NewestLiveItemBinding;
import com.selvavio.chaozhi.binding.PdfPageBinding;
import com.selvavio.chaozhi.binding.ProductCardBinding;
import com.selvavio.chaozhi.binding.RecyclerPageBinding;
import com.selvavio.chaozhi.binding.SettingBinding2;
import com.selvavio.chaozhi.binding.SettingBindingImpl;
import com.selvavio.chaozhi.binding.SettingBindingImpl2;
import com.selvavio.chaozhi.binding.SplashBindingImpl;
import com.selvavio.chaozhi.binding.TabPagerBinding;
import com.selvavio.chaozhi.binding.TimeItemBinding;
import com.selvavio.chaozhi.binding.TitleRecyclerBinding;
import com.selvavio.chaozhi.binding.UserListBinding;
import com.selvavio.chaozhi.binding.VideoLibraryBinding;
import com.selvavio.chaozhi.binding.WebTitleBinding;
import com.selvavio.chaozhi.binding.WebViewBinding2;
import com.selvavio.chaozhi.binding.WebViewBindingImpl;
import com.beltenor.xuezhi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must agree for each layout: its local constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, and its tag string in both the switch and InnerLayoutIdLookup. Adding
 * a layout means editing all of them together, or one direction of the lookup will silently return
 * 0 or null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder can then read 0 as "layout not handled by this mapper" without a separate
   * containsKey check.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYDATALIBRARY = 2;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYGUILD = 4;

  private static final int LAYOUT_ACTIVITYLEARNCOURSE = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMYDATALIBRARY = 8;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 9;

  private static final int LAYOUT_ACTIVITYREGISTER = 10;

  private static final int LAYOUT_ACTIVITYRESETACCOUNT = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSHOWDATALIBRARY = 13;

  private static final int LAYOUT_ACTIVITYSMS = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYSUBJECT = 16;

  private static final int LAYOUT_ACTIVITYTOAST = 17;

  private static final int LAYOUT_ACTIVITYWEB = 18;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 19;

  private static final int LAYOUT_FRAGMENTCOURSE = 20;

  private static final int LAYOUT_FRAGMENTCOURSESELECT = 21;

  private static final int LAYOUT_FRAGMENTCOURSESELECTSUB = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTLEARN = 24;

  private static final int LAYOUT_FRAGMENTMINE = 25;

  private static final int LAYOUT_FRAGMENTWEB = 26;

  private static final int LAYOUT_FRAGMENTWEBX5 = 27;

  private static final int LAYOUT_ITEMCOURSE = 28;

  private static final int LAYOUT_ITEMCOURSESELECT = 29;

  private static final int LAYOUT_ITEMCOURSESELECTSUB = 30;

  private static final int LAYOUT_ITEMDATALIBRARY = 31;

  private static final int LAYOUT_ITEMDATALIBRARYDOWNLOAD = 32;

  private static final int LAYOUT_ITEMHOMEACTIVITY = 33;

  private static final int LAYOUT_ITEMHOMENEWS = 34;

  private static final int LAYOUT_ITEMLEARN = 35;

  private static final int LAYOUT_ITEMLEARNCOURSE = 36;

  private static final int LAYOUT_ITEMLEARNLIVE = 37;

  private static final int LAYOUT_ITEMLIVETIP = 38;

  private static final int LAYOUT_ITEMMINE = 39;

  private static final int LAYOUT_ITEMSUBJECT = 40;

  /**
   * This highest local id, 41, equals the number of layouts, and that count is the capacity given
   * to both lookup tables below.
   */
  private static final int LAYOUT_ITEMVIDEODOWNLOAD = 41;

  /**
   * Keys here are R.layout resource ids, which are large and scattered, and values are the dense
   * constants above. A SparseIntArray stores both as primitive ints, so no boxing happens on each
   * lookup. Its capacity of 41 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs a layout resource with its local constant. A layout left out of this block
    // makes getDataBinder return null for it, even if its switch case exists, because the lookup
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_library, LAYOUT_ACTIVITYDATALIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guild, LAYOUT_ACTIVITYGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_course, LAYOUT_ACTIVITYLEARNCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_data_library, LAYOUT_ACTIVITYMYDATALIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_account, LAYOUT_ACTIVITYRESETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_data_library, LAYOUT_ACTIVITYSHOWDATALIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms, LAYOUT_ACTIVITYSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject, LAYOUT_ACTIVITYSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toast, LAYOUT_ACTIVITYTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_select, LAYOUT_FRAGMENTCOURSESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_select_sub, LAYOUT_FRAGMENTCOURSESELECTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_x5, LAYOUT_FRAGMENTWEBX5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_select, LAYOUT_ITEMCOURSESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_select_sub, LAYOUT_ITEMCOURSESELECTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_datalibrary, LAYOUT_ITEMDATALIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_datalibrary_download, LAYOUT_ITEMDATALIBRARYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_activity, LAYOUT_ITEMHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_news, LAYOUT_ITEMHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn, LAYOUT_ITEMLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_course, LAYOUT_ITEMLEARNCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_live, LAYOUT_ITEMLEARNLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_tip, LAYOUT_ITEMLIVETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    // Once this block has run, the table has exactly 41 entries, one per constant from 1 to 41,
    // with no constant used twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_download, LAYOUT_ITEMVIDEODOWNLOAD);
  }

  /**
   * Builds the binding for a layout whose inflated root is a single view. The result has three
   * outcomes: a new binding when the layout is known and the tag matches, null when the layout id
   * is not in the table, or an exception when the layout is known but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id gives 0 here. For example, the id of a layout owned by another module
    // is absent, so the method falls straight through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are handled. The table never stores 0 or a negative value, so this
    // test is the same as asking whether the layout belongs to this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared in whichever case is chosen. It names both the
      // layout and the variant that was inflated.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so the method
      // fails loudly here instead of returning null. Returning null would be read as "not this
      // mapper's layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 41 constants have a case, and every case either returns a binding or throws. Control
      // therefore never leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // The check is written as literal.equals(tag), so a tag that is not a String, or a
          // String with a different layout name or suffix, fails the test. Such a tag ends in the
          // IllegalArgumentException below rather than in a ClassCastException.
          if ("layout/activity_account_0".equals(tag)) {
            // Binding class names do not follow layout names in this mapper. activity_account
            // produces SettingBindingImpl, while activity_setting produces SettingBinding2. Use
            // this switch, not the names, to find which class a layout yields.
            return new SettingBindingImpl(bindingComponent, view);
          }
          // The message includes the tag that was received, so a layout inflated under the wrong
          // root tag can be told apart from a mix-up between two layouts.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATALIBRARY: {
          if ("layout/activity_data_library_0".equals(tag)) {
            return new ActivityDataLibraryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            // activity_forgot_password is the layout; its local constant and this binding class
            // carry different names, but the pairing here is what decides the result.
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUILD: {
          if ("layout/activity_guild_0".equals(tag)) {
            return new GuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEARNCOURSE: {
          if ("layout/activity_learn_course_0".equals(tag)) {
            return new TitleRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_learn_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDATALIBRARY: {
          if ("layout/activity_my_data_library_0".equals(tag)) {
            return new VideoLibraryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_data_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new WebViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new LoginBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETACCOUNT: {
          if ("layout/activity_reset_account_0".equals(tag)) {
            return new AgreementDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            // activity_setting maps to SettingBinding2. Two other layouts, activity_account and
            // dialog_delete_account, produce the related SettingBindingImpl and
            // SettingBindingImpl2.
            return new SettingBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWDATALIBRARY: {
          if ("layout/activity_show_data_library_0".equals(tag)) {
            return new PdfPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_data_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMS: {
          if ("layout/activity_sms_0".equals(tag)) {
            return new FormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECT: {
          if ("layout/activity_subject_0".equals(tag)) {
            return new ActivitySubjectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOAST: {
          if ("layout/activity_toast_0".equals(tag)) {
            return new AgreementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEACCOUNT: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            // dialog_delete_account is the only layout here whose name starts with dialog; it
            // still follows the same tag check as the others.
            return new SettingBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new HomeCourseItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSESELECT: {
          if ("layout/fragment_course_select_0".equals(tag)) {
            return new TabPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSESELECTSUB: {
          if ("layout/fragment_course_select_sub_0".equals(tag)) {
            return new RecyclerPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_select_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARN: {
          if ("layout/fragment_learn_0".equals(tag)) {
            return new ExamHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new UserListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new WebTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBX5: {
          if ("layout/fragment_web_x5_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_x5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE: {
          if ("layout/item_course_0".equals(tag)) {
            return new HomeLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESELECT: {
          if ("layout/item_course_select_0".equals(tag)) {
            return new ItemCourseSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_course_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESELECTSUB: {
          if ("layout/item_course_select_sub_0".equals(tag)) {
            return new LiveItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_course_select_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATALIBRARY: {
          if ("layout/item_datalibrary_0".equals(tag)) {
            return new DataLibraryItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_datalibrary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATALIBRARYDOWNLOAD: {
          if ("layout/item_datalibrary_download_0".equals(tag)) {
            return new DataLibraryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_datalibrary_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACTIVITY: {
          if ("layout/item_home_activity_0".equals(tag)) {
            return new ProductCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWS: {
          if ("layout/item_home_news_0".equals(tag)) {
            return new FeatureCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARN: {
          if ("layout/item_learn_0".equals(tag)) {
            return new LearnItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNCOURSE: {
          if ("layout/item_learn_course_0".equals(tag)) {
            return new LearnLiveItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_learn_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNLIVE: {
          if ("layout/item_learn_live_0".equals(tag)) {
            return new NewestLiveItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_learn_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETIP: {
          if ("layout/item_live_tip_0".equals(tag)) {
            return new TimeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if ("layout/item_mine_0".equals(tag)) {
            return new HomeCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECT: {
          if ("layout/item_subject_0".equals(tag)) {
            return new HomeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODOWNLOAD: {
          if ("layout/item_video_download_0".equals(tag)) {
            // The last case follows the same pattern as all the others: one exact tag string, one
            // binding class, and an exception for any other tag.
            return new ItemVideoDownloadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_download is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP. The null tells the
    // caller to try another mapper for this layout.
    return null;
  }

  /**
   * Handles layouts whose inflation yields several root views. No case here builds a binding from
   * an array, so the method returns null in every non-throwing path. For a known layout it still
   * demands a tag on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array cannot carry a tag, so it is answered with null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method: 0 for layouts this mapper does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag, since no
    // layout in this mapper is built from several roots.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, with 0 meaning unknown. For example,
   * "layout/item_mine_0" gives R.layout.item_mine, while "layout/item_mine_1" or any other string
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here makes Java initialize that nested class, so its
    // 41-entry map is built only when a tag lookup is first needed. A missing key gives a null
    // Integer, which the next line turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the field name for a binding field id, or null for an id outside the table. For example,
   * 4 gives "emptyData" and 11 gives null, because SparseArray.get returns null for keys it does
   * not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, reading the nested class first triggers its static block, which fills the
    // eleven names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that hold layouts this one returns null for. The library merges them,
   * so a layout owned by another module is still bound by its own mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's own base adapters mapper; it supplies layouts and field ids for the library's
    // built-in adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper generated for the module in this package; its layouts are reached only through
    // this entry.
    result.add(new com.zalrerex.cloudlive.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding field id to name table. Being a separate static class, it is
   * initialized only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 matches the ids 0 to 10 stored below, so the array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all", which the data binding library uses to mean every field has changed, not
      // one named field.
      sKeys.put(0, "_all");
      sKeys.put(1, "awardEntity");
      sKeys.put(2, "broadcastEntity");
      sKeys.put(3, "chatEntity");
      sKeys.put(4, "emptyData");
      sKeys.put(5, "fullscreen");
      sKeys.put(6, "memberRole");
      sKeys.put(7, "questionEntity");
      sKeys.put(8, "tips");
      sKeys.put(9, "videoData");
      sKeys.put(10, "xmlmodel");
    }
  }

  /**
   * Holder for the tag to layout id table, the reverse of the switch in getDataBinder. Each key
   * must be exactly the string that the matching case compares against, or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 41 up to a table of 64 buckets. With the default load factor of
     * 0.75, it resizes only past 48 entries, so the 41 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Every key follows the form "layout/" plus the layout name plus "_0", the same strings
      // getDataBinder tests. Each value is the R.layout id for that name.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_data_library_0", R.layout.activity_data_library);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_guild_0", R.layout.activity_guild);
      sKeys.put("layout/activity_learn_course_0", R.layout.activity_learn_course);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_data_library_0", R.layout.activity_my_data_library);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_account_0", R.layout.activity_reset_account);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_show_data_library_0", R.layout.activity_show_data_library);
      sKeys.put("layout/activity_sms_0", R.layout.activity_sms);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subject_0", R.layout.activity_subject);
      sKeys.put("layout/activity_toast_0", R.layout.activity_toast);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_course_select_0", R.layout.fragment_course_select);
      sKeys.put("layout/fragment_course_select_sub_0", R.layout.fragment_course_select_sub);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_learn_0", R.layout.fragment_learn);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_web_x5_0", R.layout.fragment_web_x5);
      sKeys.put("layout/item_course_0", R.layout.item_course);
      sKeys.put("layout/item_course_select_0", R.layout.item_course_select);
      sKeys.put("layout/item_course_select_sub_0", R.layout.item_course_select_sub);
      sKeys.put("layout/item_datalibrary_0", R.layout.item_datalibrary);
      sKeys.put("layout/item_datalibrary_download_0", R.layout.item_datalibrary_download);
      sKeys.put("layout/item_home_activity_0", R.layout.item_home_activity);
      sKeys.put("layout/item_home_news_0", R.layout.item_home_news);
      sKeys.put("layout/item_learn_0", R.layout.item_learn);
      sKeys.put("layout/item_learn_course_0", R.layout.item_learn_course);
      sKeys.put("layout/item_learn_live_0", R.layout.item_learn_live);
      sKeys.put("layout/item_live_tip_0", R.layout.item_live_tip);
      sKeys.put("layout/item_mine_0", R.layout.item_mine);
      sKeys.put("layout/item_subject_0", R.layout.item_subject);
      sKeys.put("layout/item_video_download_0", R.layout.item_video_download);
    }
  }
}
