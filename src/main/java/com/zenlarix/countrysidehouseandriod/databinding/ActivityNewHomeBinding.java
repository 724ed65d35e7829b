/*
 * Collects the views of the activity_new_home layout into one object of typed, non-null
 * references, so callers reach each child without their own lookups and casts. Either inflate
 * overload builds the layout and hands the new root to bind. bind looks up every required id under
 * that root in a fixed order, wraps the toolbar view in a LayoutTitleThemeBinding, and passes all
 * results to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so a returned binding has every field set. The object holds
 * no state beyond these references, each assigned once and final.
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
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from bind, since the constructor is private. Each public field keeps the
 * view found for it at bind time, so a view swapped into the hierarchy later is not reflected
 * here.
 */
public final class ActivityNewHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout, so a
   * layout whose top element is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the BannerViewPager class from the zhpan bannerview library. If the view under
   * banner_view_home is of another class, the assignment in bind throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final BannerViewPager bannerViewHome;

  @NonNull
  public final TextView cityLocalChangeBtn;

  @NonNull
  public final LinearLayout homeAiSheJiId;

  @NonNull
  public final LinearLayout homeCeSuanZaoJiaId;

  @NonNull
  public final LinearLayout homeGongDiDiTuId;

  @NonNull
  public final LinearLayout homeGouZaiJiDiId;

  @NonNull
  public final LinearLayout homeJianFangBaiKeId;

  @NonNull
  public final LinearLayout homeLianXiWoMenId;

  @NonNull
  public final LinearLayout homeMianFeiRuZhuId;

  /**
   * The only EditText among the fields. A view of a plainer class under this id fails the cast in
   * bind even though it is present.
   */
  @NonNull
  public final EditText homeSearchComeNameInputId;

  @NonNull
  public final ImageView homeSearchCompId;

  @NonNull
  public final LinearLayout homeTongChengJianCaiId;

  @NonNull
  public final LinearLayout homeZhaoSheJiShiId;

  @NonNull
  public final TextView locationNumNameId;

  @NonNull
  public final TextView locationNumNameThreeId;

  /**
   * The main_* layouts are required like every other field, so a layout without any one of them
   * cannot be bound at all.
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
   * Holds the SmartRefreshLayout from the scwang smart refresh library. The binding only stores
   * the reference; refresh listeners and state are left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A NestedScrollView from androidx core, found by the mixed-case id scrollView_id. The Java name
   * drops the underscore, but lookups use the R.id name exactly.
   */
  @NonNull
  public final NestedScrollView scrollViewId;

  @NonNull
  public final LinearLayout selectPlaceViewId;

  @NonNull
  public final TextView teamAllBtnId;

  @NonNull
  public final TextView teamAllFenLeiBtnId;

  @NonNull
  public final TextView teamCaseNumBtnId;

  /**
   * One of the RecyclerView fields. RecyclerView shows no items until the caller gives it an
   * adapter and a layout manager, and the binding sets neither.
   */
  @NonNull
  public final RecyclerView teamFuwuRecycleView;

  @NonNull
  public final TextView teamFuwuTypeBtnId;

  @NonNull
  public final TextView teamGerenBtnId;

  @NonNull
  public final TextView teamGongdiDituBtnId;

  @NonNull
  public final TextView teamJifenPaimingBtnId;

  @NonNull
  public final RecyclerView teamListRecycleView;

  @NonNull
  public final TextView teamQianyueNumBtnId;

  @NonNull
  public final TextView teamQiyeBtnId;

  @NonNull
  public final TextView teamQuanbuBtnId;

  @NonNull
  public final TextView teamQuyuBtnId;

  @NonNull
  public final RecyclerView teamQuyuRecycleView;

  @NonNull
  public final TextView teamRuzhuTimeBtnId;

  @NonNull
  public final RecyclerView teamShangjiaRecycleView;

  @NonNull
  public final TextView teamShangjiaTypeBtnId;

  @NonNull
  public final TextView teamTopSearchAddressId;

  /**
   * Unlike the other fields this is a nested binding, not a view. bind finds the toolbar id as a
   * plain View and passes it to LayoutTitleThemeBinding.bind, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final LinearLayout topFrameViewFuwuId;

  @NonNull
  public final LinearLayout topFrameViewQuyuId;

  @NonNull
  public final LinearLayout topFrameViewShangjiaId;

  private ActivityNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewHome, @NonNull TextView cityLocalChangeBtn,
      @NonNull LinearLayout homeAiSheJiId, @NonNull LinearLayout homeCeSuanZaoJiaId,
      @NonNull LinearLayout homeGongDiDiTuId, @NonNull LinearLayout homeGouZaiJiDiId,
      @NonNull LinearLayout homeJianFangBaiKeId, @NonNull LinearLayout homeLianXiWoMenId,
      @NonNull LinearLayout homeMianFeiRuZhuId, @NonNull EditText homeSearchComeNameInputId,
      @NonNull ImageView homeSearchCompId, @NonNull LinearLayout homeTongChengJianCaiId,
      @NonNull LinearLayout homeZhaoSheJiShiId, @NonNull TextView locationNumNameId,
      @NonNull TextView locationNumNameThreeId, @NonNull LinearLayout mainHomeId,
      @NonNull LinearLayout mainJianCaiId, @NonNull LinearLayout mainMianFeiTuZhiId,
      @NonNull LinearLayout mainShiGongDuiId, @NonNull LinearLayout mainWodeId,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollViewId,
      @NonNull LinearLayout selectPlaceViewId, @NonNull TextView teamAllBtnId,
      @NonNull TextView teamAllFenLeiBtnId, @NonNull TextView teamCaseNumBtnId,
      @NonNull RecyclerView teamFuwuRecycleView, @NonNull TextView teamFuwuTypeBtnId,
      @NonNull TextView teamGerenBtnId, @NonNull TextView teamGongdiDituBtnId,
      @NonNull TextView teamJifenPaimingBtnId, @NonNull RecyclerView teamListRecycleView,
      @NonNull TextView teamQianyueNumBtnId, @NonNull TextView teamQiyeBtnId,
      @NonNull TextView teamQuanbuBtnId, @NonNull TextView teamQuyuBtnId,
      @NonNull RecyclerView teamQuyuRecycleView, @NonNull TextView teamRuzhuTimeBtnId,
      @NonNull RecyclerView teamShangjiaRecycleView, @NonNull TextView teamShangjiaTypeBtnId,
      @NonNull TextView teamTopSearchAddressId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull LinearLayout topFrameViewFuwuId, @NonNull LinearLayout topFrameViewQuyuId,
      @NonNull LinearLayout topFrameViewShangjiaId) {
    this.rootView = rootView;
    this.bannerViewHome = bannerViewHome;
    this.cityLocalChangeBtn = cityLocalChangeBtn;
    this.homeAiSheJiId = homeAiSheJiId;
    this.homeCeSuanZaoJiaId = homeCeSuanZaoJiaId;
    this.homeGongDiDiTuId = homeGongDiDiTuId;
    this.homeGouZaiJiDiId = homeGouZaiJiDiId;
    this.homeJianFangBaiKeId = homeJianFangBaiKeId;
    this.homeLianXiWoMenId = homeLianXiWoMenId;
    this.homeMianFeiRuZhuId = homeMianFeiRuZhuId;
    this.homeSearchComeNameInputId = homeSearchComeNameInputId;
    this.homeSearchCompId = homeSearchCompId;
    this.homeTongChengJianCaiId = homeTongChengJianCaiId;
    this.homeZhaoSheJiShiId = homeZhaoSheJiShiId;
    this.locationNumNameId = locationNumNameId;
    this.locationNumNameThreeId = locationNumNameThreeId;
    this.mainHomeId = mainHomeId;
    this.mainJianCaiId = mainJianCaiId;
    this.mainMianFeiTuZhiId = mainMianFeiTuZhiId;
    this.mainShiGongDuiId = mainShiGongDuiId;
    this.mainWodeId = mainWodeId;
    this.refreshLayout = refreshLayout;
    this.scrollViewId = scrollViewId;
    this.selectPlaceViewId = selectPlaceViewId;
    this.teamAllBtnId = teamAllBtnId;
    this.teamAllFenLeiBtnId = teamAllFenLeiBtnId;
    this.teamCaseNumBtnId = teamCaseNumBtnId;
    this.teamFuwuRecycleView = teamFuwuRecycleView;
    this.teamFuwuTypeBtnId = teamFuwuTypeBtnId;
    this.teamGerenBtnId = teamGerenBtnId;
    this.teamGongdiDituBtnId = teamGongdiDituBtnId;
    this.teamJifenPaimingBtnId = teamJifenPaimingBtnId;
    this.teamListRecycleView = teamListRecycleView;
    this.teamQianyueNumBtnId = teamQianyueNumBtnId;
    this.teamQiyeBtnId = teamQiyeBtnId;
    this.teamQuanbuBtnId = teamQuanbuBtnId;
    this.teamQuyuBtnId = teamQuyuBtnId;
    this.teamQuyuRecycleView = teamQuyuRecycleView;
    this.teamRuzhuTimeBtnId = teamRuzhuTimeBtnId;
    this.teamShangjiaRecycleView = teamShangjiaRecycleView;
    this.teamShangjiaTypeBtnId = teamShangjiaTypeBtnId;
    this.teamTopSearchAddressId = teamTopSearchAddressId;
    this.toolbar = toolbar;
    this.topFrameViewFuwuId = topFrameViewFuwuId;
    this.topFrameViewQuyuId = topFrameViewQuyuId;
    this.topFrameViewShangjiaId = topFrameViewShangjiaId;
  }

  /**
   * Returns the ConstraintLayout that bind received, the same object for the life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no container to resolve against, so it
   * gets no layout params until it is added somewhere.
   */
  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root.
    // Passing true would make inflate return parent instead of the layout's own top view, and bind
    // would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the inflated root goes through the same lookups as a view passed to bind
    // from elsewhere.
    return bind(root);
  }

  /**
   * Works on any view inflated from activity_new_home. Lookups run in the order written and the
   * first id with no match stops the scan. For example, if both city_local_change_btn and
   * main_wode_id were absent, the error would name city_local_change_btn, because it is checked
   * earlier.
   */
  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.banner_view_home;
      // findChildViewById returns null when nothing under rootView carries the id. The result is
      // cast to the declared local type at this assignment.
      BannerViewPager bannerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewHome == null) {
        break missingId;
      }

      id = R.id.city_local_change_btn;
      TextView cityLocalChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (cityLocalChangeBtn == null) {
        break missingId;
      }

      id = R.id.home_ai_she_ji_id;
      LinearLayout homeAiSheJiId = ViewBindings.findChildViewById(rootView, id);
      if (homeAiSheJiId == null) {
        break missingId;
      }

      id = R.id.home_ce_suan_zao_jia_id;
      LinearLayout homeCeSuanZaoJiaId = ViewBindings.findChildViewById(rootView, id);
      if (homeCeSuanZaoJiaId == null) {
        break missingId;
      }

      id = R.id.home_gong_di_di_tu_id;
      LinearLayout homeGongDiDiTuId = ViewBindings.findChildViewById(rootView, id);
      if (homeGongDiDiTuId == null) {
        break missingId;
      }

      id = R.id.home_gou_zai_ji_di_id;
      LinearLayout homeGouZaiJiDiId = ViewBindings.findChildViewById(rootView, id);
      if (homeGouZaiJiDiId == null) {
        break missingId;
      }

      id = R.id.home_jian_fang_bai_ke_id;
      LinearLayout homeJianFangBaiKeId = ViewBindings.findChildViewById(rootView, id);
      if (homeJianFangBaiKeId == null) {
        break missingId;
      }

      id = R.id.home_lian_xi_wo_men_id;
      LinearLayout homeLianXiWoMenId = ViewBindings.findChildViewById(rootView, id);
      if (homeLianXiWoMenId == null) {
        break missingId;
      }

      id = R.id.home_mian_fei_ru_zhu_id;
      LinearLayout homeMianFeiRuZhuId = ViewBindings.findChildViewById(rootView, id);
      if (homeMianFeiRuZhuId == null) {
        break missingId;
      }

      id = R.id.home_search_come_name_input_id;
      // A present view that is not an EditText throws here with ClassCastException, so the null
      // check below only catches an absent id.
      EditText homeSearchComeNameInputId = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchComeNameInputId == null) {
        break missingId;
      }

      id = R.id.home_search_comp_id;
      ImageView homeSearchCompId = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchCompId == null) {
        break missingId;
      }

      id = R.id.home_tong_cheng_jian_cai_id;
      LinearLayout homeTongChengJianCaiId = ViewBindings.findChildViewById(rootView, id);
      if (homeTongChengJianCaiId == null) {
        break missingId;
      }

      id = R.id.home_zhao_she_ji_shi_id;
      LinearLayout homeZhaoSheJiShiId = ViewBindings.findChildViewById(rootView, id);
      if (homeZhaoSheJiShiId == null) {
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
      // This id is camelCase, unlike most ids here. Each R.id name used in bind must match the
      // layout's id exactly, whatever case it uses.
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

      id = R.id.team_all_btn_id;
      TextView teamAllBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamAllBtnId == null) {
        break missingId;
      }

      id = R.id.team_all_fen_lei_btn_id;
      TextView teamAllFenLeiBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamAllFenLeiBtnId == null) {
        break missingId;
      }

      id = R.id.team_case_num_btn_id;
      TextView teamCaseNumBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamCaseNumBtnId == null) {
        break missingId;
      }

      id = R.id.team_fuwu_recycleView;
      RecyclerView teamFuwuRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamFuwuRecycleView == null) {
        break missingId;
      }

      id = R.id.team_fuwu_type_btn_id;
      TextView teamFuwuTypeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamFuwuTypeBtnId == null) {
        break missingId;
      }

      id = R.id.team_geren_btn_id;
      TextView teamGerenBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamGerenBtnId == null) {
        break missingId;
      }

      id = R.id.team_gongdi_ditu_btn_id;
      TextView teamGongdiDituBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamGongdiDituBtnId == null) {
        break missingId;
      }

      id = R.id.team_jifen_paiming_btn_id;
      TextView teamJifenPaimingBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamJifenPaimingBtnId == null) {
        break missingId;
      }

      // Another camelCase id, teamListRecycleView, whose field name matches it unchanged.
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

      id = R.id.team_quanbu_btn_id;
      TextView teamQuanbuBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamQuanbuBtnId == null) {
        break missingId;
      }

      id = R.id.team_quyu_btn_id;
      TextView teamQuyuBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamQuyuBtnId == null) {
        break missingId;
      }

      id = R.id.team_quyu_recycleView;
      RecyclerView teamQuyuRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamQuyuRecycleView == null) {
        break missingId;
      }

      id = R.id.team_ruzhu_time_btn_id;
      TextView teamRuzhuTimeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamRuzhuTimeBtnId == null) {
        break missingId;
      }

      id = R.id.team_shangjia_recycleView;
      RecyclerView teamShangjiaRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamShangjiaRecycleView == null) {
        break missingId;
      }

      id = R.id.team_shangjia_type_btn_id;
      TextView teamShangjiaTypeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (teamShangjiaTypeBtnId == null) {
        break missingId;
      }

      id = R.id.team_top_search_address_id;
      TextView teamTopSearchAddressId = ViewBindings.findChildViewById(rootView, id);
      if (teamTopSearchAddressId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Held as a plain View because the field stores a binding built from it, not the view
      // itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If LayoutTitleThemeBinding.bind throws, that exception leaves this method directly and
      // does not reach the missing-view message below. The later lookups then never run.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.top_frame_view_fuwu_id;
      LinearLayout topFrameViewFuwuId = ViewBindings.findChildViewById(rootView, id);
      if (topFrameViewFuwuId == null) {
        break missingId;
      }

      id = R.id.top_frame_view_quyu_id;
      LinearLayout topFrameViewQuyuId = ViewBindings.findChildViewById(rootView, id);
      if (topFrameViewQuyuId == null) {
        break missingId;
      }

      id = R.id.top_frame_view_shangjia_id;
      LinearLayout topFrameViewShangjiaId = ViewBindings.findChildViewById(rootView, id);
      if (topFrameViewShangjiaId == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast to ConstraintLayout here,
      // so its class is checked last, after all children.
      return new ActivityNewHomeBinding((ConstraintLayout) rootView, bannerViewHome,
          cityLocalChangeBtn, homeAiSheJiId, homeCeSuanZaoJiaId, homeGongDiDiTuId,
          homeGouZaiJiDiId, homeJianFangBaiKeId, homeLianXiWoMenId, homeMianFeiRuZhuId,
          homeSearchComeNameInputId, homeSearchCompId, homeTongChengJianCaiId,
          homeZhaoSheJiShiId, locationNumNameId, locationNumNameThreeId, mainHomeId, mainJianCaiId,
          mainMianFeiTuZhiId, mainShiGongDuiId, mainWodeId, refreshLayout, scrollViewId,
          selectPlaceViewId, teamAllBtnId, teamAllFenLeiBtnId, teamCaseNumBtnId,
          teamFuwuRecycleView, teamFuwuTypeBtnId, teamGerenBtnId, teamGongdiDituBtnId,
          teamJifenPaimingBtnId, teamListRecycleView, teamQianyueNumBtnId, teamQiyeBtnId,
          teamQuanbuBtnId, teamQuyuBtnId, teamQuyuRecycleView, teamRuzhuTimeBtnId,
          teamShangjiaRecycleView, teamShangjiaTypeBtnId, teamTopSearchAddressId, binding_toolbar,
          topFrameViewFuwuId, topFrameViewQuyuId, topFrameViewShangjiaId);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.zenlarix.countrysidehouseandriod:id/toolbar". That lets the log point at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path nothing is returned and no partial binding is built. For example, a missing
    // banner_view_home ends here with a message naming that id, since no lookup ran before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
