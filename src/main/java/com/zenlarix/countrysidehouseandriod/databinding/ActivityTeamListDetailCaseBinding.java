/*
 * Binds the activity_team_list_detail_case layout to typed fields: a banner pager, a LinearLayout,
 * nine TextViews, a RecyclerView and a nested binding for the title bar. Views are created by
 * inflate or supplied from outside and then resolved in bind, which either returns a fully
 * populated instance or throws on the first missing ID. References are fixed once construction
 * ends.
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

public final class ActivityTeamListDetailCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This banner pager comes from a third-party library; bind only confirms it exists in the
   * layout, and any adapter or pages have to be set by the caller.
   */
  @NonNull
  public final BannerViewPager bannerViewCase;

  @NonNull
  public final LinearLayout connectShiGongDuiId;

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

  /**
   * Holds the included title layout as its own binding rather than as a raw view.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Reachable only from bind, so no instance exists with an unresolved view.
   */
  private ActivityTeamListDetailCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewCase, @NonNull LinearLayout connectShiGongDuiId,
      @NonNull TextView teamDetailAnLiJieShao, @NonNull TextView teamDetailAnLiLeiXing,
      @NonNull TextView teamDetailAnLiMingCheng, @NonNull TextView teamDetailCompNameCase,
      @NonNull TextView teamDetailSheJiFei, @NonNull TextView teamDetailSheJiGongSi,
      @NonNull TextView teamDetailSheJiMianJi, @NonNull TextView teamDetailXiangMuDiZhi,
      @NonNull TextView teamDetailXiaoMuZhuangTai,
      @NonNull RecyclerView teamListDetailCaseRecycleView, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.bannerViewCase = bannerViewCase;
    this.connectShiGongDuiId = connectShiGongDuiId;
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
    // Same object bind received; it is the view to attach when showing this screen.
    return rootView;
  }

  @NonNull
  public static ActivityTeamListDetailCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamListDetailCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching happens
    // in the next step so both paths end in bind.
    View root = inflater.inflate(R.layout.activity_team_list_detail_case, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamListDetailCaseBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below can report exactly which ID failed.
    int id;
    // Each failed lookup breaks out of this block; only a complete pass reaches the return inside
    // it.
    missingId: {
      id = R.id.banner_view_case;
      // The lookup result is null when no view under rootView carries this ID.
      BannerViewPager bannerViewCase = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewCase == null) {
        break missingId;
      }

      id = R.id.connect_shi_gong_dui_id;
      LinearLayout connectShiGongDuiId = ViewBindings.findChildViewById(rootView, id);
      if (connectShiGongDuiId == null) {
        break missingId;
      }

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
      // Found as a plain View because the included layout's type is decided inside its own
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates resolving the title bar's children to that binding.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ActivityTeamListDetailCaseBinding((ConstraintLayout) rootView, bannerViewCase,
          connectShiGongDuiId, teamDetailAnLiJieShao, teamDetailAnLiLeiXing, teamDetailAnLiMingCheng,
          teamDetailCompNameCase, teamDetailSheJiFei, teamDetailSheJiGongSi, teamDetailSheJiMianJi,
          teamDetailXiangMuDiZhi, teamDetailXiaoMuZhuangTai, teamListDetailCaseRecycleView,
          binding_toolbar);
    }
    // Converts the remembered numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps the non-null contract on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
