/*
 * Holds the single image view of the item_shop_kehu_detail_content layout together with its
 * LinearLayout root. inflate creates the view tree and hands it to bind, which finds the image by
 * ID or throws, so the field is never null.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ItemShopKehuDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shopKehuDetailListImage;

  private ItemShopKehuDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shopKehuDetailListImage) {
    this.rootView = rootView;
    this.shopKehuDetailListImage = shopKehuDetailListImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopKehuDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopKehuDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, and the optional addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_kehu_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopKehuDetailContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only this lookup, a break always means the shop_kehu_detail_list_image view is absent
      // from rootView's children.
      id = R.id.shop_kehu_detail_list_image;
      ImageView shopKehuDetailListImage = ViewBindings.findChildViewById(rootView, id);
      if (shopKehuDetailListImage == null) {
        break missingId;
      }

      return new ItemShopKehuDetailContentBinding((LinearLayout) rootView, shopKehuDetailListImage);
    }
    // Reached only through the break. The resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
