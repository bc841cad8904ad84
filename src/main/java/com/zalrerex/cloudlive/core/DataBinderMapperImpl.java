/*
 * Resolves data-binding requests for this module's layouts in three directions: a layout resource
 * id plus an inflated root view becomes the matching generated binding, a root view's tag text
 * becomes a resource id, and a numeric BR id becomes its property name. getDataBinder maps the
 * resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that
 * number and compares the root view's tag before constructing a binding. getLayoutId and
 * convertBrIdToString read the tables of the two nested holder classes. Every table is static,
 * filled once in a static initialiser and only read afterwards, so the methods need no call order.
 */
package com.zalrerex.cloudlive.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.core.databinding.ActivityLiveOneToMultiMediaLayoutBindingImpl;
import com.zalrerex.cloudlive.core.databinding.ItemDanmuBindingImpl;
import com.zalrerex.cloudlive.core.databinding.ItemEvaluateBindingImpl;
import com.zalrerex.cloudlive.core.databinding.ItemLiveRtcChatBroadcastBindingImpl;
import com.zalrerex.cloudlive.core.databinding.ItemLiveRtcChatLeftBindingImpl;
import com.zalrerex.cloudlive.core.databinding.ItemLiveRtcChatRightBindingImpl;
import com.zalrerex.cloudlive.core.databinding.ItemOneToMultiVideoBindingImpl;
import com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmBindingImpl;
import com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmLeftOpratorBindingImpl;
import com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveOtmRightOpratorBindingImpl;
import com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcBottomBarBindingImpl;
import com.zalrerex.cloudlive.core.databinding.PlayCoreActLiveRtcToolBarBindingImpl;
import com.zalrerex.cloudlive.core.databinding.PlayCoreActivityOtmRollBindingImpl;
import com.zalrerex.cloudlive.core.databinding.PlayCoreItemOtmQuestionAnsBindingImpl;
import com.zalrerex.cloudlive.core.databinding.PlayCoreItemOtmQuestionQuesBindingImpl;
import com.zalrerex.cloudlive.core.databinding.PlayCoreLiveActOtoBindingImpl;
import com.zalrerex.cloudlive.core.databinding.PlayCorePopLineBindingImpl;
import com.zalrerex.cloudlive.core.databinding.RvEmptyBindingImpl;
import com.zalrerex.cloudlive.core.databinding.SwithModeLayoutBindingImpl;
import com.zalrerex.cloudlive.core.databinding.TipNetWorkErrorBindingImpl;
import com.zalrerex.cloudlive.core.databinding.TipNetWorkErrorBindingSw480dpImpl;
import com.zalrerex.cloudlive.core.databinding.WhiteboardOpratorParentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. Adding a layout means
 * touching four places that must agree: a new local constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers must stay unique and above zero. SparseIntArray.get returns 0 for a missing key,
   * so 0 is kept to mean "not a layout of this module". The gaps are the layouts of the one-to-one
   * room and of panels that no screen here inflates, which are left out.
   */
  private static final int LAYOUT_ACTIVITYLIVEONETOMULTIMEDIALAYOUT = 2;

  private static final int LAYOUT_ITEMDANMU = 10;

  private static final int LAYOUT_ITEMEVALUATE = 13;

  private static final int LAYOUT_ITEMLIVERTCCHATBROADCAST = 16;

  private static final int LAYOUT_ITEMLIVERTCCHATLEFT = 17;

  private static final int LAYOUT_ITEMLIVERTCCHATRIGHT = 19;

  private static final int LAYOUT_ITEMONETOMULTIVIDEO = 20;

  private static final int LAYOUT_PLAYCOREACTLIVEOTM = 27;

  private static final int LAYOUT_PLAYCOREACTLIVEOTMLEFTOPRATOR = 28;

  private static final int LAYOUT_PLAYCOREACTLIVEOTMRIGHTOPRATOR = 29;

  private static final int LAYOUT_PLAYCOREACTLIVERTCBOTTOMBAR = 30;

  private static final int LAYOUT_PLAYCOREACTLIVERTCTOOLBAR = 31;

  private static final int LAYOUT_PLAYCOREACTIVITYOTMROLL = 32;

  private static final int LAYOUT_PLAYCOREITEMOTMQUESTIONANS = 33;

  private static final int LAYOUT_PLAYCOREITEMOTMQUESTIONQUES = 34;

  private static final int LAYOUT_PLAYCORELIVEACTOTO = 35;

  private static final int LAYOUT_PLAYCOREPOPLINE = 36;

  private static final int LAYOUT_RVEMPTY = 37;

  private static final int LAYOUT_SWITHMODELAYOUT = 38;

  /**
   * One local number serves both the default and the sw480dp variant of tip_net_work_error. The
   * switch in getDataBinder separates them by tag text, so there is no second constant.
   */
  private static final int LAYOUT_TIPNETWORKERROR = 39;

  private static final int LAYOUT_WHITEBOARDOPRATORPARENT = 40;

  /**
   * Keyed by the R.layout resource id and valued with a local number above. A resource id that was
   * never put here reads back as 0, which getDataBinder treats as "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Order of the puts does not matter, because each key is a distinct resource id; 21 pairs are
    // added, one per local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.activity_live_one_to_multi_media_layout, LAYOUT_ACTIVITYLIVEONETOMULTIMEDIALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.item_danmu, LAYOUT_ITEMDANMU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.item_live_rtc_chat_broadcast, LAYOUT_ITEMLIVERTCCHATBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.item_live_rtc_chat_left, LAYOUT_ITEMLIVERTCCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.item_live_rtc_chat_right, LAYOUT_ITEMLIVERTCCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.item_one_to_multi_video, LAYOUT_ITEMONETOMULTIVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.play_core_act_live_otm, LAYOUT_PLAYCOREACTLIVEOTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.play_core_act_live_otm_left_oprator, LAYOUT_PLAYCOREACTLIVEOTMLEFTOPRATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.play_core_act_live_otm_right_oprator, LAYOUT_PLAYCOREACTLIVEOTMRIGHTOPRATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.play_core_act_live_rtc_bottom_bar, LAYOUT_PLAYCOREACTLIVERTCBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.play_core_act_live_rtc_tool_bar, LAYOUT_PLAYCOREACTLIVERTCTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.play_core_activity_otm_roll, LAYOUT_PLAYCOREACTIVITYOTMROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.play_core_item_otm_question_ans, LAYOUT_PLAYCOREITEMOTMQUESTIONANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.play_core_item_otm_question_ques, LAYOUT_PLAYCOREITEMOTMQUESTIONQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.play_core_live_act_oto, LAYOUT_PLAYCORELIVEACTOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.play_core_pop_line, LAYOUT_PLAYCOREPOPLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.rv_empty, LAYOUT_RVEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.swith_mode_layout, LAYOUT_SWITHMODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.tip_net_work_error, LAYOUT_TIPNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalrerex.cloudlive.core.R.layout.whiteboard_oprator_parent, LAYOUT_WHITEBOARDOPRATORPARENT);
  }

  /**
   * Mappers for the libraries whose layouts and BR ids this module builds on. A binding lookup
   * this mapper does not resolve can then be served by one of these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds only the base adapters mapper from the data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads InnerBrLookup directly. For example, 3 gives "chatEntity" and 0 gives "_all". An id
   * outside 0 to 10 is absent from the SparseArray, so get returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. It throws when the layout is
   * known but the root view's tag is missing or names no variant of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 on a miss, which the next test relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go further. An unknown id skips the tag check entirely and
    // reaches the final return null, even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag must be the layout-path string that getDataBinder compares against, for example
      // "layout/item_danmu_0". A view that was not inflated from a data-binding layout carries no
      // such tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local constant has a case here, and each case either returns a binding or throws, so
      // a known id never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVEONETOMULTIMEDIALAYOUT: {
          // String.equals on the literal keeps a null or non-String tag from throwing here. Any
          // mismatch, such as a tag copied from another layout, falls through to the exception
          // below.
          if ("layout/activity_live_one_to_multi_media_layout_0".equals(tag)) {
            return new ActivityLiveOneToMultiMediaLayoutBindingImpl(component, view);
          }
          // The message includes the received tag, so a view bound with the wrong layout id shows
          // which layout it really came from.
          throw new IllegalArgumentException("The tag for activity_live_one_to_multi_media_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDANMU: {
          if ("layout/item_danmu_0".equals(tag)) {
            return new ItemDanmuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_danmu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATE: {
          if ("layout/item_evaluate_0".equals(tag)) {
            return new ItemEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVERTCCHATBROADCAST: {
          if ("layout/item_live_rtc_chat_broadcast_0".equals(tag)) {
            return new ItemLiveRtcChatBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_rtc_chat_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVERTCCHATLEFT: {
          if ("layout/item_live_rtc_chat_left_0".equals(tag)) {
            return new ItemLiveRtcChatLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_rtc_chat_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVERTCCHATRIGHT: {
          if ("layout/item_live_rtc_chat_right_0".equals(tag)) {
            return new ItemLiveRtcChatRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_rtc_chat_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONETOMULTIVIDEO: {
          if ("layout/item_one_to_multi_video_0".equals(tag)) {
            return new ItemOneToMultiVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one_to_multi_video is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYCOREACTLIVEOTM: {
          if ("layout/play_core_act_live_otm_0".equals(tag)) {
            return new PlayCoreActLiveOtmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_core_act_live_otm is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYCOREACTLIVEOTMLEFTOPRATOR: {
          if ("layout/play_core_act_live_otm_left_oprator_0".equals(tag)) {
            return new PlayCoreActLiveOtmLeftOpratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_core_act_live_otm_left_oprator is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYCOREACTLIVEOTMRIGHTOPRATOR: {
          if ("layout/play_core_act_live_otm_right_oprator_0".equals(tag)) {
            return new PlayCoreActLiveOtmRightOpratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_core_act_live_otm_right_oprator is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYCOREACTLIVERTCBOTTOMBAR: {
          if ("layout/play_core_act_live_rtc_bottom_bar_0".equals(tag)) {
            return new PlayCoreActLiveRtcBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_core_act_live_rtc_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYCOREACTLIVERTCTOOLBAR: {
          if ("layout/play_core_act_live_rtc_tool_bar_0".equals(tag)) {
            return new PlayCoreActLiveRtcToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_core_act_live_rtc_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYCOREACTIVITYOTMROLL: {
          if ("layout/play_core_activity_otm_roll_0".equals(tag)) {
            return new PlayCoreActivityOtmRollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_core_activity_otm_roll is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYCOREITEMOTMQUESTIONANS: {
          if ("layout/play_core_item_otm_question_ans_0".equals(tag)) {
            return new PlayCoreItemOtmQuestionAnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_core_item_otm_question_ans is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYCOREITEMOTMQUESTIONQUES: {
          if ("layout/play_core_item_otm_question_ques_0".equals(tag)) {
            return new PlayCoreItemOtmQuestionQuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_core_item_otm_question_ques is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYCORELIVEACTOTO: {
          if ("layout/play_core_live_act_oto_0".equals(tag)) {
            return new PlayCoreLiveActOtoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_core_live_act_oto is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYCOREPOPLINE: {
          if ("layout/play_core_pop_line_0".equals(tag)) {
            return new PlayCorePopLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_core_pop_line is invalid. Received: " + tag);
        }
        case  LAYOUT_RVEMPTY: {
          if ("layout/rv_empty_0".equals(tag)) {
            return new RvEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITHMODELAYOUT: {
          if ("layout/swith_mode_layout_0".equals(tag)) {
            return new SwithModeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swith_mode_layout is invalid. Received: " + tag);
        }
        // Both variants share one resource id, so the id alone cannot pick a class; the tag text
        // does.
        case  LAYOUT_TIPNETWORKERROR: {
          // A root inflated from the layout-sw480dp folder carries
          // "layout-sw480dp/tip_net_work_error_0" and gets the Sw480dp binding class. The two tags
          // differ, so the order of these two checks does not change the result.
          if ("layout-sw480dp/tip_net_work_error_0".equals(tag)) {
            return new TipNetWorkErrorBindingSw480dpImpl(component, view);
          }
          // The default-folder tag "layout/tip_net_work_error_0" selects the plain
          // TipNetWorkErrorBindingImpl.
          if ("layout/tip_net_work_error_0".equals(tag)) {
            return new TipNetWorkErrorBindingImpl(component, view);
          }
          // Reached when the tag names neither folder variant.
          throw new IllegalArgumentException("The tag for tip_net_work_error is invalid. Received: " + tag);
        }
        case  LAYOUT_WHITEBOARDOPRATORPARENT: {
          if ("layout/whiteboard_oprator_parent_0".equals(tag)) {
            return new WhiteboardOpratorParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whiteboard_oprator_parent is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known case returns
    // or throws.
    return null;
  }

  /**
   * Multi-root variant of the lookup above. It reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule applies as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a missing tag throws for a known layout, before the switch
      // is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known id with a tagged first view control leaves the switch
      // and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown ids, and for known ids once the tag check passes.
    return null;
  }

  /**
   * Inverse of the tags compared in getDataBinder. For example, "layout/rv_empty_0" gives
   * R.layout.rv_empty, and both tip_net_work_error tags give the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unlisted tag, such as one from another module.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder whose table is built when the class is first initialised, which happens on the
   * first read of sKeys from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Index is the BR id and value the bindable property name; eleven entries, ids 0 through 10
     * with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to "_all", the name at the bottom of the table before the named properties.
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
      // Id 10 is the highest key, matching the initial capacity of 11 given above.
      sKeys.put(10, "xmlmodel");
    }
  }

  /**
   * Tag to resource id, with one entry per inflatable variant; both tags of a layout map to the
   * same resource id, so only getDataBinder tells the variants apart, by the tag text.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled with 22 tags, one more than the local constants, because tip_net_work_error has two
     * tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      sKeys.put("layout/activity_live_one_to_multi_media_layout_0", com.zalrerex.cloudlive.core.R.layout.activity_live_one_to_multi_media_layout);
      sKeys.put("layout/item_danmu_0", com.zalrerex.cloudlive.core.R.layout.item_danmu);
      sKeys.put("layout/item_evaluate_0", com.zalrerex.cloudlive.core.R.layout.item_evaluate);
      sKeys.put("layout/item_live_rtc_chat_broadcast_0", com.zalrerex.cloudlive.core.R.layout.item_live_rtc_chat_broadcast);
      sKeys.put("layout/item_live_rtc_chat_left_0", com.zalrerex.cloudlive.core.R.layout.item_live_rtc_chat_left);
      sKeys.put("layout/item_live_rtc_chat_right_0", com.zalrerex.cloudlive.core.R.layout.item_live_rtc_chat_right);
      sKeys.put("layout/item_one_to_multi_video_0", com.zalrerex.cloudlive.core.R.layout.item_one_to_multi_video);
      sKeys.put("layout/play_core_act_live_otm_0", com.zalrerex.cloudlive.core.R.layout.play_core_act_live_otm);
      sKeys.put("layout/play_core_act_live_otm_left_oprator_0", com.zalrerex.cloudlive.core.R.layout.play_core_act_live_otm_left_oprator);
      sKeys.put("layout/play_core_act_live_otm_right_oprator_0", com.zalrerex.cloudlive.core.R.layout.play_core_act_live_otm_right_oprator);
      sKeys.put("layout/play_core_act_live_rtc_bottom_bar_0", com.zalrerex.cloudlive.core.R.layout.play_core_act_live_rtc_bottom_bar);
      sKeys.put("layout/play_core_act_live_rtc_tool_bar_0", com.zalrerex.cloudlive.core.R.layout.play_core_act_live_rtc_tool_bar);
      sKeys.put("layout/play_core_activity_otm_roll_0", com.zalrerex.cloudlive.core.R.layout.play_core_activity_otm_roll);
      sKeys.put("layout/play_core_item_otm_question_ans_0", com.zalrerex.cloudlive.core.R.layout.play_core_item_otm_question_ans);
      sKeys.put("layout/play_core_item_otm_question_ques_0", com.zalrerex.cloudlive.core.R.layout.play_core_item_otm_question_ques);
      sKeys.put("layout/play_core_live_act_oto_0", com.zalrerex.cloudlive.core.R.layout.play_core_live_act_oto);
      sKeys.put("layout/play_core_pop_line_0", com.zalrerex.cloudlive.core.R.layout.play_core_pop_line);
      sKeys.put("layout/rv_empty_0", com.zalrerex.cloudlive.core.R.layout.rv_empty);
      sKeys.put("layout/swith_mode_layout_0", com.zalrerex.cloudlive.core.R.layout.swith_mode_layout);
      // The sw480dp tag and the default tag on the next line map to the same resource id.
      sKeys.put("layout-sw480dp/tip_net_work_error_0", com.zalrerex.cloudlive.core.R.layout.tip_net_work_error);
      sKeys.put("layout/tip_net_work_error_0", com.zalrerex.cloudlive.core.R.layout.tip_net_work_error);
      sKeys.put("layout/whiteboard_oprator_parent_0", com.zalrerex.cloudlive.core.R.layout.whiteboard_oprator_parent);
    }
  }
}
