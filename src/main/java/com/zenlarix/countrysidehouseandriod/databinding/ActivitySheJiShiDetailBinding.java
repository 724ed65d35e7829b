/*
 * Binds the views of the activity_she_ji_shi_detail layout to typed final fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which pass the new root to bind, or call bind on a root they already hold.
 * bind looks up each required child by ID in a fixed order. It builds the instance only when all
 * fourteen children are present, and otherwise throws a NullPointerException naming the first
 * missing ID. The toolbar field wraps an included layout in its own LayoutTitleThemeBinding rather
 * than holding a plain view.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

/**
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor.
 */
public final class ActivitySheJiShiDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the layout root already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout qiyeGrayViewId;

  @NonNull
  public final LinearLayout qiyeGrayViewIdSecond;

  @NonNull
  public final ImageView qiyeNextBtnId;

  @NonNull
  public final ImageView qiyePreBtnId;

  @NonNull
  public final TextView shejishiDetailFuWuNeiRong;

  @NonNull
  public final LinearLayout shejishiDetailGetPhoneName;

  @NonNull
  public final TextView shejishiDetailQiYeDaiMa;

  @NonNull
  public final TextView shejishiDetailQiYeJieShao;

  @NonNull
  public final TextView shejishiDetailQiYeMingCheng;

  @NonNull
  public final TextView shejishiDetailSuoZaiDiQu;

  @NonNull
  public final RecyclerView shejishiListDetailRecycleView;

  @NonNull
  public final RecyclerView shejishiListDetailRecycleViewQiYe;

  @NonNull
  public final FrameLayout shejishiListDetailRecycleViewQiYeView;

  /**
   * Nested binding for the included toolbar layout; that layout's own views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Stores already-resolved views unchanged and does no lookups or checks itself, so bind is the
   * one place that makes sure the layout is complete.
   */
  private ActivitySheJiShiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout qiyeGrayViewId, @NonNull LinearLayout qiyeGrayViewIdSecond,
      @NonNull ImageView qiyeNextBtnId, @NonNull ImageView qiyePreBtnId,
      @NonNull TextView shejishiDetailFuWuNeiRong,
      @NonNull LinearLayout shejishiDetailGetPhoneName, @NonNull TextView shejishiDetailQiYeDaiMa,
      @NonNull TextView shejishiDetailQiYeJieShao, @NonNull TextView shejishiDetailQiYeMingCheng,
      @NonNull TextView shejishiDetailSuoZaiDiQu,
      @NonNull RecyclerView shejishiListDetailRecycleView,
      @NonNull RecyclerView shejishiListDetailRecycleViewQiYe,
      @NonNull FrameLayout shejishiListDetailRecycleViewQiYeView,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.qiyeGrayViewId = qiyeGrayViewId;
    this.qiyeGrayViewIdSecond = qiyeGrayViewIdSecond;
    this.qiyeNextBtnId = qiyeNextBtnId;
    this.qiyePreBtnId = qiyePreBtnId;
    this.shejishiDetailFuWuNeiRong = shejishiDetailFuWuNeiRong;
    this.shejishiDetailGetPhoneName = shejishiDetailGetPhoneName;
    this.shejishiDetailQiYeDaiMa = shejishiDetailQiYeDaiMa;
    this.shejishiDetailQiYeJieShao = shejishiDetailQiYeJieShao;
    this.shejishiDetailQiYeMingCheng = shejishiDetailQiYeMingCheng;
    this.shejishiDetailSuoZaiDiQu = shejishiDetailSuoZaiDiQu;
    this.shejishiListDetailRecycleView = shejishiListDetailRecycleView;
    this.shejishiListDetailRecycleViewQiYe = shejishiListDetailRecycleViewQiYe;
    this.shejishiListDetailRecycleViewQiYeView = shejishiListDetailRecycleViewQiYeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySheJiShiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand instead of being handed to the inflater, because inflating
   * with true would return the parent rather than the new root, and bind must receive the layout
   * root. Passing parent still lets the inflater build layout params for the root.
   */
  @NonNull
  public static ActivitySheJiShiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_she_ji_shi_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySheJiShiDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so breaking out of this block leaves id holding the
    // first ID not found. For example, if the first three views exist but qiye_pre_btn_id does
    // not, id equals R.id.qiye_pre_btn_id when control reaches the throw.
    missingId: {
      id = R.id.qiye_gray_view_id;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // so an ID placed on the root would not be found here.
      LinearLayout qiyeGrayViewId = ViewBindings.findChildViewById(rootView, id);
      if (qiyeGrayViewId == null) {
        break missingId;
      }

      id = R.id.qiye_gray_view_id_second;
      LinearLayout qiyeGrayViewIdSecond = ViewBindings.findChildViewById(rootView, id);
      if (qiyeGrayViewIdSecond == null) {
        break missingId;
      }

      id = R.id.qiye_next_btn_id;
      ImageView qiyeNextBtnId = ViewBindings.findChildViewById(rootView, id);
      if (qiyeNextBtnId == null) {
        break missingId;
      }

      id = R.id.qiye_pre_btn_id;
      ImageView qiyePreBtnId = ViewBindings.findChildViewById(rootView, id);
      if (qiyePreBtnId == null) {
        break missingId;
      }

      id = R.id.shejishi_detail_fuWuNeiRong;
      TextView shejishiDetailFuWuNeiRong = ViewBindings.findChildViewById(rootView, id);
      if (shejishiDetailFuWuNeiRong == null) {
        break missingId;
      }

      id = R.id.shejishi_detail_get_phoneName;
      LinearLayout shejishiDetailGetPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (shejishiDetailGetPhoneName == null) {
        break missingId;
      }

      id = R.id.shejishi_detail_qiYeDaiMa;
      TextView shejishiDetailQiYeDaiMa = ViewBindings.findChildViewById(rootView, id);
      if (shejishiDetailQiYeDaiMa == null) {
        break missingId;
      }

      id = R.id.shejishi_detail_qiYeJieShao;
      TextView shejishiDetailQiYeJieShao = ViewBindings.findChildViewById(rootView, id);
      if (shejishiDetailQiYeJieShao == null) {
        break missingId;
      }

      id = R.id.shejishi_detail_qiYeMingCheng;
      TextView shejishiDetailQiYeMingCheng = ViewBindings.findChildViewById(rootView, id);
      if (shejishiDetailQiYeMingCheng == null) {
        break missingId;
      }

      id = R.id.shejishi_detail_SuoZaiDiQu;
      TextView shejishiDetailSuoZaiDiQu = ViewBindings.findChildViewById(rootView, id);
      if (shejishiDetailSuoZaiDiQu == null) {
        break missingId;
      }

      id = R.id.shejishi_List_DetailRecycleView;
      RecyclerView shejishiListDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shejishiListDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.shejishiListDetailRecycleView_QiYe;
      RecyclerView shejishiListDetailRecycleViewQiYe = ViewBindings.findChildViewById(rootView, id);
      if (shejishiListDetailRecycleViewQiYe == null) {
        break missingId;
      }

      id = R.id.shejishiListDetailRecycleView_QiYeView;
      FrameLayout shejishiListDetailRecycleViewQiYeView = ViewBindings.findChildViewById(rootView, id);
      if (shejishiListDetailRecycleViewQiYeView == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; its typed views
      // come from the nested binding built next.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even though every child was found.
      return new ActivitySheJiShiDetailBinding((ConstraintLayout) rootView, qiyeGrayViewId,
          qiyeGrayViewIdSecond, qiyeNextBtnId, qiyePreBtnId, shejishiDetailFuWuNeiRong,
          shejishiDetailGetPhoneName, shejishiDetailQiYeDaiMa, shejishiDetailQiYeJieShao,
          shejishiDetailQiYeMingCheng, shejishiDetailSuoZaiDiQu, shejishiListDetailRecycleView,
          shejishiListDetailRecycleViewQiYe, shejishiListDetailRecycleViewQiYeView,
          binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
