/*
 * Holds typed references to the views of the activity_shop_case_manage layout: a
 * SmartRefreshLayout, a RecyclerView for the list and a toolbar wrapped in its own
 * LayoutTitleCaseAllThemeBinding. inflate builds the layout and passes the root to bind. bind
 * looks up the three children in order and throws with the first missing ID instead of returning a
 * partial binding.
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

public final class ActivityShopCaseManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held here; the caller attaches listeners and sets the refresh state.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopCaseManageListRecycleView;

  @NonNull
  public final LayoutTitleCaseAllThemeBinding toolbar;

  private ActivityShopCaseManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView shopCaseManageListRecycleView,
      @NonNull LayoutTitleCaseAllThemeBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.shopCaseManageListRecycleView = shopCaseManageListRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCaseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCaseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_case_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCaseManageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so a break leaves it naming the missing view for the
    // message below.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shopCaseManageListRecycleView;
      RecyclerView shopCaseManageListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shopCaseManageListRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in a nested binding instead of being stored as a View.
      LayoutTitleCaseAllThemeBinding binding_toolbar = LayoutTitleCaseAllThemeBinding.bind(toolbar);

      // The root is cast to ConstraintLayout only once all three lookups succeed.
      return new ActivityShopCaseManageBinding((ConstraintLayout) rootView, refreshLayout,
          shopCaseManageListRecycleView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
