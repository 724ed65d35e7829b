/*
 * Gives typed access to the views of the activity_jian_fang_bai_ke_list layout: two RecyclerViews,
 * a SmartRefreshLayout, five TextViews, a plain View and the included title bar. The inflate
 * overloads build the tree and call bind. bind checks ten ids one by one in a fixed order and only
 * then calls the private constructor. The toolbar is resolved in the middle of that sequence, so
 * its nested binding is built before the last two ids are checked. A missing id ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityJianFangBaiKeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView baikeListRecycleView;

  @NonNull
  public final RecyclerView baikeTagRecycleView;

  @NonNull
  public final TextView jianFangGongLveColorId;

  @NonNull
  public final TextView jianFangGongLveId;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView shiGongJiShuColorId;

  @NonNull
  public final TextView shiGongJiShuId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Declared as a plain View, unlike the other color fields, so a view of any class under this id
   * binds without a cast failure.
   */
  @NonNull
  public final View ziLiaoXiaZaiColorId;

  @NonNull
  public final TextView ziLiaoXiaZaiId;

  /**
   * Private; every argument arrives already null-checked by bind, in the same order as the lookups
   * there.
   */
  private ActivityJianFangBaiKeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView baikeListRecycleView, @NonNull RecyclerView baikeTagRecycleView,
      @NonNull TextView jianFangGongLveColorId, @NonNull TextView jianFangGongLveId,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView shiGongJiShuColorId,
      @NonNull TextView shiGongJiShuId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull View ziLiaoXiaZaiColorId, @NonNull TextView ziLiaoXiaZaiId) {
    this.rootView = rootView;
    this.baikeListRecycleView = baikeListRecycleView;
    this.baikeTagRecycleView = baikeTagRecycleView;
    this.jianFangGongLveColorId = jianFangGongLveColorId;
    this.jianFangGongLveId = jianFangGongLveId;
    this.refreshLayout = refreshLayout;
    this.shiGongJiShuColorId = shiGongJiShuColorId;
    this.shiGongJiShuId = shiGongJiShuId;
    this.toolbar = toolbar;
    this.ziLiaoXiaZaiColorId = ziLiaoXiaZaiColorId;
    this.ziLiaoXiaZaiId = ziLiaoXiaZaiId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJianFangBaiKeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJianFangBaiKeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false; the parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.activity_jian_fang_bai_ke_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJianFangBaiKeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.baikeListRecycleView;
      // findChildViewById returns null for an absent id. The cast to the declared type happens at
      // this assignment, so a view of a different class raises ClassCastException.
      RecyclerView baikeListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (baikeListRecycleView == null) {
        break missingId;
      }

      id = R.id.baike_tag_recycleView;
      RecyclerView baikeTagRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (baikeTagRecycleView == null) {
        break missingId;
      }

      id = R.id.jian_fang_gong_lve_color_id;
      TextView jianFangGongLveColorId = ViewBindings.findChildViewById(rootView, id);
      if (jianFangGongLveColorId == null) {
        break missingId;
      }

      id = R.id.jian_fang_gong_lve_id;
      TextView jianFangGongLveId = ViewBindings.findChildViewById(rootView, id);
      if (jianFangGongLveId == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shi_gong_ji_shu_color_id;
      TextView shiGongJiShuColorId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongJiShuColorId == null) {
        break missingId;
      }

      id = R.id.shi_gong_ji_shu_id;
      TextView shiGongJiShuId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongJiShuId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar is found. If a later id is missing, the exception is thrown
      // and this nested binding is discarded with the rest.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.zi_liao_xia_zai_color_id;
      View ziLiaoXiaZaiColorId = ViewBindings.findChildViewById(rootView, id);
      if (ziLiaoXiaZaiColorId == null) {
        break missingId;
      }

      id = R.id.zi_liao_xia_zai_id;
      TextView ziLiaoXiaZaiId = ViewBindings.findChildViewById(rootView, id);
      if (ziLiaoXiaZaiId == null) {
        break missingId;
      }

      // Casting the root assumes it is a ConstraintLayout; any other root class fails here with
      // ClassCastException.
      return new ActivityJianFangBaiKeListBinding((ConstraintLayout) rootView, baikeListRecycleView,
          baikeTagRecycleView, jianFangGongLveColorId, jianFangGongLveId, refreshLayout,
          shiGongJiShuColorId, shiGongJiShuId, binding_toolbar, ziLiaoXiaZaiColorId,
          ziLiaoXiaZaiId);
    }
    // Reached only via a break; the resource name makes the message readable instead of a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
