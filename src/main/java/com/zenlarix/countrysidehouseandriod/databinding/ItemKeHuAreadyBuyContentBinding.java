/*
 * Wraps one inflated item_ke_hu_aready_buy_content layout, a LinearLayout root holding eighteen
 * TextViews, and exposes each child as a final field so callers can read and set them without
 * calling findViewById. Both inflate variants build the view tree and hand it to bind. bind looks
 * up every required child by ID in a fixed order and calls the private constructor only after all
 * of them are found, so a binding never exists with a missing view. If any lookup fails, bind
 * throws a NullPointerException naming the first missing resource instead of returning.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

/**
 * Holds one row's views. Instances come only from bind because the constructor is private, and the
 * fields are final, so the references stay fixed for the binding's life.
 */
public final class ItemKeHuAreadyBuyContentBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled from the child whose ID is its snake-cased form, for example
   * shopListKeHuPhoneAready from R.id.shop_list_ke_hu_phone_aready.
   */
  @NonNull
  public final TextView areadyCopyWechatBtnId;

  @NonNull
  public final TextView shopListKeHuAddressAready;

  @NonNull
  public final TextView shopListKeHuAreaAready;

  @NonNull
  public final TextView shopListKeHuDeleteAreadyBtnId;

  @NonNull
  public final TextView shopListKeHuDetailAready;

  @NonNull
  public final TextView shopListKeHuFabushijianAready;

  @NonNull
  public final TextView shopListKeHuFukuanjineAready;

  @NonNull
  public final TextView shopListKeHuFukuanshijianAready;

  @NonNull
  public final TextView shopListKeHuHouseDateAready;

  @NonNull
  public final TextView shopListKeHuHouseLevelAready;

  @NonNull
  public final TextView shopListKeHuHouseQiwangYusuanAready;

  @NonNull
  public final TextView shopListKeHuIdAready;

  @NonNull
  public final TextView shopListKeHuLayerAready;

  @NonNull
  public final TextView shopListKeHuNameAready;

  @NonNull
  public final TextView shopListKeHuPhoneAready;

  @NonNull
  public final TextView shopListKeHuPhoneAreadyBoDaBtnId;

  @NonNull
  public final TextView shopListKeHuPhoneAreadyCopyBtnId;

  @NonNull
  public final TextView shopListKeHuWechatAready;

  private ItemKeHuAreadyBuyContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areadyCopyWechatBtnId, @NonNull TextView shopListKeHuAddressAready,
      @NonNull TextView shopListKeHuAreaAready, @NonNull TextView shopListKeHuDeleteAreadyBtnId,
      @NonNull TextView shopListKeHuDetailAready, @NonNull TextView shopListKeHuFabushijianAready,
      @NonNull TextView shopListKeHuFukuanjineAready,
      @NonNull TextView shopListKeHuFukuanshijianAready,
      @NonNull TextView shopListKeHuHouseDateAready,
      @NonNull TextView shopListKeHuHouseLevelAready,
      @NonNull TextView shopListKeHuHouseQiwangYusuanAready,
      @NonNull TextView shopListKeHuIdAready, @NonNull TextView shopListKeHuLayerAready,
      @NonNull TextView shopListKeHuNameAready, @NonNull TextView shopListKeHuPhoneAready,
      @NonNull TextView shopListKeHuPhoneAreadyBoDaBtnId,
      @NonNull TextView shopListKeHuPhoneAreadyCopyBtnId,
      @NonNull TextView shopListKeHuWechatAready) {
    this.rootView = rootView;
    this.areadyCopyWechatBtnId = areadyCopyWechatBtnId;
    this.shopListKeHuAddressAready = shopListKeHuAddressAready;
    this.shopListKeHuAreaAready = shopListKeHuAreaAready;
    this.shopListKeHuDeleteAreadyBtnId = shopListKeHuDeleteAreadyBtnId;
    this.shopListKeHuDetailAready = shopListKeHuDetailAready;
    this.shopListKeHuFabushijianAready = shopListKeHuFabushijianAready;
    this.shopListKeHuFukuanjineAready = shopListKeHuFukuanjineAready;
    this.shopListKeHuFukuanshijianAready = shopListKeHuFukuanshijianAready;
    this.shopListKeHuHouseDateAready = shopListKeHuHouseDateAready;
    this.shopListKeHuHouseLevelAready = shopListKeHuHouseLevelAready;
    this.shopListKeHuHouseQiwangYusuanAready = shopListKeHuHouseQiwangYusuanAready;
    this.shopListKeHuIdAready = shopListKeHuIdAready;
    this.shopListKeHuLayerAready = shopListKeHuLayerAready;
    this.shopListKeHuNameAready = shopListKeHuNameAready;
    this.shopListKeHuPhoneAready = shopListKeHuPhoneAready;
    this.shopListKeHuPhoneAreadyBoDaBtnId = shopListKeHuPhoneAreadyBoDaBtnId;
    this.shopListKeHuPhoneAreadyCopyBtnId = shopListKeHuPhoneAreadyCopyBtnId;
    this.shopListKeHuWechatAready = shopListKeHuWechatAready;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; this is the view to add to a container,
   * not any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params in the XML are not resolved against any
   * container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemKeHuAreadyBuyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ItemKeHuAreadyBuyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's type without
    // adding the view, so the add happens at most once, in the check below.
    View root = inflater.inflate(R.layout.item_ke_hu_aready_buy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root may
    // already sit in parent's hierarchy.
    return bind(root);
  }

  /**
   * Also accepts an already inflated view. rootView must be a LinearLayout and must contain all
   * eighteen IDs as children, or the call fails.
   */
  @NonNull
  public static ItemKeHuAreadyBuyContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The labeled block lets every failed lookup jump to the single throw after it while id still
    // holds the ID that was not found.
    missingId: {
      // Lookups run in this order, so the error always names the first absent ID in the sequence;
      // if both shop_list_ke_hu_area_aready and shop_list_ke_hu_wechat_aready are missing, only
      // the area one is reported.
      id = R.id.aready_copy_wechat_btn_id;
      TextView areadyCopyWechatBtnId = ViewBindings.findChildViewById(rootView, id);
      if (areadyCopyWechatBtnId == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_address_aready;
      TextView shopListKeHuAddressAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuAddressAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_area_aready;
      TextView shopListKeHuAreaAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuAreaAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_delete_aready_btn_id;
      TextView shopListKeHuDeleteAreadyBtnId = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuDeleteAreadyBtnId == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_detail_aready;
      TextView shopListKeHuDetailAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuDetailAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_fabushijian_aready;
      TextView shopListKeHuFabushijianAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuFabushijianAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_fukuanjine_aready;
      TextView shopListKeHuFukuanjineAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuFukuanjineAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_fukuanshijian_aready;
      TextView shopListKeHuFukuanshijianAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuFukuanshijianAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_house_date_aready;
      TextView shopListKeHuHouseDateAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuHouseDateAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_house_level_aready;
      TextView shopListKeHuHouseLevelAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuHouseLevelAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_house_qiwang_yusuan_aready;
      TextView shopListKeHuHouseQiwangYusuanAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuHouseQiwangYusuanAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_id_aready;
      TextView shopListKeHuIdAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuIdAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_layer_aready;
      TextView shopListKeHuLayerAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuLayerAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_name_aready;
      TextView shopListKeHuNameAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuNameAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_phone_aready;
      TextView shopListKeHuPhoneAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuPhoneAready == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_phone_aready_bo_da_btn_id;
      TextView shopListKeHuPhoneAreadyBoDaBtnId = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuPhoneAreadyBoDaBtnId == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_phone_aready_copy_btn_id;
      TextView shopListKeHuPhoneAreadyCopyBtnId = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuPhoneAreadyCopyBtnId == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_wechat_aready;
      TextView shopListKeHuWechatAready = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuWechatAready == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast still throws
      // ClassCastException if the root is some other ViewGroup.
      return new ItemKeHuAreadyBuyContentBinding((LinearLayout) rootView, areadyCopyWechatBtnId,
          shopListKeHuAddressAready, shopListKeHuAreaAready, shopListKeHuDeleteAreadyBtnId,
          shopListKeHuDetailAready, shopListKeHuFabushijianAready, shopListKeHuFukuanjineAready,
          shopListKeHuFukuanshijianAready, shopListKeHuHouseDateAready,
          shopListKeHuHouseLevelAready, shopListKeHuHouseQiwangYusuanAready, shopListKeHuIdAready,
          shopListKeHuLayerAready, shopListKeHuNameAready, shopListKeHuPhoneAready,
          shopListKeHuPhoneAreadyBoDaBtnId, shopListKeHuPhoneAreadyCopyBtnId,
          shopListKeHuWechatAready);
    }
    // getResourceName turns the int ID into its full resource name for the message, for example
    // one ending in id/shop_list_ke_hu_phone_aready.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never need to
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
