/*
 * Wraps the inflated activity_shop_yun_call_record layout, exposing its refresh layout, its list
 * and a nested title-bar binding as final fields. Either inflate overload inflates without
 * attaching, optionally adds the view to a parent and passes the root to bind, which can also bind
 * an existing view. bind checks three children in order and throws naming the first one it cannot
 * find.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityShopYunCallRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopScoreListRecycleView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityShopYunCallRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView shopScoreListRecycleView,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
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
  public static ActivityShopYunCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopYunCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens below and needs a non-null parent,
    // since addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_yun_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopYunCallRecordBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      // id always holds the view being checked, so if refreshLayout and the list are both missing,
      // refreshLayout is the one named.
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
      // Only this nested binding is stored; the raw toolbar view is kept in no field.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityShopYunCallRecordBinding((ConstraintLayout) rootView, refreshLayout,
          shopScoreListRecycleView, binding_toolbar);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
