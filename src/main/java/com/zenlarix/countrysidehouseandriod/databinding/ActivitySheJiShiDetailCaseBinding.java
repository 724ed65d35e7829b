/*
 * Maps the activity_she_ji_shi_detail_case layout onto typed final fields, including a
 * BannerViewPager, a RecyclerView and a nested toolbar binding. The inflate overloads create the
 * view tree and pass its root to bind, which resolves thirteen children by ID in a fixed order. It
 * also exposes the root itself a second time as the field main. Construction succeeds only when
 * every lookup finds a view; the first miss aborts with a NullPointerException carrying that
 * view's resource name.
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

import com.zenlarix.countrysidehouseandriod.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances are immutable: the private constructor is the only writer of the final fields, and
 * only bind calls it.
 */
public final class ActivitySheJiShiDetailCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewCase;

  @NonNull
  public final LinearLayout connectShiGongDuiId;

  /**
   * Refers to the same ConstraintLayout object as rootView, so main and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView teamDetailAnLiJieShao;

  @NonNull
  public final TextView teamDetailAnLiLeiXing;

  @NonNull
  public final TextView teamDetailAnLiMingCheng;

  @NonNull
  public final TextView teamDetailCompNameCase;

  @NonNull
  public final TextView teamDetailSheJiFei;

  @NonNull
  public final TextView teamDetailSheJiGongSi;

  @NonNull
  public final TextView teamDetailSheJiMianJi;

  @NonNull
  public final TextView teamDetailXiangMuDiZhi;

  @NonNull
  public final TextView teamDetailXiaoMuZhuangTai;

  @NonNull
  public final RecyclerView teamListDetailCaseRecycleView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Assigns arguments to fields without validation; bind has already rejected any null view before
   * calling this.
   */
  private ActivitySheJiShiDetailCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewCase, @NonNull LinearLayout connectShiGongDuiId,
      @NonNull ConstraintLayout main, @NonNull TextView teamDetailAnLiJieShao,
      @NonNull TextView teamDetailAnLiLeiXing, @NonNull TextView teamDetailAnLiMingCheng,
      @NonNull TextView teamDetailCompNameCase, @NonNull TextView teamDetailSheJiFei,
      @NonNull TextView teamDetailSheJiGongSi, @NonNull TextView teamDetailSheJiMianJi,
      @NonNull TextView teamDetailXiangMuDiZhi, @NonNull TextView teamDetailXiaoMuZhuangTai,
      @NonNull RecyclerView teamListDetailCaseRecycleView, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.bannerViewCase = bannerViewCase;
    this.connectShiGongDuiId = connectShiGongDuiId;
    this.main = main;
    this.teamDetailAnLiJieShao = teamDetailAnLiJieShao;
    this.teamDetailAnLiLeiXing = teamDetailAnLiLeiXing;
    this.teamDetailAnLiMingCheng = teamDetailAnLiMingCheng;
    this.teamDetailCompNameCase = teamDetailCompNameCase;
    this.teamDetailSheJiFei = teamDetailSheJiFei;
    this.teamDetailSheJiGongSi = teamDetailSheJiGongSi;
    this.teamDetailSheJiMianJi = teamDetailSheJiMianJi;
    this.teamDetailXiangMuDiZhi = teamDetailXiangMuDiZhi;
    this.teamDetailXiaoMuZhuangTai = teamDetailXiaoMuZhuangTai;
    this.teamListDetailCaseRecycleView = teamListDetailCaseRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySheJiShiDetailCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySheJiShiDetailCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachRoot false even when attaching, so the returned view is the layout root
    // that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_she_ji_shi_detail_case, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySheJiShiDetailCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before every search, a break leaves it pointing at the missing
    // view. For example, if both banner_view_case and connect_shi_gong_dui_id are found but
    // team_detail_anLiJieShao is not, the exception names team_detail_anLiJieShao.
    missingId: {
      id = R.id.banner_view_case;
      BannerViewPager bannerViewCase = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewCase == null) {
        break missingId;
      }

      id = R.id.connect_shi_gong_dui_id;
      LinearLayout connectShiGongDuiId = ViewBindings.findChildViewById(rootView, id);
      if (connectShiGongDuiId == null) {
        break missingId;
      }

      // main comes from the root directly instead of a lookup, so it needs no null check. The cast
      // throws ClassCastException here if the root is not a ConstraintLayout, before the remaining
      // IDs are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.team_detail_anLiJieShao;
      TextView teamDetailAnLiJieShao = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailAnLiJieShao == null) {
        break missingId;
      }

      id = R.id.team_detail_anLiLeiXing;
      TextView teamDetailAnLiLeiXing = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailAnLiLeiXing == null) {
        break missingId;
      }

      id = R.id.team_detail_anLiMingCheng;
      TextView teamDetailAnLiMingCheng = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailAnLiMingCheng == null) {
        break missingId;
      }

      id = R.id.team_detail_compName_case;
      TextView teamDetailCompNameCase = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailCompNameCase == null) {
        break missingId;
      }

      id = R.id.team_detail_sheJiFei;
      TextView teamDetailSheJiFei = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailSheJiFei == null) {
        break missingId;
      }

      id = R.id.team_detail_sheJiGongSi;
      TextView teamDetailSheJiGongSi = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailSheJiGongSi == null) {
        break missingId;
      }

      id = R.id.team_detail_sheJiMianJi;
      TextView teamDetailSheJiMianJi = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailSheJiMianJi == null) {
        break missingId;
      }

      id = R.id.team_detail_xiangMuDiZhi;
      TextView teamDetailXiangMuDiZhi = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailXiangMuDiZhi == null) {
        break missingId;
      }

      id = R.id.team_detail_xiaoMuZhuangTai;
      TextView teamDetailXiaoMuZhuangTai = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailXiaoMuZhuangTai == null) {
        break missingId;
      }

      id = R.id.teamListDetailCaseRecycleView;
      RecyclerView teamListDetailCaseRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamListDetailCaseRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then handed to LayoutTitleThemeBinding.bind,
      // which resolves the included layout's own views.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The root is cast again for the rootView parameter; this always succeeds, because the same
      // cast already passed when main was assigned.
      return new ActivitySheJiShiDetailCaseBinding((ConstraintLayout) rootView, bannerViewCase,
          connectShiGongDuiId, main, teamDetailAnLiJieShao, teamDetailAnLiLeiXing,
          teamDetailAnLiMingCheng, teamDetailCompNameCase, teamDetailSheJiFei,
          teamDetailSheJiGongSi, teamDetailSheJiMianJi, teamDetailXiangMuDiZhi,
          teamDetailXiaoMuZhuangTai, teamListDetailCaseRecycleView, binding_toolbar);
    }
    // Only a break reaches this point; the numeric id is turned into its resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
