/*
 * Wraps the LinearLayout inflated from item_shop_kehu_list_content and holds typed references to
 * its twelve TextViews and one RecyclerView. Callers reach it through either inflate overload,
 * which both end in bind, or by calling bind directly on an existing view. bind finds each child
 * by ID, throws a NullPointerException naming the first absent ID, and only then calls the private
 * constructor. An instance keeps no state beyond these final fields, which all point into the
 * single view tree returned by getRoot.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

/**
 * A view binding class for the layout file {@code item_shop_kehu_list_content.xml}. This class
 * provides references to views that have an ID and helper methods for inflating views and binding
 * them to data.
 */
public final class ItemShopKehuListContentBinding implements ViewBinding {
  /**
   * The same object bind received, stored as a LinearLayout so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor. bind checks all
   * thirteen lookups before constructing, so none of them can be null on a returned instance.
   */
  @NonNull
  public final TextView shopListKeHuAddTime;

  @NonNull
  public final TextView shopListKeHuAddress;

  @NonNull
  public final TextView shopListKeHuArea;

  @NonNull
  public final TextView shopListKeHuBuy;

  @NonNull
  public final TextView shopListKeHuDetail;

  @NonNull
  public final TextView shopListKeHuHouseDate;

  @NonNull
  public final TextView shopListKeHuLayer;

  @NonNull
  public final TextView shopListKeHuName;

  @NonNull
  public final TextView shopListKeHuPhone;

  @NonNull
  public final TextView shopListKeHuQiwangYusuan;

  @NonNull
  public final TextView shopListKeHuSuoDing;

  @NonNull
  public final TextView shopListKeHuWechat;

  @NonNull
  public final RecyclerView shopListKehuTagRecycleView;

  /**
   * Private so that instances come only from bind, which passes views already checked for null.
   */
  private ItemShopKehuListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shopListKeHuAddTime, @NonNull TextView shopListKeHuAddress,
      @NonNull TextView shopListKeHuArea, @NonNull TextView shopListKeHuBuy,
      @NonNull TextView shopListKeHuDetail, @NonNull TextView shopListKeHuHouseDate,
      @NonNull TextView shopListKeHuLayer, @NonNull TextView shopListKeHuName,
      @NonNull TextView shopListKeHuPhone, @NonNull TextView shopListKeHuQiwangYusuan,
      @NonNull TextView shopListKeHuSuoDing, @NonNull TextView shopListKeHuWechat,
      @NonNull RecyclerView shopListKehuTagRecycleView) {
    this.rootView = rootView;
    this.shopListKeHuAddTime = shopListKeHuAddTime;
    this.shopListKeHuAddress = shopListKeHuAddress;
    this.shopListKeHuArea = shopListKeHuArea;
    this.shopListKeHuBuy = shopListKeHuBuy;
    this.shopListKeHuDetail = shopListKeHuDetail;
    this.shopListKeHuHouseDate = shopListKeHuHouseDate;
    this.shopListKeHuLayer = shopListKeHuLayer;
    this.shopListKeHuName = shopListKeHuName;
    this.shopListKeHuPhone = shopListKeHuPhone;
    this.shopListKeHuQiwangYusuan = shopListKeHuQiwangYusuan;
    this.shopListKeHuSuoDing = shopListKeHuSuoDing;
    this.shopListKeHuWechat = shopListKeHuWechat;
    this.shopListKehuTagRecycleView = shopListKehuTagRecycleView;
  }

  /**
   * Returns the item's top-level view, the one to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ItemShopKehuListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopKehuListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout parameters that suit it
    // while still returning the inflated root. Attaching here instead would make inflate return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_shop_kehu_list_content, parent, false);
    // When attachToParent is true a non-null parent is required, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout whose children carry all thirteen IDs below. It is the
   * single path that produces instances and is shared by both inflate overloads.
   */
  @NonNull
  public static ItemShopKehuListContentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this labelled block with break skips the return and falls through to the throw,
    // while id still holds the ID that was being looked up.
    missingId: {
      // The order is fixed, so when several views are absent, fixing the reported one can reveal
      // the next one on the following run.
      id = R.id.shop_list_ke_hu_add_time;
      TextView shopListKeHuAddTime = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuAddTime == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_address;
      TextView shopListKeHuAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuAddress == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_area;
      TextView shopListKeHuArea = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuArea == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_buy;
      TextView shopListKeHuBuy = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuBuy == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_detail;
      TextView shopListKeHuDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_house_date;
      TextView shopListKeHuHouseDate = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuHouseDate == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_layer;
      TextView shopListKeHuLayer = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuLayer == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_name;
      TextView shopListKeHuName = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuName == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_phone;
      TextView shopListKeHuPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuPhone == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_qiwang_yusuan;
      TextView shopListKeHuQiwangYusuan = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuQiwangYusuan == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_suo_ding;
      TextView shopListKeHuSuoDing = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuSuoDing == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_wechat;
      TextView shopListKeHuWechat = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuWechat == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirteen views were found.
      id = R.id.shop_list_kehu_tag_recycleView;
      RecyclerView shopListKehuTagRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shopListKehuTagRecycleView == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root that is not a LinearLayout fails
      // here with a ClassCastException instead.
      return new ItemShopKehuListContentBinding((LinearLayout) rootView, shopListKeHuAddTime,
          shopListKeHuAddress, shopListKeHuArea, shopListKeHuBuy, shopListKeHuDetail,
          shopListKeHuHouseDate, shopListKeHuLayer, shopListKeHuName, shopListKeHuPhone,
          shopListKeHuQiwangYusuan, shopListKeHuSuoDing, shopListKeHuWechat,
          shopListKehuTagRecycleView);
    }
    // Turns the numeric ID into its resource name for the message. For example, if
    // shop_list_ke_hu_area is absent, the first two lookups pass, id still equals
    // R.id.shop_list_ke_hu_area, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
