/*
 * Binds the item_make_price_style layout, a LinearLayout root with one ImageView and one TextView,
 * to typed fields. inflate builds the tree and passes it to bind. bind finds makePriceStyleImage
 * and then makePriceStyleTitle, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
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

public final class ItemMakePriceStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView makePriceStyleImage;

  @NonNull
  public final TextView makePriceStyleTitle;

  private ItemMakePriceStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView makePriceStyleImage, @NonNull TextView makePriceStyleTitle) {
    this.rootView = rootView;
    this.makePriceStyleImage = makePriceStyleImage;
    this.makePriceStyleTitle = makePriceStyleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakePriceStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakePriceStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent's type;
    // the addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.item_make_price_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakePriceStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The image is checked first, so if both children are missing the message names
      // make_price_style_image.
      id = R.id.make_price_style_image;
      ImageView makePriceStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (makePriceStyleImage == null) {
        break missingId;
      }

      id = R.id.make_price_style_title;
      TextView makePriceStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (makePriceStyleTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemMakePriceStyleBinding((LinearLayout) rootView, makePriceStyleImage,
          makePriceStyleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
