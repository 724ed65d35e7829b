/*
 * Binds the item_goods_info_content layout, a LinearLayout root holding one ImageView, to the
 * field goodsInfoImage. inflate creates the views and calls bind. bind either returns the binding
 * or throws a NullPointerException naming goods_info_image, and the binding stores only these two
 * references.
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

public final class ItemGoodsInfoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsInfoImage;

  private ItemGoodsInfoContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodsInfoImage) {
    this.rootView = rootView;
    this.goodsInfoImage = goodsInfoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns this item's root rather than parent. When
    // asked, addView attaches it afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_goods_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoContentBinding bind(@NonNull View rootView) {
    ImageView goodsInfoImage = ViewBindings.findChildViewById(rootView, R.id.goods_info_image);
    if (goodsInfoImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.goods_info_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast fails with ClassCastException if the layout root is not a LinearLayout, even
    // though the image was found.
    return new ItemGoodsInfoContentBinding((LinearLayout) rootView, goodsInfoImage);
  }
}
