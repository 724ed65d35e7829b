/*
 * Wraps the item_drawing_list_content view tree: a root LinearLayout holding a detail TextView, an
 * ImageView and a title TextView. inflate builds the tree, attaches it to a parent only when
 * asked, and returns bind's result. bind checks each of the three ids and builds the binding
 * through the private constructor.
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

public final class ItemDrawingListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawingDetail;

  @NonNull
  public final ImageView drawingImage;

  @NonNull
  public final TextView drawingTitle;

  private ItemDrawingListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawingDetail, @NonNull ImageView drawingImage,
      @NonNull TextView drawingTitle) {
    this.rootView = rootView;
    this.drawingDetail = drawingDetail;
    this.drawingImage = drawingImage;
    this.drawingTitle = drawingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawingListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the result's root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawingListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawing_list_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawingListContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.drawing_detail;
      TextView drawingDetail = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetail == null) {
        break missingId;
      }

      id = R.id.drawing_image;
      // If the view with this id is not an ImageView, the assignment throws ClassCastException
      // rather than reaching the missing-view error.
      ImageView drawingImage = ViewBindings.findChildViewById(rootView, id);
      if (drawingImage == null) {
        break missingId;
      }

      id = R.id.drawing_title;
      TextView drawingTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawingTitle == null) {
        break missingId;
      }

      return new ItemDrawingListContentBinding((LinearLayout) rootView, drawingDetail, drawingImage,
          drawingTitle);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
