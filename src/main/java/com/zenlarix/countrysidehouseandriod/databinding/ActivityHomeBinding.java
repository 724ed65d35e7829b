/*
 * Holds typed references to the views of the activity_home layout, so callers reach each view
 * through a field instead of repeated lookups by id. Both inflate overloads inflate
 * R.layout.activity_home and pass the root to bind. bind looks up each required child by id in a
 * fixed order and wraps the toolbar child in its own LayoutTitleThemeBinding. Only then does it
 * call the private constructor, which stores every reference in a final field. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it, so a returned
 * binding never holds a null field.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements the single ViewBinding contract method getRoot; every other view is reached through
 * the public final fields below, which are set once and never reassigned.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the inflated root to that class;
   * callers read it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewHome;

  @NonNull
  public final LinearLayout ceSuanZaoJiaId;

  /**
   * The drawing*BtnId fields form a set of eight TextViews: All plus Area, Ceng, Kuan, MakePrice,
   * Shen, Style and TeZheng. The same seven non-All suffixes recur in the drawingFitter*OkId and
   * topFrameView*Id fields.
   */
  @NonNull
  public final TextView drawingAllBtnId;

  @NonNull
  public final TextView drawingAreaBtnId;

  /**
   * Kuan and Shen have no RecyclerView field; they are backed by the kuanSliderId and shenSliderId
   * RangeSliders instead.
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
  public final LinearLayout gongDiDiTuId;

  /**
   * A Material RangeSlider, so its current selection is a list of float thumb values rather than a
   * single number.
   */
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
  public final LinearLayout mianFeiSheJiId;

  /**
   * SmartRefreshLayout is the pull-to-refresh container from the scwang library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout ruZhuShenQingId;

  @NonNull
  public final RangeSlider shenSliderId;

  /**
   * Unlike the other fields, this is a nested binding rather than a View. Reach the toolbar's own
   * children through its fields, and the toolbar view itself through toolbar.getRoot().
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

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

  /**
   * Only bind calls this constructor, after all 42 child lookups have succeeded. Parameters follow
   * field order, so adding or removing a view means changing the field, this parameter list, the
   * assignment and the call in bind together.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewHome, @NonNull LinearLayout ceSuanZaoJiaId,
      @NonNull TextView drawingAllBtnId, @NonNull TextView drawingAreaBtnId,
      @NonNull RecyclerView drawingAreaRecycleView, @NonNull TextView drawingCengBtnId,
      @NonNull RecyclerView drawingCengRecycleView, @NonNull TextView drawingFitterAreaOkId,
      @NonNull TextView drawingFitterCengOkId, @NonNull TextView drawingFitterKuanOkId,
      @NonNull TextView drawingFitterMakePriceOkId, @NonNull TextView drawingFitterShenOkId,
      @NonNull TextView drawingFitterStyleOkId, @NonNull TextView drawingFitterTeZhengOkId,
      @NonNull TextView drawingKuanBtnId, @NonNull RecyclerView drawingListRecycleView,
      @NonNull TextView drawingMakePriceBtnId,
      @NonNull RecyclerView drawingMakePriceRecycleView, @NonNull TextView drawingShenBtnId,
      @NonNull TextView drawingStyleBtnId, @NonNull RecyclerView drawingStyleRecycleView,
      @NonNull TextView drawingTeZhengBtnId, @NonNull RecyclerView drawingTeZhengRecycleView,
      @NonNull LinearLayout gongDiDiTuId, @NonNull RangeSlider kuanSliderId,
      @NonNull LinearLayout mainHomeId, @NonNull LinearLayout mainJianCaiId,
      @NonNull LinearLayout mainMianFeiTuZhiId, @NonNull LinearLayout mainShiGongDuiId,
      @NonNull LinearLayout mainWodeId, @NonNull LinearLayout mianFeiSheJiId,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout ruZhuShenQingId,
      @NonNull RangeSlider shenSliderId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull LinearLayout topFrameViewAreaId, @NonNull LinearLayout topFrameViewCengId,
      @NonNull LinearLayout topFrameViewKuanId, @NonNull LinearLayout topFrameViewMakePriceId,
      @NonNull LinearLayout topFrameViewShenId, @NonNull LinearLayout topFrameViewStyleId,
      @NonNull LinearLayout topFrameViewTeZhengId) {
    this.rootView = rootView;
    this.bannerViewHome = bannerViewHome;
    this.ceSuanZaoJiaId = ceSuanZaoJiaId;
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
    this.gongDiDiTuId = gongDiDiTuId;
    this.kuanSliderId = kuanSliderId;
    this.mainHomeId = mainHomeId;
    this.mainJianCaiId = mainJianCaiId;
    this.mainMianFeiTuZhiId = mainMianFeiTuZhiId;
    this.mainShiGongDuiId = mainShiGongDuiId;
    this.mainWodeId = mainWodeId;
    this.mianFeiSheJiId = mianFeiSheJiId;
    this.refreshLayout = refreshLayout;
    this.ruZhuShenQingId = ruZhuShenQingId;
    this.shenSliderId = shenSliderId;
    this.toolbar = toolbar;
    this.topFrameViewAreaId = topFrameViewAreaId;
    this.topFrameViewCengId = topFrameViewCengId;
    this.topFrameViewKuanId = topFrameViewKuanId;
    this.topFrameViewMakePriceId = topFrameViewMakePriceId;
    this.topFrameViewShenId = topFrameViewShenId;
    this.topFrameViewStyleId = topFrameViewStyleId;
    this.topFrameViewTeZhengId = topFrameViewTeZhengId;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers can use
   * constraint-layout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no ViewGroup to build LayoutParams from. The root's
   * layout_ attributes therefore take no effect until it is attached somewhere.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes can produce matching
    // LayoutParams. attachToRoot stays false because inflate with true returns the parent rather
    // than the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // A true attachToParent requires a non-null parent; with null, the addView call throws a
    // NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in the parent, if requested, before bind runs. A missing-id failure
    // therefore leaves the inflated hierarchy attached.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy came from activity_home, such as one inflated elsewhere.
   * Example: if the layout lacked kuan_slider_id, the first 24 lookups would succeed and the 25th
   * would return null. The break would leave id set to R.id.kuan_slider_id, and the message would
   * name that id. Lookups after the first missing view never run, so only one missing id is
   * reported per call.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. That
    // code is therefore always the failure path.
    missingId: {
      id = R.id.banner_view_home;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. The result is cast to the declared type, so an id placed on a
      // view of another class fails with ClassCastException rather than the missing-id exception.
      BannerViewPager bannerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewHome == null) {
        break missingId;
      }

      id = R.id.ce_suan_zao_jia_id;
      LinearLayout ceSuanZaoJiaId = ViewBindings.findChildViewById(rootView, id);
      if (ceSuanZaoJiaId == null) {
        break missingId;
      }

      id = R.id.drawing_all_btn_id;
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

      // This id is camelCase in the resources while most others use underscores. A rename in the
      // layout XML has to keep this exact spelling or the lookup fails.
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

      id = R.id.gong_di_di_tu_id;
      LinearLayout gongDiDiTuId = ViewBindings.findChildViewById(rootView, id);
      if (gongDiDiTuId == null) {
        break missingId;
      }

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

      id = R.id.mian_fei_she_ji_id;
      LinearLayout mianFeiSheJiId = ViewBindings.findChildViewById(rootView, id);
      if (mianFeiSheJiId == null) {
        break missingId;
      }

      // Also a camelCase id, like drawingListRecycleView; the XML spelling must match exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ru_zhu_shen_qing_id;
      LinearLayout ruZhuShenQingId = ViewBindings.findChildViewById(rootView, id);
      if (ruZhuShenQingId == null) {
        break missingId;
      }

      id = R.id.shen_slider_id;
      RangeSlider shenSliderId = ViewBindings.findChildViewById(rootView, id);
      if (shenSliderId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only LayoutTitleThemeBinding.bind needs it, not any
      // specific widget type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown while binding the toolbar's inner views propagates straight out of
      // this method. It skips the missingId message below, which covers only lookups made directly
      // here.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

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

      // The ConstraintLayout cast happens only here, after every lookup has passed. A root of
      // another class therefore fails with ClassCastException at this point. The argument order
      // must match the constructor's parameter order exactly.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bannerViewHome, ceSuanZaoJiaId,
          drawingAllBtnId, drawingAreaBtnId, drawingAreaRecycleView, drawingCengBtnId,
          drawingCengRecycleView, drawingFitterAreaOkId, drawingFitterCengOkId, drawingFitterKuanOkId,
          drawingFitterMakePriceOkId, drawingFitterShenOkId, drawingFitterStyleOkId,
          drawingFitterTeZhengOkId, drawingKuanBtnId, drawingListRecycleView, drawingMakePriceBtnId,
          drawingMakePriceRecycleView, drawingShenBtnId, drawingStyleBtnId, drawingStyleRecycleView,
          drawingTeZhengBtnId, drawingTeZhengRecycleView, gongDiDiTuId, kuanSliderId, mainHomeId,
          mainJianCaiId, mainMianFeiTuZhiId, mainShiGongDuiId, mainWodeId, mianFeiSheJiId,
          refreshLayout, ruZhuShenQingId, shenSliderId, binding_toolbar, topFrameViewAreaId,
          topFrameViewCengId, topFrameViewKuanId, topFrameViewMakePriceId, topFrameViewShenId,
          topFrameViewStyleId, topFrameViewTeZhengId);
    }
    // id still holds the last id tried, which is the missing one. getResourceName returns the
    // package:type/entry form, e.g. com.zenlarix.countrysidehouseandriod:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws Resources.NotFoundException if the id cannot be resolved. The
    // NullPointerException with the readable name is thrown only when the id exists in the app's
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
