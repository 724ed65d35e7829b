/*
 * Maps the activity_aifree_tu_zhi_list layout onto typed fields: five RecyclerViews, five
 * LinearLayout containers, a RelativeLayout, two ImageViews, a TextView and the toolbar. inflate
 * creates the tree from that layout and calls bind. bind resolves every child by id, wraps the
 * toolbar view in a LayoutTitleThemeBinding partway through, and passes all the views with the
 * ConstraintLayout root to the private constructor. Each reference is final and comes from the
 * same root. bind throws on the first id it cannot find, so no instance ever holds a missing view.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityAifreeTuZhiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is filled from R.id.LouTiChaoXiangContentView_id; the id, not the field name,
   * decides which view lands here.
   */
  @NonNull
  public final LinearLayout LouTiChaoXiangContentViewId;

  @NonNull
  public final RecyclerView aiDrawingListDetailRecycleView;

  @NonNull
  public final RecyclerView aiIsHaveLouTaiRecycleView;

  @NonNull
  public final RecyclerView aiJLouTiChaoXiangRecycleView;

  @NonNull
  public final RecyclerView aiJianZhuFengGeRecycleView;

  @NonNull
  public final TextView aiOkToSearchBtnId;

  @NonNull
  public final ImageView aiPreLeftId;

  @NonNull
  public final ImageView aiPreRightId;

  @NonNull
  public final LinearLayout aiSearchContentViewId;

  @NonNull
  public final RecyclerView aiWoShiShuLiangRecycleView;

  @NonNull
  public final LinearLayout fengGeContentViewId;

  @NonNull
  public final LinearLayout louTaiContentViewId;

  @NonNull
  public final RelativeLayout quanPingId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final LinearLayout woShiShuLiangContentViewId;

  /**
   * Sixteen positional parameters with repeated types: five RecyclerViews, five LinearLayouts and
   * two ImageViews. The parameter order, the assignments below and the call at the end of bind
   * must line up exactly. A swap between arguments of the same type compiles and silently binds
   * the wrong view.
   */
  private ActivityAifreeTuZhiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LouTiChaoXiangContentViewId,
      @NonNull RecyclerView aiDrawingListDetailRecycleView,
      @NonNull RecyclerView aiIsHaveLouTaiRecycleView,
      @NonNull RecyclerView aiJLouTiChaoXiangRecycleView,
      @NonNull RecyclerView aiJianZhuFengGeRecycleView, @NonNull TextView aiOkToSearchBtnId,
      @NonNull ImageView aiPreLeftId, @NonNull ImageView aiPreRightId,
      @NonNull LinearLayout aiSearchContentViewId, @NonNull RecyclerView aiWoShiShuLiangRecycleView,
      @NonNull LinearLayout fengGeContentViewId, @NonNull LinearLayout louTaiContentViewId,
      @NonNull RelativeLayout quanPingId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull LinearLayout woShiShuLiangContentViewId) {
    this.rootView = rootView;
    this.LouTiChaoXiangContentViewId = LouTiChaoXiangContentViewId;
    this.aiDrawingListDetailRecycleView = aiDrawingListDetailRecycleView;
    this.aiIsHaveLouTaiRecycleView = aiIsHaveLouTaiRecycleView;
    this.aiJLouTiChaoXiangRecycleView = aiJLouTiChaoXiangRecycleView;
    this.aiJianZhuFengGeRecycleView = aiJianZhuFengGeRecycleView;
    this.aiOkToSearchBtnId = aiOkToSearchBtnId;
    this.aiPreLeftId = aiPreLeftId;
    this.aiPreRightId = aiPreRightId;
    this.aiSearchContentViewId = aiSearchContentViewId;
    this.aiWoShiShuLiangRecycleView = aiWoShiShuLiangRecycleView;
    this.fengGeContentViewId = fengGeContentViewId;
    this.louTaiContentViewId = louTaiContentViewId;
    this.quanPingId = quanPingId;
    this.toolbar = toolbar;
    this.woShiShuLiangContentViewId = woShiShuLiangContentViewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAifreeTuZhiListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAifreeTuZhiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params the inflater builds for the root, because attach
    // is forced to false here. Attaching happens through the addView below, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_aifree_tu_zhi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAifreeTuZhiListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Each lookup sets id before searching, so the value left in id at a break is exactly the
      // view that was not found. Every lookup after that one is skipped.
      id = R.id.LouTiChaoXiangContentView_id;
      LinearLayout LouTiChaoXiangContentViewId = ViewBindings.findChildViewById(rootView, id);
      if (LouTiChaoXiangContentViewId == null) {
        break missingId;
      }

      // The ids in this layout mix naming styles (aiDrawingListDetailRecycleView,
      // ai_isHaveLouTaiRecycleView, fengGeContentView_id). Each must match the layout exactly, or
      // bind reports it as missing.
      id = R.id.aiDrawingListDetailRecycleView;
      RecyclerView aiDrawingListDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (aiDrawingListDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.ai_isHaveLouTaiRecycleView;
      RecyclerView aiIsHaveLouTaiRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (aiIsHaveLouTaiRecycleView == null) {
        break missingId;
      }

      id = R.id.ai_JLouTiChaoXiangRecycleView;
      RecyclerView aiJLouTiChaoXiangRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (aiJLouTiChaoXiangRecycleView == null) {
        break missingId;
      }

      id = R.id.ai_JianZhuFengGeRecycleView;
      RecyclerView aiJianZhuFengGeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (aiJianZhuFengGeRecycleView == null) {
        break missingId;
      }

      id = R.id.ai_ok_to_search_Btn_id;
      TextView aiOkToSearchBtnId = ViewBindings.findChildViewById(rootView, id);
      if (aiOkToSearchBtnId == null) {
        break missingId;
      }

      id = R.id.ai_pre_left_id;
      ImageView aiPreLeftId = ViewBindings.findChildViewById(rootView, id);
      if (aiPreLeftId == null) {
        break missingId;
      }

      id = R.id.ai_pre_right_id;
      ImageView aiPreRightId = ViewBindings.findChildViewById(rootView, id);
      if (aiPreRightId == null) {
        break missingId;
      }

      id = R.id.ai_search_content_view_id;
      LinearLayout aiSearchContentViewId = ViewBindings.findChildViewById(rootView, id);
      if (aiSearchContentViewId == null) {
        break missingId;
      }

      id = R.id.ai_woShiShuLiangRecycleView;
      RecyclerView aiWoShiShuLiangRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (aiWoShiShuLiangRecycleView == null) {
        break missingId;
      }

      id = R.id.fengGeContentView_id;
      LinearLayout fengGeContentViewId = ViewBindings.findChildViewById(rootView, id);
      if (fengGeContentViewId == null) {
        break missingId;
      }

      id = R.id.louTaiContentView_id;
      LinearLayout louTaiContentViewId = ViewBindings.findChildViewById(rootView, id);
      if (louTaiContentViewId == null) {
        break missingId;
      }

      id = R.id.quan_ping_id;
      RelativeLayout quanPingId = ViewBindings.findChildViewById(rootView, id);
      if (quanPingId == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and wrapped before the woShiShuLiangContentView_id
      // lookup. If that last view is missing, the toolbar binding is built anyway and then dropped
      // when the error is thrown.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.woShiShuLiangContentView_id;
      LinearLayout woShiShuLiangContentViewId = ViewBindings.findChildViewById(rootView, id);
      if (woShiShuLiangContentViewId == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookup order: binding_toolbar goes second
      // to last, just before woShiShuLiangContentViewId. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityAifreeTuZhiListBinding((ConstraintLayout) rootView,
          LouTiChaoXiangContentViewId, aiDrawingListDetailRecycleView, aiIsHaveLouTaiRecycleView,
          aiJLouTiChaoXiangRecycleView, aiJianZhuFengGeRecycleView, aiOkToSearchBtnId, aiPreLeftId,
          aiPreRightId, aiSearchContentViewId, aiWoShiShuLiangRecycleView, fengGeContentViewId,
          louTaiContentViewId, quanPingId, binding_toolbar, woShiShuLiangContentViewId);
    }
    // Reached only through a break. getResourceName turns the integer in id into its full resource
    // name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
