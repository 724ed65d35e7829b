/*
 * Holds typed references to the views of the activity_she_ji_shi_list layout, so callers use
 * fields instead of repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up each required child by ID in a fixed order and hands every match to
 * the private constructor. The toolbar child is wrapped in its own LayoutTitleThemeNoLineBinding
 * through that class's bind. If any lookup returns null, bind stops at the first missing ID and
 * throws a NullPointerException naming that resource, so a partly filled binding is never
 * returned.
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

public final class ActivitySheJiShiListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same View that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allViewId;

  @NonNull
  public final TextView locationNumNameId;

  @NonNull
  public final TextView locationNumNameThreeId;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollViewId;

  @NonNull
  public final LinearLayout selectPlaceViewId;

  @NonNull
  public final TextView shejishiZonghepaixuBtnId;

  @NonNull
  public final RecyclerView sjsAddressRecycleView;

  @NonNull
  public final TextView sjsAllBtnId;

  @NonNull
  public final TextView sjsAllViewBtnId;

  @NonNull
  public final RecyclerView sjsFuWuRecycleView;

  @NonNull
  public final TextView sjsGeRenBtnId;

  @NonNull
  public final RecyclerView sjsListRecycleView;

  @NonNull
  public final TextView sjsQiyeBtnId;

  @NonNull
  public final ImageView sjsSearchBtnId;

  @NonNull
  public final EditText sjsSearchInputId;

  @NonNull
  public final TextView sjsSearchOkBtnId;

  @NonNull
  public final RecyclerView sjsShangJiaTypeRecycleView;

  @NonNull
  public final TextView sjsTopSearchAddressId;

  @NonNull
  public final TextView teamCaseNumBtnId;

  @NonNull
  public final TextView teamRuzhuTimeBtnId;

  /**
   * A nested binding rather than a View, so the included title layout's children are reached as
   * toolbar's own fields.
   */
  @NonNull
  public final LayoutTitleThemeNoLineBinding toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling this.
   */
  private ActivitySheJiShiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allViewId, @NonNull TextView locationNumNameId,
      @NonNull TextView locationNumNameThreeId, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollViewId, @NonNull LinearLayout selectPlaceViewId,
      @NonNull TextView shejishiZonghepaixuBtnId, @NonNull RecyclerView sjsAddressRecycleView,
      @NonNull TextView sjsAllBtnId, @NonNull TextView sjsAllViewBtnId,
      @NonNull RecyclerView sjsFuWuRecycleView, @NonNull TextView sjsGeRenBtnId,
      @NonNull RecyclerView sjsListRecycleView, @NonNull TextView sjsQiyeBtnId,
      @NonNull ImageView sjsSearchBtnId, @NonNull EditText sjsSearchInputId,
      @NonNull TextView sjsSearchOkBtnId, @NonNull RecyclerView sjsShangJiaTypeRecycleView,
      @NonNull TextView sjsTopSearchAddressId, @NonNull TextView teamCaseNumBtnId,
      @NonNull TextView teamRuzhuTimeBtnId, @NonNull LayoutTitleThemeNoLineBinding toolbar) {
    this.rootView = rootView;
    this.allViewId = allViewId;
    this.locationNumNameId = locationNumNameId;
    this.locationNumNameThreeId = locationNumNameThreeId;
    this.refreshLayout = refreshLayout;
    this.scrollViewId = scrollViewId;
    this.selectPlaceViewId = selectPlaceViewId;
    this.shejishiZonghepaixuBtnId = shejishiZonghepaixuBtnId;
    this.sjsAddressRecycleView = sjsAddressRecycleView;
    this.sjsAllBtnId = sjsAllBtnId;
    this.sjsAllViewBtnId = sjsAllViewBtnId;
    this.sjsFuWuRecycleView = sjsFuWuRecycleView;
    this.sjsGeRenBtnId = sjsGeRenBtnId;
    this.sjsListRecycleView = sjsListRecycleView;
    this.sjsQiyeBtnId = sjsQiyeBtnId;
    this.sjsSearchBtnId = sjsSearchBtnId;
    this.sjsSearchInputId = sjsSearchInputId;
    this.sjsSearchOkBtnId = sjsSearchOkBtnId;
    this.sjsShangJiaTypeRecycleView = sjsShangJiaTypeRecycleView;
    this.sjsTopSearchAddressId = sjsTopSearchAddressId;
    this.teamCaseNumBtnId = teamCaseNumBtnId;
    this.teamRuzhuTimeBtnId = teamRuzhuTimeBtnId;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root view, which a caller must hand to setContentView or add to a container itself
   * after the one-argument inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and any layout_ attributes on the
   * layout's root element are not applied against a container.
   */
  @NonNull
  public static ActivitySheJiShiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySheJiShiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater returns the layout's own root rather than
    // the parent; attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_she_ji_shi_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required ID fails here just as it
    // would for a caller binding an existing view.
    return bind(root);
  }

  /**
   * Accepts a view already built from this layout, such as one found after setContentView, and
   * checks each required child in the order written below before creating the binding.
   */
  @NonNull
  public static ActivitySheJiShiListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it still holds the ID that failed; for
    // example, if all_view_id is found but location_num_name_id is not, the break leaves id equal
    // to R.id.location_num_name_id for the message below.
    missingId: {
      id = R.id.all_view_id;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // fails with a ClassCastException here instead of taking the missing-ID path.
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

      id = R.id.select_place_view_id;
      LinearLayout selectPlaceViewId = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceViewId == null) {
        break missingId;
      }

      id = R.id.shejishi_zonghepaixu_btn_id;
      TextView shejishiZonghepaixuBtnId = ViewBindings.findChildViewById(rootView, id);
      if (shejishiZonghepaixuBtnId == null) {
        break missingId;
      }

      id = R.id.sjs_address_recycleView;
      RecyclerView sjsAddressRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sjsAddressRecycleView == null) {
        break missingId;
      }

      id = R.id.sjs_all_btn_id;
      TextView sjsAllBtnId = ViewBindings.findChildViewById(rootView, id);
      if (sjsAllBtnId == null) {
        break missingId;
      }

      id = R.id.sjs_all_view_btn_id;
      TextView sjsAllViewBtnId = ViewBindings.findChildViewById(rootView, id);
      if (sjsAllViewBtnId == null) {
        break missingId;
      }

      id = R.id.sjs_fu_wu_recycleView;
      RecyclerView sjsFuWuRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sjsFuWuRecycleView == null) {
        break missingId;
      }

      id = R.id.sjs_ge_ren_btn_id;
      TextView sjsGeRenBtnId = ViewBindings.findChildViewById(rootView, id);
      if (sjsGeRenBtnId == null) {
        break missingId;
      }

      id = R.id.sjsListRecycleView;
      RecyclerView sjsListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sjsListRecycleView == null) {
        break missingId;
      }

      id = R.id.sjs_qiye_btn_id;
      TextView sjsQiyeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (sjsQiyeBtnId == null) {
        break missingId;
      }

      id = R.id.sjs_search_btn_id;
      ImageView sjsSearchBtnId = ViewBindings.findChildViewById(rootView, id);
      if (sjsSearchBtnId == null) {
        break missingId;
      }

      id = R.id.sjs_search_input_id;
      EditText sjsSearchInputId = ViewBindings.findChildViewById(rootView, id);
      if (sjsSearchInputId == null) {
        break missingId;
      }

      id = R.id.sjs_search_ok_btn_id;
      TextView sjsSearchOkBtnId = ViewBindings.findChildViewById(rootView, id);
      if (sjsSearchOkBtnId == null) {
        break missingId;
      }

      id = R.id.sjs_shang_jia_type_recycleView;
      RecyclerView sjsShangJiaTypeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sjsShangJiaTypeRecycleView == null) {
        break missingId;
      }

      id = R.id.sjs_top_search_address_id;
      TextView sjsTopSearchAddressId = ViewBindings.findChildViewById(rootView, id);
      if (sjsTopSearchAddressId == null) {
        break missingId;
      }

      id = R.id.team_case_num_btn_id;
      TextView teamCaseNumBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamCaseNumBtnId == null) {
        break missingId;
      }

      id = R.id.team_ruzhu_time_btn_id;
      TextView teamRuzhuTimeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamRuzhuTimeBtnId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is passed to LayoutTitleThemeNoLineBinding.bind,
      // which resolves the included layout's own children and can throw on its own if one of those
      // is missing.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeNoLineBinding binding_toolbar = LayoutTitleThemeNoLineBinding.bind(toolbar);

      // Reached only when every lookup above succeeded; the cast assumes the layout's root element
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySheJiShiListBinding((ConstraintLayout) rootView, allViewId,
          locationNumNameId, locationNumNameThreeId, refreshLayout, scrollViewId,
          selectPlaceViewId, shejishiZonghepaixuBtnId, sjsAddressRecycleView, sjsAllBtnId,
          sjsAllViewBtnId, sjsFuWuRecycleView, sjsGeRenBtnId, sjsListRecycleView, sjsQiyeBtnId,
          sjsSearchBtnId, sjsSearchInputId, sjsSearchOkBtnId, sjsShangJiaTypeRecycleView,
          sjsTopSearchAddressId, teamCaseNumBtnId, teamRuzhuTimeBtnId, binding_toolbar);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/name
    // form, so the message names the view ID, such as one ending in id/toolbar, rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at the first missing ID means callers never receive a binding with null fields,
    // which keeps every field's NonNull annotation true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
