/*
 * Holds typed, non-null references to the views of the item_material_detail_shop_content layout:
 * one image and three text views under a LinearLayout root. Both inflate methods build the view
 * tree and then call bind, and callers that already have an inflated view can call bind directly.
 * bind looks up each child by ID and either returns a complete holder or throws. All fields are
 * final, so a holder always points at the same views it was built with.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ItemMaterialDetailShopContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView materialDetailShopImage;

  @NonNull
  public final TextView materialDetailShopJili;

  @NonNull
  public final TextView materialDetailShopPrice;

  @NonNull
  public final TextView materialDetailShopTitle;

  private ItemMaterialDetailShopContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView materialDetailShopImage, @NonNull TextView materialDetailShopJili,
      @NonNull TextView materialDetailShopPrice, @NonNull TextView materialDetailShopTitle) {
    this.rootView = rootView;
    this.materialDetailShopImage = materialDetailShopImage;
    this.materialDetailShopJili = materialDetailShopJili;
    this.materialDetailShopPrice = materialDetailShopPrice;
    this.materialDetailShopTitle = materialDetailShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialDetailShopContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container-specific layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialDetailShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is done separately below. A true attachToParent with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.item_material_detail_shop_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialDetailShopContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so when a break leaves this block, id
    // holds the first view that was not found. For example, if the image is present but
    // material_detail_shop_jili is absent, the exception names the jili ID and the price and title
    // are never searched.
    missingId: {
      id = R.id.material_detail_shop_image;
      ImageView materialDetailShopImage = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailShopImage == null) {
        break missingId;
      }

      id = R.id.material_detail_shop_jili;
      TextView materialDetailShopJili = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailShopJili == null) {
        break missingId;
      }

      id = R.id.material_detail_shop_price;
      TextView materialDetailShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailShopPrice == null) {
        break missingId;
      }

      id = R.id.material_detail_shop_title;
      TextView materialDetailShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailShopTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemMaterialDetailShopContentBinding((LinearLayout) rootView,
          materialDetailShopImage, materialDetailShopJili, materialDetailShopPrice,
          materialDetailShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
