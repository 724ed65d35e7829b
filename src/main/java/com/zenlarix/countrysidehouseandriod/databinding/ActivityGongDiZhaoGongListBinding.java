/*
 * Looks up every view of the activity_gong_di_zhao_gong_list layout by id and holds them in final
 * fields, so callers reach widgets without calling findViewById themselves. Control enters through
 * inflate, which builds the layout and hands its root to bind, or straight through bind when a
 * view tree already exists. bind checks each id in a fixed order, stops at the first one it cannot
 * find, and turns that id's resource name into an exception message. Only when every lookup
 * succeeds does it call the private constructor, which copies the references into fields and never
 * changes them afterwards.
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
 * Holds references only: it sets no adapters, listeners or text, so the owner must configure the
 * RecyclerViews, refresh layouts and buttons after binding.
 */
public final class ActivityGongDiZhaoGongListBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the passed root to that type;
   * callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final LinearLayout allViewId;

  @NonNull
  public final TextView gdgzLoginTimeBtnId;

  /**
   * Fields ending in Job are separate views with their own ids (for example
   * gdgz_login_time_btn_id_job), not aliases of the same-named field without the suffix.
   */
  @NonNull
  public final TextView gdgzLoginTimeBtnIdJob;

  /**
   * Several RecyclerView fields are exposed, and none is given a layout manager or adapter here,
   * so a list shows nothing until its owner sets them.
   */
  @NonNull
  public final RecyclerView gdzgAddressRecycleView;

  @NonNull
  public final TextView gdzgAllBtnId;

  @NonNull
  public final RecyclerView gdzgBiaoQianRecycleView;

  @NonNull
  public final LinearLayout gdzgGongRenSaixuanViewId;

  @NonNull
  public final RecyclerView gdzgGongZhongRecycleView;

  @NonNull
  public final TextView gdzgJifenPaimingBtnId;

  @NonNull
  public final TextView gdzgJifenPaimingBtnIdJob;

  @NonNull
  public final LinearLayout gdzgJobSaixuanViewId;

  /**
   * The two list RecyclerViews come from the distinct ids gdzgListRecycleView_gong_ren and
   * gdzgListRecycleView_job, so each can take its own adapter.
   */
  @NonNull
  public final RecyclerView gdzgListRecycleViewGongRen;

  @NonNull
  public final RecyclerView gdzgListRecycleViewJob;

  @NonNull
  public final TextView gdzgMyGongRenId;

  @NonNull
  public final TextView gdzgMyJobId;

  @NonNull
  public final ImageView gdzgSearchBtnId;

  /**
   * The only EditText in this binding; text typed into it is read from this reference, since the
   * binding keeps no copy of it.
   */
  @NonNull
  public final EditText gdzgSearchInputId;

  @NonNull
  public final TextView gdzgSearchOkBtnId;

  @NonNull
  public final LinearLayout gdzgSearchViewId;

  @NonNull
  public final TextView gdzgSexLabId;

  @NonNull
  public final RecyclerView gdzgSexRecycleView;

  @NonNull
  public final TextView gdzgShiNeiBtnId;

  @NonNull
  public final TextView gdzgTopSearchAddressId;

  @NonNull
  public final TextView gdzgTuJianBtnId;

  @NonNull
  public final TextView gdzgZonghePaimingBtnId;

  @NonNull
  public final TextView gdzgZonghePaimingBtnIdJob;

  @NonNull
  public final TextView locationNumNameId;

  @NonNull
  public final TextView locationNumNameIdJob;

  @NonNull
  public final TextView locationNumNameThreeId;

  @NonNull
  public final TextView locationNumNameThreeIdJob;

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
   * The two SmartRefreshLayout fields come from refreshLayout_gong_ren and refreshLayout_job; each
   * needs its own refresh and load listeners set by the owner.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutGongRen;

  @NonNull
  public final SmartRefreshLayout refreshLayoutJob;

  @NonNull
  public final NestedScrollView scrollViewId;

  @NonNull
  public final LinearLayout selectPlaceViewId;

  /**
   * Unlike the other fields this is a nested binding, built by LayoutTitleThemeBinding.bind from
   * the view with id toolbar, so its children are reached through that binding's own members.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private so that instances come only from bind, which is what guarantees every argument passed
   * here is non-null and of the declared type.
   */
  private ActivityGongDiZhaoGongListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allViewId, @NonNull TextView gdgzLoginTimeBtnId,
      @NonNull TextView gdgzLoginTimeBtnIdJob, @NonNull RecyclerView gdzgAddressRecycleView,
      @NonNull TextView gdzgAllBtnId, @NonNull RecyclerView gdzgBiaoQianRecycleView,
      @NonNull LinearLayout gdzgGongRenSaixuanViewId,
      @NonNull RecyclerView gdzgGongZhongRecycleView, @NonNull TextView gdzgJifenPaimingBtnId,
      @NonNull TextView gdzgJifenPaimingBtnIdJob, @NonNull LinearLayout gdzgJobSaixuanViewId,
      @NonNull RecyclerView gdzgListRecycleViewGongRen,
      @NonNull RecyclerView gdzgListRecycleViewJob, @NonNull TextView gdzgMyGongRenId,
      @NonNull TextView gdzgMyJobId, @NonNull ImageView gdzgSearchBtnId,
      @NonNull EditText gdzgSearchInputId, @NonNull TextView gdzgSearchOkBtnId,
      @NonNull LinearLayout gdzgSearchViewId, @NonNull TextView gdzgSexLabId,
      @NonNull RecyclerView gdzgSexRecycleView, @NonNull TextView gdzgShiNeiBtnId,
      @NonNull TextView gdzgTopSearchAddressId, @NonNull TextView gdzgTuJianBtnId,
      @NonNull TextView gdzgZonghePaimingBtnId, @NonNull TextView gdzgZonghePaimingBtnIdJob,
      @NonNull TextView locationNumNameId, @NonNull TextView locationNumNameIdJob,
      @NonNull TextView locationNumNameThreeId, @NonNull TextView locationNumNameThreeIdJob,
      @NonNull LinearLayout mainHomeId, @NonNull LinearLayout mainJianCaiId,
      @NonNull LinearLayout mainMianFeiTuZhiId, @NonNull LinearLayout mainShiGongDuiId,
      @NonNull LinearLayout mainWodeId, @NonNull SmartRefreshLayout refreshLayoutGongRen,
      @NonNull SmartRefreshLayout refreshLayoutJob, @NonNull NestedScrollView scrollViewId,
      @NonNull LinearLayout selectPlaceViewId, @NonNull LayoutTitleThemeBinding toolbar) {
    // Plain assignments with no checks, relying entirely on bind having validated every reference
    // before this call.
    this.rootView = rootView;
    this.allViewId = allViewId;
    this.gdgzLoginTimeBtnId = gdgzLoginTimeBtnId;
    this.gdgzLoginTimeBtnIdJob = gdgzLoginTimeBtnIdJob;
    this.gdzgAddressRecycleView = gdzgAddressRecycleView;
    this.gdzgAllBtnId = gdzgAllBtnId;
    this.gdzgBiaoQianRecycleView = gdzgBiaoQianRecycleView;
    this.gdzgGongRenSaixuanViewId = gdzgGongRenSaixuanViewId;
    this.gdzgGongZhongRecycleView = gdzgGongZhongRecycleView;
    this.gdzgJifenPaimingBtnId = gdzgJifenPaimingBtnId;
    this.gdzgJifenPaimingBtnIdJob = gdzgJifenPaimingBtnIdJob;
    this.gdzgJobSaixuanViewId = gdzgJobSaixuanViewId;
    this.gdzgListRecycleViewGongRen = gdzgListRecycleViewGongRen;
    this.gdzgListRecycleViewJob = gdzgListRecycleViewJob;
    this.gdzgMyGongRenId = gdzgMyGongRenId;
    this.gdzgMyJobId = gdzgMyJobId;
    this.gdzgSearchBtnId = gdzgSearchBtnId;
    this.gdzgSearchInputId = gdzgSearchInputId;
    this.gdzgSearchOkBtnId = gdzgSearchOkBtnId;
    this.gdzgSearchViewId = gdzgSearchViewId;
    this.gdzgSexLabId = gdzgSexLabId;
    this.gdzgSexRecycleView = gdzgSexRecycleView;
    this.gdzgShiNeiBtnId = gdzgShiNeiBtnId;
    this.gdzgTopSearchAddressId = gdzgTopSearchAddressId;
    this.gdzgTuJianBtnId = gdzgTuJianBtnId;
    this.gdzgZonghePaimingBtnId = gdzgZonghePaimingBtnId;
    this.gdzgZonghePaimingBtnIdJob = gdzgZonghePaimingBtnIdJob;
    this.locationNumNameId = locationNumNameId;
    this.locationNumNameIdJob = locationNumNameIdJob;
    this.locationNumNameThreeId = locationNumNameThreeId;
    this.locationNumNameThreeIdJob = locationNumNameThreeIdJob;
    this.mainHomeId = mainHomeId;
    this.mainJianCaiId = mainJianCaiId;
    this.mainMianFeiTuZhiId = mainMianFeiTuZhiId;
    this.mainShiGongDuiId = mainShiGongDuiId;
    this.mainWodeId = mainWodeId;
    this.refreshLayoutGongRen = refreshLayoutGongRen;
    this.refreshLayoutJob = refreshLayoutJob;
    this.scrollViewId = scrollViewId;
    this.selectPlaceViewId = selectPlaceViewId;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root instance on every call; this is the view to hand to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no parent from
   * which to build layout params, so the root's layout_ attributes take effect only once it is
   * added to a container.
   */
  @NonNull
  public static ActivityGongDiZhaoGongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the root is added to it with
   * addView; with false the parent is only used by the inflater for layout params.
   */
  @NonNull
  public static ActivityGongDiZhaoGongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is wanted: with true, LayoutInflater
    // returns the parent instead of the layout's own root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_gong_di_zhao_gong_list, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view while
    // still placing it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a view surfaces here as the exception thrown by bind, after the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one inflated elsewhere; it either
   * returns a fully populated binding or throws, never a partial one.
   */
  @NonNull
  public static ActivityGongDiZhaoGongListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The label lets each failed lookup jump past the return to the error path with a single
    // break, instead of repeating the throw at every check.
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing only the first one
      // in this sequence is reported.
      id = R.id.all_view_id;
      // findChildViewById searches the descendants of rootView for the id; its generic result is
      // cast to the declared variable type, so a view of another class under this id fails with
      // ClassCastException rather than reaching the null check.
      LinearLayout allViewId = ViewBindings.findChildViewById(rootView, id);
      if (allViewId == null) {
        break missingId;
      }

      id = R.id.gdgz_login_time_btn_id;
      TextView gdgzLoginTimeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (gdgzLoginTimeBtnId == null) {
        break missingId;
      }

      id = R.id.gdgz_login_time_btn_id_job;
      TextView gdgzLoginTimeBtnIdJob = ViewBindings.findChildViewById(rootView, id);
      if (gdgzLoginTimeBtnIdJob == null) {
        break missingId;
      }

      id = R.id.gdzg_address_recycleView;
      RecyclerView gdzgAddressRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (gdzgAddressRecycleView == null) {
        break missingId;
      }

      id = R.id.gdzg_all_btn_id;
      TextView gdzgAllBtnId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgAllBtnId == null) {
        break missingId;
      }

      id = R.id.gdzg_biao_qian_recycleView;
      RecyclerView gdzgBiaoQianRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (gdzgBiaoQianRecycleView == null) {
        break missingId;
      }

      id = R.id.gdzg_gong_ren_saixuan_view_id;
      LinearLayout gdzgGongRenSaixuanViewId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgGongRenSaixuanViewId == null) {
        break missingId;
      }

      id = R.id.gdzg_gong_zhong_recycleView;
      RecyclerView gdzgGongZhongRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (gdzgGongZhongRecycleView == null) {
        break missingId;
      }

      id = R.id.gdzg_jifen_paiming_btn_id;
      TextView gdzgJifenPaimingBtnId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgJifenPaimingBtnId == null) {
        break missingId;
      }

      id = R.id.gdzg_jifen_paiming_btn_id_job;
      TextView gdzgJifenPaimingBtnIdJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgJifenPaimingBtnIdJob == null) {
        break missingId;
      }

      id = R.id.gdzg_job_saixuan_view_id;
      LinearLayout gdzgJobSaixuanViewId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgJobSaixuanViewId == null) {
        break missingId;
      }

      id = R.id.gdzgListRecycleView_gong_ren;
      RecyclerView gdzgListRecycleViewGongRen = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListRecycleViewGongRen == null) {
        break missingId;
      }

      id = R.id.gdzgListRecycleView_job;
      RecyclerView gdzgListRecycleViewJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListRecycleViewJob == null) {
        break missingId;
      }

      id = R.id.gdzg_my_gong_ren_id;
      TextView gdzgMyGongRenId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgMyGongRenId == null) {
        break missingId;
      }

      id = R.id.gdzg_my_job_id;
      TextView gdzgMyJobId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgMyJobId == null) {
        break missingId;
      }

      id = R.id.gdzg_search_btn_id;
      ImageView gdzgSearchBtnId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgSearchBtnId == null) {
        break missingId;
      }

      id = R.id.gdzg_search_input_id;
      EditText gdzgSearchInputId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgSearchInputId == null) {
        break missingId;
      }

      id = R.id.gdzg_search_ok_btn_id;
      TextView gdzgSearchOkBtnId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgSearchOkBtnId == null) {
        break missingId;
      }

      id = R.id.gdzgSearch_view_id;
      LinearLayout gdzgSearchViewId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgSearchViewId == null) {
        break missingId;
      }

      id = R.id.gdzg_sex_lab_id;
      TextView gdzgSexLabId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgSexLabId == null) {
        break missingId;
      }

      id = R.id.gdzg_sex_recycleView;
      RecyclerView gdzgSexRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (gdzgSexRecycleView == null) {
        break missingId;
      }

      id = R.id.gdzg_shi_nei_btn_id;
      TextView gdzgShiNeiBtnId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgShiNeiBtnId == null) {
        break missingId;
      }

      id = R.id.gdzg_top_search_address_id;
      TextView gdzgTopSearchAddressId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgTopSearchAddressId == null) {
        break missingId;
      }

      id = R.id.gdzg_tu_jian_btn_id;
      TextView gdzgTuJianBtnId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgTuJianBtnId == null) {
        break missingId;
      }

      id = R.id.gdzg_zonghe_paiming_btn_id;
      TextView gdzgZonghePaimingBtnId = ViewBindings.findChildViewById(rootView, id);
      if (gdzgZonghePaimingBtnId == null) {
        break missingId;
      }

      id = R.id.gdzg_zonghe_paiming_btn_id_job;
      TextView gdzgZonghePaimingBtnIdJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgZonghePaimingBtnIdJob == null) {
        break missingId;
      }

      id = R.id.location_num_name_id;
      TextView locationNumNameId = ViewBindings.findChildViewById(rootView, id);
      if (locationNumNameId == null) {
        break missingId;
      }

      id = R.id.location_num_name_id_job;
      TextView locationNumNameIdJob = ViewBindings.findChildViewById(rootView, id);
      if (locationNumNameIdJob == null) {
        break missingId;
      }

      id = R.id.location_num_name_three_id;
      TextView locationNumNameThreeId = ViewBindings.findChildViewById(rootView, id);
      if (locationNumNameThreeId == null) {
        break missingId;
      }

      id = R.id.location_num_name_three_id_job;
      TextView locationNumNameThreeIdJob = ViewBindings.findChildViewById(rootView, id);
      if (locationNumNameThreeIdJob == null) {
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

      id = R.id.refreshLayout_gong_ren;
      SmartRefreshLayout refreshLayoutGongRen = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutGongRen == null) {
        break missingId;
      }

      id = R.id.refreshLayout_job;
      SmartRefreshLayout refreshLayoutJob = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutJob == null) {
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

      // Looked up as a plain View because it is not stored directly; it only serves as the root
      // passed to the nested binding below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates the views inside the included layout to LayoutTitleThemeBinding, and runs only
      // after every other id has been found, since each earlier miss leaves the block first.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast assumes the layout's top view is a ConstraintLayout; a root of any other class
      // throws ClassCastException here, after all lookups have already succeeded.
      return new ActivityGongDiZhaoGongListBinding((ConstraintLayout) rootView, allViewId,
          gdgzLoginTimeBtnId, gdgzLoginTimeBtnIdJob, gdzgAddressRecycleView, gdzgAllBtnId,
          gdzgBiaoQianRecycleView, gdzgGongRenSaixuanViewId, gdzgGongZhongRecycleView,
          gdzgJifenPaimingBtnId, gdzgJifenPaimingBtnIdJob, gdzgJobSaixuanViewId,
          gdzgListRecycleViewGongRen, gdzgListRecycleViewJob, gdzgMyGongRenId, gdzgMyJobId,
          gdzgSearchBtnId, gdzgSearchInputId, gdzgSearchOkBtnId, gdzgSearchViewId, gdzgSexLabId,
          gdzgSexRecycleView, gdzgShiNeiBtnId, gdzgTopSearchAddressId, gdzgTuJianBtnId,
          gdzgZonghePaimingBtnId, gdzgZonghePaimingBtnIdJob, locationNumNameId,
          locationNumNameIdJob, locationNumNameThreeId, locationNumNameThreeIdJob, mainHomeId,
          mainJianCaiId, mainMianFeiTuZhiId, mainShiGongDuiId, mainWodeId, refreshLayoutGongRen,
          refreshLayoutJob, scrollViewId, selectPlaceViewId, binding_toolbar);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example a
    // missing gdzg_search_input_id is reported by its full name in the form
    // package:id/gdzg_search_input_id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the missing view's resource name, so the message names
    // the exact view that is absent from the inflated tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
