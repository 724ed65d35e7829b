/*
 * Wraps the inflated activity_shop_score_record layout and hands out typed references to its two
 * text views, its refresh layout, its list and a nested title-bar binding. The inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and pass the root to
 * bind; bind can also be called directly on a view inflated elsewhere. bind finds each required
 * child in a fixed order and either builds the holder or throws naming the first absent id.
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

public final class ActivityShopScoreRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentScokeId;

  @NonNull
  public final TextView payScokeId;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopScoreListRecycleView;

  /**
   * Holds the nested binding built from the view found under R.id.toolbar, not that raw view.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityShopScoreRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentScokeId, @NonNull TextView payScokeId,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView shopScoreListRecycleView,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.currentScokeId = currentScokeId;
    this.payScokeId = payScokeId;
    this.refreshLayout = refreshLayout;
    this.shopScoreListRecycleView = shopScoreListRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params here, and attaching, when
    // requested, happens just below.
    View root = inflater.inflate(R.layout.activity_shop_score_record, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopScoreRecordBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both pay_scoke_id and refreshLayout are absent only
      // pay_scoke_id is reported, because refreshLayout is never searched.
      id = R.id.current_scoke_id;
      TextView currentScokeId = ViewBindings.findChildViewById(rootView, id);
      if (currentScokeId == null) {
        break missingId;
      }

      id = R.id.pay_scoke_id;
      TextView payScokeId = ViewBindings.findChildViewById(rootView, id);
      if (payScokeId == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shopScoreListRecycleView;
      RecyclerView shopScoreListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shopScoreListRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after all children were found.
      return new ActivityShopScoreRecordBinding((ConstraintLayout) rootView, currentScokeId,
          payScokeId, refreshLayout, shopScoreListRecycleView, binding_toolbar);
    }
    // getResourceName yields the full name, e.g.
    // "com.zenlarix.countrysidehouseandriod:id/pay_scoke_id" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
