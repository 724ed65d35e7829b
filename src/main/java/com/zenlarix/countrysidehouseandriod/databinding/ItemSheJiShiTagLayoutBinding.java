/*
 * Binds the item_she_ji_shi_tag_layout layout, a LinearLayout root with one text view found by the
 * shejishi_tag ID. The inflate methods and direct callers all end in bind, which finds that child
 * or throws.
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

public final class ItemSheJiShiTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shejishiTag;

  private ItemSheJiShiTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shejishiTag) {
    this.rootView = rootView;
    this.shejishiTag = shejishiTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheJiShiTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheJiShiTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the explicit addView below. Passing true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_she_ji_shi_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheJiShiTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any exit through the break means shejishi_tag was not found
      // under rootView.
      id = R.id.shejishi_tag;
      TextView shejishiTag = ViewBindings.findChildViewById(rootView, id);
      if (shejishiTag == null) {
        break missingId;
      }

      return new ItemSheJiShiTagLayoutBinding((LinearLayout) rootView, shejishiTag);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
