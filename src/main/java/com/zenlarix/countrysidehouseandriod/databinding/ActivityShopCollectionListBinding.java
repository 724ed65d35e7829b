/*
 * Binds the activity_shop_collection_list layout to a SmartRefreshLayout, a RecyclerView and a
 * nested toolbar binding. inflate builds the tree and passes its root to bind. bind looks up each
 * child by id and throws naming the first one absent, or else builds the binding around the
 * ConstraintLayout root.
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

public final class ActivityShopCollectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopCollectionListRecycleView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityShopCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView shopCollectionListRecycleView, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.shopCollectionListRecycleView = shopCollectionListRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCollectionListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id was missing.
    int id;
    missingId: {
      // Lookups run in field order: refresh layout, list, then toolbar. The first absent one
      // decides the reported id.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shopCollectionListRecycleView;
      RecyclerView shopCollectionListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shopCollectionListRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is passed to LayoutTitleThemeBinding.bind, which builds the nested
      // binding for the included layout.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast needs the root to be a ConstraintLayout.
      return new ActivityShopCollectionListBinding((ConstraintLayout) rootView, refreshLayout,
          shopCollectionListRecycleView, binding_toolbar);
    }
    // Reached only by a break. For example, a missing list view reports the full resource name of
    // shopCollectionListRecycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
