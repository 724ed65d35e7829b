/*
 * Binds the activity_shop_can_buy_list layout to typed fields: the SmartRefreshLayout, the list
 * and a toolbar wrapped in LayoutTitleKehuBarBinding. Either inflate overload passes the new root
 * to bind, which checks the three IDs in order and returns a binding only when all are present.
 * Otherwise bind throws a NullPointerException naming the first missing one.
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

public final class ActivityShopCanBuyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopCanBuyListRecycleView;

  /**
   * A nested binding; its bind call in the method below resolves the toolbar's own children and
   * may throw for them separately.
   */
  @NonNull
  public final LayoutTitleKehuBarBinding toolbar;

  private ActivityShopCanBuyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView shopCanBuyListRecycleView,
      @NonNull LayoutTitleKehuBarBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.shopCanBuyListRecycleView = shopCanBuyListRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCanBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCanBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout's root; the
    // optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_can_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCanBuyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the error path report which view was
      // absent, for example R.id.shopCanBuyListRecycleView if only the refresh layout was found.
      id = R.id.shopCanBuyListRecycleView;
      RecyclerView shopCanBuyListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shopCanBuyListRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleKehuBarBinding binding_toolbar = LayoutTitleKehuBarBinding.bind(toolbar);

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityShopCanBuyListBinding((ConstraintLayout) rootView, refreshLayout,
          shopCanBuyListRecycleView, binding_toolbar);
    }
    // getResourceName gives the ID's package:type/name form for the message instead of its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
