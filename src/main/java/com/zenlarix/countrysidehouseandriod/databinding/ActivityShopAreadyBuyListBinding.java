/*
 * Gives typed access to the three required children of the activity_shop_aready_buy_list layout:
 * the SmartRefreshLayout, the list and a toolbar wrapped in LayoutTitleKehuBarTwoBinding. inflate
 * builds the layout without attaching it unless asked, then bind looks up each ID in turn. bind
 * either returns a fully populated binding or throws a NullPointerException naming the first ID it
 * could not find.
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

public final class ActivityShopAreadyBuyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopAlreadyBuyListRecycleView;

  /**
   * Typed as LayoutTitleKehuBarTwoBinding, so this screen's toolbar must contain whatever views
   * that binding's own bind requires.
   */
  @NonNull
  public final LayoutTitleKehuBarTwoBinding toolbar;

  private ActivityShopAreadyBuyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView shopAlreadyBuyListRecycleView,
      @NonNull LayoutTitleKehuBarTwoBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.shopAlreadyBuyListRecycleView = shopAlreadyBuyListRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAreadyBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAreadyBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's own root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shop_aready_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAreadyBuyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the current lookup so that a break leaves it on the failing ID; if refreshLayout
      // is found but the list is not, the message names shopAlreadyBuyListRecycleView.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shopAlreadyBuyListRecycleView;
      RecyclerView shopAlreadyBuyListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shopAlreadyBuyListRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure among the toolbar's own children is thrown from inside this nested bind, not
      // from the missing-ID path below.
      LayoutTitleKehuBarTwoBinding binding_toolbar = LayoutTitleKehuBarTwoBinding.bind(toolbar);

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityShopAreadyBuyListBinding((ConstraintLayout) rootView, refreshLayout,
          shopAlreadyBuyListRecycleView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
