/*
 * Binds the activity_main layout: it either inflates the layout or takes a root that is already
 * inflated, then looks up 38 child views by id and keeps them in public final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind. Callers can also call bind on a view
 * they inflated themselves. The private constructor is reached only from bind. Binding fails fast:
 * the first id that finds no view ends with a NullPointerException naming that id, so any instance
 * that is returned has every field set to a non-null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarix.countrysidehouseandriod.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * Each field is assigned once, in the constructor, and never changes afterward.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView drawingAllBtnId;

  /**
   * The drawing*BtnId text views come in a set of seven suffixes: Area, Ceng, Kuan, MakePrice,
   * Shen, Style and TeZheng. Each suffix also has a matching topFrameView*Id layout and a
   * drawingFitter*OkId text view, declared further down.
   */
  @NonNull
  public final TextView drawingAreaBtnId;

  /**
   * Five of the seven suffixes carry a RecyclerView: Area, Ceng, MakePrice, Style and TeZheng.
   * Kuan and Shen carry a RangeSlider instead (kuanSliderId and shenSliderId).
   */
  @NonNull
  public final RecyclerView drawingAreaRecycleView;

  @NonNull
  public final TextView drawingCengBtnId;

  @NonNull
  public final RecyclerView drawingCengRecycleView;

  @NonNull
  public final TextView drawingFitterAreaOkId;

  @NonNull
  public final TextView drawingFitterCengOkId;

  @NonNull
  public final TextView drawingFitterKuanOkId;

  @NonNull
  public final TextView drawingFitterMakePriceOkId;

  @NonNull
  public final TextView drawingFitterShenOkId;

  @NonNull
  public final TextView drawingFitterStyleOkId;

  @NonNull
  public final TextView drawingFitterTeZhengOkId;

  @NonNull
  public final TextView drawingKuanBtnId;

  /**
   * This RecyclerView belongs to none of the seven suffix groups. Its id resource is written in
   * camelCase, unlike most ids in this layout.
   */
  @NonNull
  public final RecyclerView drawingListRecycleView;

  @NonNull
  public final TextView drawingMakePriceBtnId;

  @NonNull
  public final RecyclerView drawingMakePriceRecycleView;

  @NonNull
  public final TextView drawingShenBtnId;

  @NonNull
  public final TextView drawingStyleBtnId;

  @NonNull
  public final RecyclerView drawingStyleRecycleView;

  @NonNull
  public final TextView drawingTeZhengBtnId;

  @NonNull
  public final RecyclerView drawingTeZhengRecycleView;

  @NonNull
  public final RangeSlider kuanSliderId;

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

  @NonNull
  public final ImageView materialSearchButtonId;

  /**
   * The type comes from the SmartRefreshLayout library. The view with this id in the layout must
   * be of that class, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RangeSlider shenSliderId;

  @NonNull
  public final LinearLayout topFrameViewAreaId;

  @NonNull
  public final LinearLayout topFrameViewCengId;

  @NonNull
  public final LinearLayout topFrameViewKuanId;

  @NonNull
  public final LinearLayout topFrameViewMakePriceId;

  @NonNull
  public final LinearLayout topFrameViewShenId;

  @NonNull
  public final LinearLayout topFrameViewStyleId;

  @NonNull
  public final LinearLayout topFrameViewTeZhengId;

  @NonNull
  public final EditText tuzhiSearchTextId;

  /**
   * Parameters follow the field declaration order, and bind passes its arguments by position.
   * Adding a view therefore means adding a field, a parameter and an argument at the same place in
   * each list. Swapping two arguments of the same type still compiles, but it binds each field to
   * the wrong view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView drawingAllBtnId,
      @NonNull TextView drawingAreaBtnId, @NonNull RecyclerView drawingAreaRecycleView,
      @NonNull TextView drawingCengBtnId, @NonNull RecyclerView drawingCengRecycleView,
      @NonNull TextView drawingFitterAreaOkId, @NonNull TextView drawingFitterCengOkId,
      @NonNull TextView drawingFitterKuanOkId, @NonNull TextView drawingFitterMakePriceOkId,
      @NonNull TextView drawingFitterShenOkId, @NonNull TextView drawingFitterStyleOkId,
      @NonNull TextView drawingFitterTeZhengOkId, @NonNull TextView drawingKuanBtnId,
      @NonNull RecyclerView drawingListRecycleView, @NonNull TextView drawingMakePriceBtnId,
      @NonNull RecyclerView drawingMakePriceRecycleView, @NonNull TextView drawingShenBtnId,
      @NonNull TextView drawingStyleBtnId, @NonNull RecyclerView drawingStyleRecycleView,
      @NonNull TextView drawingTeZhengBtnId, @NonNull RecyclerView drawingTeZhengRecycleView,
      @NonNull RangeSlider kuanSliderId, @NonNull LinearLayout mainHomeId,
      @NonNull LinearLayout mainJianCaiId, @NonNull LinearLayout mainMianFeiTuZhiId,
      @NonNull LinearLayout mainShiGongDuiId, @NonNull LinearLayout mainWodeId,
      @NonNull ImageView materialSearchButtonId, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RangeSlider shenSliderId, @NonNull LinearLayout topFrameViewAreaId,
      @NonNull LinearLayout topFrameViewCengId, @NonNull LinearLayout topFrameViewKuanId,
      @NonNull LinearLayout topFrameViewMakePriceId, @NonNull LinearLayout topFrameViewShenId,
      @NonNull LinearLayout topFrameViewStyleId, @NonNull LinearLayout topFrameViewTeZhengId,
      @NonNull EditText tuzhiSearchTextId) {
    this.rootView = rootView;
    this.drawingAllBtnId = drawingAllBtnId;
    this.drawingAreaBtnId = drawingAreaBtnId;
    this.drawingAreaRecycleView = drawingAreaRecycleView;
    this.drawingCengBtnId = drawingCengBtnId;
    this.drawingCengRecycleView = drawingCengRecycleView;
    this.drawingFitterAreaOkId = drawingFitterAreaOkId;
    this.drawingFitterCengOkId = drawingFitterCengOkId;
    this.drawingFitterKuanOkId = drawingFitterKuanOkId;
    this.drawingFitterMakePriceOkId = drawingFitterMakePriceOkId;
    this.drawingFitterShenOkId = drawingFitterShenOkId;
    this.drawingFitterStyleOkId = drawingFitterStyleOkId;
    this.drawingFitterTeZhengOkId = drawingFitterTeZhengOkId;
    this.drawingKuanBtnId = drawingKuanBtnId;
    this.drawingListRecycleView = drawingListRecycleView;
    this.drawingMakePriceBtnId = drawingMakePriceBtnId;
    this.drawingMakePriceRecycleView = drawingMakePriceRecycleView;
    this.drawingShenBtnId = drawingShenBtnId;
    this.drawingStyleBtnId = drawingStyleBtnId;
    this.drawingStyleRecycleView = drawingStyleRecycleView;
    this.drawingTeZhengBtnId = drawingTeZhengBtnId;
    this.drawingTeZhengRecycleView = drawingTeZhengRecycleView;
    this.kuanSliderId = kuanSliderId;
    this.mainHomeId = mainHomeId;
    this.mainJianCaiId = mainJianCaiId;
    this.mainMianFeiTuZhiId = mainMianFeiTuZhiId;
    this.mainShiGongDuiId = mainShiGongDuiId;
    this.mainWodeId = mainWodeId;
    this.materialSearchButtonId = materialSearchButtonId;
    this.refreshLayout = refreshLayout;
    this.shenSliderId = shenSliderId;
    this.topFrameViewAreaId = topFrameViewAreaId;
    this.topFrameViewCengId = topFrameViewCengId;
    this.topFrameViewKuanId = topFrameViewKuanId;
    this.topFrameViewMakePriceId = topFrameViewMakePriceId;
    this.topFrameViewShenId = topFrameViewShenId;
    this.topFrameViewStyleId = topFrameViewStyleId;
    this.topFrameViewTeZhengId = topFrameViewTeZhengId;
    this.tuzhiSearchTextId = tuzhiSearchTextId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no parent to build its layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so it can supply layout params for the root. attachToRoot
    // stays false because, with true, LayoutInflater returns the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A caller that passes true for attachToParent must also pass a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the root has been attached. If a view is missing, the exception is
    // thrown while the root is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere. The view must be a ConstraintLayout, and
   * each of the 38 ids must resolve to a view of the declared class somewhere beneath it.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // findChildViewById is generic, so the declared local type fixes the cast. If a view exists
      // at this id but has a different class, the result is a ClassCastException rather than the
      // missing-view NullPointerException.
      id = R.id.drawing_all_btn_id;
      // A null result means no view with this id exists under rootView. That is the only condition
      // that sends control out of the labeled block.
      TextView drawingAllBtnId = ViewBindings.findChildViewById(rootView, id);
      if (drawingAllBtnId == null) {
        break missingId;
      }

      id = R.id.drawing_area_btn_id;
      TextView drawingAreaBtnId = ViewBindings.findChildViewById(rootView, id);
      if (drawingAreaBtnId == null) {
        break missingId;
      }

      id = R.id.drawing_area_recycleView;
      RecyclerView drawingAreaRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (drawingAreaRecycleView == null) {
        break missingId;
      }

      id = R.id.drawing_ceng_btn_id;
      TextView drawingCengBtnId = ViewBindings.findChildViewById(rootView, id);
      if (drawingCengBtnId == null) {
        break missingId;
      }

      id = R.id.drawing_ceng_recycleView;
      RecyclerView drawingCengRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (drawingCengRecycleView == null) {
        break missingId;
      }

      id = R.id.drawing_fitter_area_ok_id;
      TextView drawingFitterAreaOkId = ViewBindings.findChildViewById(rootView, id);
      if (drawingFitterAreaOkId == null) {
        break missingId;
      }

      id = R.id.drawing_fitter_ceng_ok_id;
      TextView drawingFitterCengOkId = ViewBindings.findChildViewById(rootView, id);
      if (drawingFitterCengOkId == null) {
        break missingId;
      }

      id = R.id.drawing_fitter_kuan_ok_id;
      TextView drawingFitterKuanOkId = ViewBindings.findChildViewById(rootView, id);
      if (drawingFitterKuanOkId == null) {
        break missingId;
      }

      id = R.id.drawing_fitter_make_price_ok_id;
      TextView drawingFitterMakePriceOkId = ViewBindings.findChildViewById(rootView, id);
      if (drawingFitterMakePriceOkId == null) {
        break missingId;
      }

      id = R.id.drawing_fitter_shen_ok_id;
      TextView drawingFitterShenOkId = ViewBindings.findChildViewById(rootView, id);
      if (drawingFitterShenOkId == null) {
        break missingId;
      }

      id = R.id.drawing_fitter_style_ok_id;
      TextView drawingFitterStyleOkId = ViewBindings.findChildViewById(rootView, id);
      if (drawingFitterStyleOkId == null) {
        break missingId;
      }

      id = R.id.drawing_fitter_te_zheng_ok_id;
      TextView drawingFitterTeZhengOkId = ViewBindings.findChildViewById(rootView, id);
      if (drawingFitterTeZhengOkId == null) {
        break missingId;
      }

      id = R.id.drawing_kuan_btn_id;
      TextView drawingKuanBtnId = ViewBindings.findChildViewById(rootView, id);
      if (drawingKuanBtnId == null) {
        break missingId;
      }

      // The id is looked up by its camelCase resource name, drawingListRecycleView. It is not
      // written in the snake_case form used for most of these ids.
      id = R.id.drawingListRecycleView;
      RecyclerView drawingListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (drawingListRecycleView == null) {
        break missingId;
      }

      id = R.id.drawing_make_price_btn_id;
      TextView drawingMakePriceBtnId = ViewBindings.findChildViewById(rootView, id);
      if (drawingMakePriceBtnId == null) {
        break missingId;
      }

      id = R.id.drawing_make_price_recycleView;
      RecyclerView drawingMakePriceRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (drawingMakePriceRecycleView == null) {
        break missingId;
      }

      id = R.id.drawing_shen_btn_id;
      TextView drawingShenBtnId = ViewBindings.findChildViewById(rootView, id);
      if (drawingShenBtnId == null) {
        break missingId;
      }

      id = R.id.drawing_style_btn_id;
      TextView drawingStyleBtnId = ViewBindings.findChildViewById(rootView, id);
      if (drawingStyleBtnId == null) {
        break missingId;
      }

      id = R.id.drawing_style_recycleView;
      RecyclerView drawingStyleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (drawingStyleRecycleView == null) {
        break missingId;
      }

      id = R.id.drawing_te_zheng_btn_id;
      TextView drawingTeZhengBtnId = ViewBindings.findChildViewById(rootView, id);
      if (drawingTeZhengBtnId == null) {
        break missingId;
      }

      id = R.id.drawing_te_zheng_recycleView;
      RecyclerView drawingTeZhengRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (drawingTeZhengRecycleView == null) {
        break missingId;
      }

      // RangeSlider comes from the Material components library. Like every lookup here, it only
      // checks that the view exists. Slider values and ranges are left untouched.
      id = R.id.kuan_slider_id;
      RangeSlider kuanSliderId = ViewBindings.findChildViewById(rootView, id);
      if (kuanSliderId == null) {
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

      id = R.id.material_search_button_id;
      ImageView materialSearchButtonId = ViewBindings.findChildViewById(rootView, id);
      if (materialSearchButtonId == null) {
        break missingId;
      }

      // Looked up by the camelCase id refreshLayout. A view of any class other than
      // SmartRefreshLayout at this id fails in the cast described above.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shen_slider_id;
      RangeSlider shenSliderId = ViewBindings.findChildViewById(rootView, id);
      if (shenSliderId == null) {
        break missingId;
      }

      id = R.id.top_frame_view_area_id;
      LinearLayout topFrameViewAreaId = ViewBindings.findChildViewById(rootView, id);
      if (topFrameViewAreaId == null) {
        break missingId;
      }

      id = R.id.top_frame_view_ceng_id;
      LinearLayout topFrameViewCengId = ViewBindings.findChildViewById(rootView, id);
      if (topFrameViewCengId == null) {
        break missingId;
      }

      id = R.id.top_frame_view_kuan_id;
      LinearLayout topFrameViewKuanId = ViewBindings.findChildViewById(rootView, id);
      if (topFrameViewKuanId == null) {
        break missingId;
      }

      id = R.id.top_frame_view_make_price_id;
      LinearLayout topFrameViewMakePriceId = ViewBindings.findChildViewById(rootView, id);
      if (topFrameViewMakePriceId == null) {
        break missingId;
      }

      id = R.id.top_frame_view_shen_id;
      LinearLayout topFrameViewShenId = ViewBindings.findChildViewById(rootView, id);
      if (topFrameViewShenId == null) {
        break missingId;
      }

      id = R.id.top_frame_view_style_id;
      LinearLayout topFrameViewStyleId = ViewBindings.findChildViewById(rootView, id);
      if (topFrameViewStyleId == null) {
        break missingId;
      }

      id = R.id.top_frame_view_te_zheng_id;
      LinearLayout topFrameViewTeZhengId = ViewBindings.findChildViewById(rootView, id);
      if (topFrameViewTeZhengId == null) {
        break missingId;
      }

      id = R.id.tuzhi_search_text_id;
      EditText tuzhiSearchTextId = ViewBindings.findChildViewById(rootView, id);
      if (tuzhiSearchTextId == null) {
        break missingId;
      }

      // Reached only after all 38 lookups have returned non-null views. The cast to
      // ConstraintLayout happens last. So when the root has the wrong class and a view is also
      // missing, the missing view is reported first, and the ClassCastException appears only once
      // every id resolves.
      return new ActivityMainBinding((ConstraintLayout) rootView, drawingAllBtnId, drawingAreaBtnId,
          drawingAreaRecycleView, drawingCengBtnId, drawingCengRecycleView, drawingFitterAreaOkId,
          drawingFitterCengOkId, drawingFitterKuanOkId, drawingFitterMakePriceOkId,
          drawingFitterShenOkId, drawingFitterStyleOkId, drawingFitterTeZhengOkId,
          drawingKuanBtnId, drawingListRecycleView, drawingMakePriceBtnId,
          drawingMakePriceRecycleView, drawingShenBtnId, drawingStyleBtnId,
          drawingStyleRecycleView, drawingTeZhengBtnId, drawingTeZhengRecycleView, kuanSliderId,
          mainHomeId, mainJianCaiId, mainMianFeiTuZhiId, mainShiGongDuiId, mainWodeId,
          materialSearchButtonId, refreshLayout, shenSliderId, topFrameViewAreaId,
          topFrameViewCengId, topFrameViewKuanId, topFrameViewMakePriceId, topFrameViewShenId,
          topFrameViewStyleId, topFrameViewTeZhengId, tuzhiSearchTextId);
    }
    // id still holds the id of the lookup that failed. getResourceName gives the
    // package:type/entry form, so an absent main_wode_id view is reported as
    // com.zenlarix.countrysidehouseandriod:id/main_wode_id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, so callers that catch it cannot tell it
    // apart from other null failures except by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
