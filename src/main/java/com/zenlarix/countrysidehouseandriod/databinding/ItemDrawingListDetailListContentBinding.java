/*
 * Binds the item_drawing_list_detail_list_content view tree, a root LinearLayout with a single
 * ImageView, to typed fields. Both inflate methods build the tree and call bind. bind looks up the
 * ImageView by id and either returns the binding or throws an error naming the missing id.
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

public final class ItemDrawingListDetailListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawingListDetailListImage;

  private ItemDrawingListDetailListContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawingListDetailListImage) {
    this.rootView = rootView;
    this.drawingListDetailListImage = drawingListDetailListImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawingListDetailListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): there is no parent, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawingListDetailListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawing_list_detail_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawingListDetailListContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // With only one required view, the break can only happen for drawing_list_detail_list_image.
    missingId: {
      id = R.id.drawing_list_detail_list_image;
      ImageView drawingListDetailListImage = ViewBindings.findChildViewById(rootView, id);
      if (drawingListDetailListImage == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new ItemDrawingListDetailListContentBinding((LinearLayout) rootView,
          drawingListDetailListImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
