/*
 * Wraps the item_shejishi_detail_layout layout: an image, an info text and a title text under a
 * LinearLayout root. Both inflate overloads delegate to bind after creating the tree. bind
 * resolves the three children and throws if any is missing, so a returned holder never has a
 * missing view.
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

public final class ItemShejishiDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shejishiListDetailImage;

  @NonNull
  public final TextView shejishiListDetailInfo;

  @NonNull
  public final TextView shejishiListDetailTitle;

  private ItemShejishiDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shejishiListDetailImage, @NonNull TextView shejishiListDetailInfo,
      @NonNull TextView shejishiListDetailTitle) {
    this.rootView = rootView;
    this.shejishiListDetailImage = shejishiListDetailImage;
    this.shejishiListDetailInfo = shejishiListDetailInfo;
    this.shejishiListDetailTitle = shejishiListDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShejishiDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a standalone, unattached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShejishiDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params here. Adding the root to the parent
    // happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shejishi_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShejishiDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Searches image, info, then title, updating id before each one. A missing info view stops the
    // search there, and the message names shejishi_list_detail_info.
    missingId: {
      id = R.id.shejishi_list_detail_image;
      ImageView shejishiListDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (shejishiListDetailImage == null) {
        break missingId;
      }

      id = R.id.shejishi_list_detail_info;
      TextView shejishiListDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (shejishiListDetailInfo == null) {
        break missingId;
      }

      id = R.id.shejishi_list_detail_title;
      TextView shejishiListDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (shejishiListDetailTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root is assumed to be a LinearLayout, and
      // any other type throws ClassCastException.
      return new ItemShejishiDetailLayoutBinding((LinearLayout) rootView, shejishiListDetailImage,
          shejishiListDetailInfo, shejishiListDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
