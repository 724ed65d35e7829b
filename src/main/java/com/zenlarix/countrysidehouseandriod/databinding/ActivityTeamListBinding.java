/*
 * Wraps the inflated activity_team_list layout and exposes thirty of its views as final fields:
 * eight LinearLayouts, thirteen TextViews, four RecyclerViews, a refresh layout, a nested scroll
 * view, one ImageView, one EditText and a nested title-bar binding. The inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent and pass the root to bind, which
 * can also bind a view inflated elsewhere. bind searches the root for each id in field order,
 * stops at the first one missing and throws with its resource name; when all are present it passes
 * them positionally to the private constructor.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarix.countrysidehouseandriod.R;

/**
 * Instances are created only by bind, since the constructor is private; each field is final and
 * set exactly once.
 */
public final class ActivityTeamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allViewId is the first of eight LinearLayout fields; like every child here it is found by id
   * alone, with no check of where it sits in the tree.
   */
  @NonNull
  public final LinearLayout allViewId;

  /**
   * locationNumNameId and locationNumNameThreeId are two separate TextViews under distinct ids,
   * checked second and third in bind.
   */
  @NonNull
  public final TextView locationNumNameId;

  @NonNull
  public final TextView locationNumNameThreeId;

  /**
   * mainHomeId through mainWodeId are five LinearLayouts looked up one after another in bind, so a
   * layout lacking any one of them cannot be bound.
   */
  @NonNull
  public final LinearLayout mainHomeId;

  @NonNull
  public final LinearLayout mainJianCaiId;

  @NonNull
  public final LinearLayout mainMianFeiTuZhiId;

  @NonNull
  public final LinearLayout mainShiGongDuiId;

  @NonNull
  public final LinearLayout mainWodeId;

  /**
   * Looked up under R.id.refreshLayout, the same id name the score and yun call record bindings
   * use; each lookup searches only within its own rootView, so the shared name does not mix views
   * across layouts.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found under the resource id scrollView_id; bind matches that exact id, so the field name
   * differing from the layout's id name has no effect.
   */
  @NonNull
  public final NestedScrollView scrollViewId;

  @NonNull
  public final LinearLayout searchViewId;

  @NonNull
  public final LinearLayout selectPlaceViewId;

  /**
   * teamAddressRecycleView, teamFuWuRecycleView, teamListRecycleView and
   * teamShangJiaTypeRecycleView are the four RecyclerViews; this binding only finds them and sets
   * no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView teamAddressRecycleView;

  @NonNull
  public final TextView teamAllBtnId;

  @NonNull
  public final TextView teamAllViewBtnId;

  @NonNull
  public final TextView teamCaseNumBtnId;

  @NonNull
  public final RecyclerView teamFuWuRecycleView;

  @NonNull
  public final TextView teamGdMapBtnId;

  @NonNull
  public final TextView teamGeRenBtnId;

  @NonNull
  public final TextView teamJifenPaimingBtnId;

  @NonNull
  public final RecyclerView teamListRecycleView;

  @NonNull
  public final TextView teamQianyueNumBtnId;

  @NonNull
  public final TextView teamQiyeBtnId;

  @NonNull
  public final TextView teamRuzhuTimeBtnId;

  /**
   * The only ImageView in this binding; this class attaches no listener to it.
   */
  @NonNull
  public final ImageView teamSearchBtnId;

  /**
   * The only EditText in this binding; reading or clearing its text is left to whoever holds the
   * binding.
   */
  @NonNull
  public final EditText teamSearchInputId;

  @NonNull
  public final TextView teamSearchOkBtnId;

  @NonNull
  public final RecyclerView teamShangJiaTypeRecycleView;

  @NonNull
  public final TextView teamTopSearchAddressId;

  /**
   * Nested binding built from the view under R.id.toolbar, which is the last id bind checks.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Arguments are matched by position only, so swapping two of the same type, such as teamAllBtnId
   * and teamAllViewBtnId, would still compile but store each view in the other's field; this order
   * must stay in step with the call at the end of bind.
   */
  private ActivityTeamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allViewId, @NonNull TextView locationNumNameId,
      @NonNull TextView locationNumNameThreeId, @NonNull LinearLayout mainHomeId,
      @NonNull LinearLayout mainJianCaiId, @NonNull LinearLayout mainMianFeiTuZhiId,
      @NonNull LinearLayout mainShiGongDuiId, @NonNull LinearLayout mainWodeId,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollViewId,
      @NonNull LinearLayout searchViewId, @NonNull LinearLayout selectPlaceViewId,
      @NonNull RecyclerView teamAddressRecycleView, @NonNull TextView teamAllBtnId,
      @NonNull TextView teamAllViewBtnId, @NonNull TextView teamCaseNumBtnId,
      @NonNull RecyclerView teamFuWuRecycleView, @NonNull TextView teamGdMapBtnId,
      @NonNull TextView teamGeRenBtnId, @NonNull TextView teamJifenPaimingBtnId,
      @NonNull RecyclerView teamListRecycleView, @NonNull TextView teamQianyueNumBtnId,
      @NonNull TextView teamQiyeBtnId, @NonNull TextView teamRuzhuTimeBtnId,
      @NonNull ImageView teamSearchBtnId, @NonNull EditText teamSearchInputId,
      @NonNull TextView teamSearchOkBtnId, @NonNull RecyclerView teamShangJiaTypeRecycleView,
      @NonNull TextView teamTopSearchAddressId, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.allViewId = allViewId;
    this.locationNumNameId = locationNumNameId;
    this.locationNumNameThreeId = locationNumNameThreeId;
    this.mainHomeId = mainHomeId;
    this.mainJianCaiId = mainJianCaiId;
    this.mainMianFeiTuZhiId = mainMianFeiTuZhiId;
    this.mainShiGongDuiId = mainShiGongDuiId;
    this.mainWodeId = mainWodeId;
    this.refreshLayout = refreshLayout;
    this.scrollViewId = scrollViewId;
    this.searchViewId = searchViewId;
    this.selectPlaceViewId = selectPlaceViewId;
    this.teamAddressRecycleView = teamAddressRecycleView;
    this.teamAllBtnId = teamAllBtnId;
    this.teamAllViewBtnId = teamAllViewBtnId;
    this.teamCaseNumBtnId = teamCaseNumBtnId;
    this.teamFuWuRecycleView = teamFuWuRecycleView;
    this.teamGdMapBtnId = teamGdMapBtnId;
    this.teamGeRenBtnId = teamGeRenBtnId;
    this.teamJifenPaimingBtnId = teamJifenPaimingBtnId;
    this.teamListRecycleView = teamListRecycleView;
    this.teamQianyueNumBtnId = teamQianyueNumBtnId;
    this.teamQiyeBtnId = teamQiyeBtnId;
    this.teamRuzhuTimeBtnId = teamRuzhuTimeBtnId;
    this.teamSearchBtnId = teamSearchBtnId;
    this.teamSearchInputId = teamSearchInputId;
    this.teamSearchOkBtnId = teamSearchOkBtnId;
    this.teamShangJiaTypeRecycleView = teamShangJiaTypeRecycleView;
    this.teamTopSearchAddressId = teamTopSearchAddressId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout; it is the top of the tree that
    // all other fields were found under.
    return rootView;
  }

  @NonNull
  public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only supplies layout params, and any attaching
    // is done just below.
    View root = inflater.inflate(R.layout.activity_team_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamListBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      // Each lookup runs only if all earlier ones succeeded; e.g. if team_gd_map_btn_id and
      // toolbar are both absent, the message names team_gd_map_btn_id and the toolbar is never
      // searched.
      id = R.id.all_view_id;
      LinearLayout allViewId = ViewBindings.findChildViewById(rootView, id);
      if (allViewId == null) {
        break missingId;
      }

      id = R.id.location_num_name_id;
      TextView locationNumNameId = ViewBindings.findChildViewById(rootView, id);
      if (locationNumNameId == null) {
        break missingId;
      }

      id = R.id.location_num_name_three_id;
      TextView locationNumNameThreeId = ViewBindings.findChildViewById(rootView, id);
      if (locationNumNameThreeId == null) {
        break missingId;
      }

      id = R.id.main_home_id;
      LinearLayout mainHomeId = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeId == null) {
        break missingId;
      }

      id = R.id.main_jian_cai_id;
      LinearLayout mainJianCaiId = ViewBindings.findChildViewById(rootView, id);
      if (mainJianCaiId == null) {
        break missingId;
      }

      id = R.id.main_mian_fei_tu_zhi_id;
      LinearLayout mainMianFeiTuZhiId = ViewBindings.findChildViewById(rootView, id);
      if (mainMianFeiTuZhiId == null) {
        break missingId;
      }

      id = R.id.main_shi_gong_dui_id;
      LinearLayout mainShiGongDuiId = ViewBindings.findChildViewById(rootView, id);
      if (mainShiGongDuiId == null) {
        break missingId;
      }

      id = R.id.main_wode_id;
      LinearLayout mainWodeId = ViewBindings.findChildViewById(rootView, id);
      if (mainWodeId == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView_id;
      NestedScrollView scrollViewId = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewId == null) {
        break missingId;
      }

      id = R.id.search_view_id;
      LinearLayout searchViewId = ViewBindings.findChildViewById(rootView, id);
      if (searchViewId == null) {
        break missingId;
      }

      id = R.id.select_place_view_id;
      LinearLayout selectPlaceViewId = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceViewId == null) {
        break missingId;
      }

      id = R.id.team_address_recycleView;
      RecyclerView teamAddressRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamAddressRecycleView == null) {
        break missingId;
      }

      id = R.id.team_all_btn_id;
      TextView teamAllBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamAllBtnId == null) {
        break missingId;
      }

      id = R.id.team_all_view_btn_id;
      TextView teamAllViewBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamAllViewBtnId == null) {
        break missingId;
      }

      id = R.id.team_case_num_btn_id;
      TextView teamCaseNumBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamCaseNumBtnId == null) {
        break missingId;
      }

      id = R.id.team_fu_wu_recycleView;
      RecyclerView teamFuWuRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamFuWuRecycleView == null) {
        break missingId;
      }

      id = R.id.team_gd_map_btn_id;
      TextView teamGdMapBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamGdMapBtnId == null) {
        break missingId;
      }

      id = R.id.team_ge_ren_btn_id;
      TextView teamGeRenBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamGeRenBtnId == null) {
        break missingId;
      }

      id = R.id.team_jifen_paiming_btn_id;
      TextView teamJifenPaimingBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamJifenPaimingBtnId == null) {
        break missingId;
      }

      // teamListRecycleView, teamSearchBtnId and teamSearchInputId use camel-case ids, unlike the
      // snake_case ids around them; each lookup has to match the id exactly as declared.
      id = R.id.teamListRecycleView;
      RecyclerView teamListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamListRecycleView == null) {
        break missingId;
      }

      id = R.id.team_qianyue_num_btn_id;
      TextView teamQianyueNumBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamQianyueNumBtnId == null) {
        break missingId;
      }

      id = R.id.team_qiye_btn_id;
      TextView teamQiyeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamQiyeBtnId == null) {
        break missingId;
      }

      id = R.id.team_ruzhu_time_btn_id;
      TextView teamRuzhuTimeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamRuzhuTimeBtnId == null) {
        break missingId;
      }

      id = R.id.teamSearchBtnId;
      ImageView teamSearchBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamSearchBtnId == null) {
        break missingId;
      }

      id = R.id.teamSearchInputId;
      EditText teamSearchInputId = ViewBindings.findChildViewById(rootView, id);
      if (teamSearchInputId == null) {
        break missingId;
      }

      // team_search_ok_btn_id is a TextView, separate from the ImageView under teamSearchBtnId
      // checked two steps earlier.
      id = R.id.team_search_ok_btn_id;
      TextView teamSearchOkBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamSearchOkBtnId == null) {
        break missingId;
      }

      id = R.id.team_shang_jia_type_recycleView;
      RecyclerView teamShangJiaTypeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamShangJiaTypeRecycleView == null) {
        break missingId;
      }

      id = R.id.team_top_search_address_id;
      TextView teamTopSearchAddressId = ViewBindings.findChildViewById(rootView, id);
      if (teamTopSearchAddressId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is handed to LayoutTitleThemeBinding.bind and dropped; only the
      // nested binding it returns is stored.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast needs the root to be a ConstraintLayout, else ClassCastException; by this point
      // all thirty lookups have already succeeded.
      return new ActivityTeamListBinding((ConstraintLayout) rootView, allViewId, locationNumNameId,
          locationNumNameThreeId, mainHomeId, mainJianCaiId, mainMianFeiTuZhiId, mainShiGongDuiId,
          mainWodeId, refreshLayout, scrollViewId, searchViewId, selectPlaceViewId,
          teamAddressRecycleView, teamAllBtnId, teamAllViewBtnId, teamCaseNumBtnId,
          teamFuWuRecycleView, teamGdMapBtnId, teamGeRenBtnId, teamJifenPaimingBtnId,
          teamListRecycleView, teamQianyueNumBtnId, teamQiyeBtnId, teamRuzhuTimeBtnId,
          teamSearchBtnId, teamSearchInputId, teamSearchOkBtnId, teamShangJiaTypeRecycleView,
          teamTopSearchAddressId, binding_toolbar);
    }
    // For a missing search field, the message reads "Missing required view with ID:
    // com.zenlarix.countrysidehouseandriod:id/teamSearchInputId".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though the cause is a missing view, so callers
    // catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
