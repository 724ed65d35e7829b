/*
 * Wraps the item_drawing_xiangsi_layout view tree: a root LinearLayout holding a detail TextView,
 * an ImageView and a title TextView. It has the same shape as the drawing list item binding above
 * but its own ids. inflate builds the tree and delegates to bind, which resolves the three ids in
 * order and throws on the first one missing.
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

public final class ItemDrawingXiangsiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawingDetailXiangsi;

  @NonNull
  public final ImageView drawingImageXiangsi;

  @NonNull
  public final TextView drawingTitleXiangsi;

  /**
   * Private; instances come only from bind, after all three views are found.
   */
  private ItemDrawingXiangsiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawingDetailXiangsi, @NonNull ImageView drawingImageXiangsi,
      @NonNull TextView drawingTitleXiangsi) {
    this.rootView = rootView;
    this.drawingDetailXiangsi = drawingDetailXiangsi;
    this.drawingImageXiangsi = drawingImageXiangsi;
    this.drawingTitleXiangsi = drawingTitleXiangsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawingXiangsiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root unattached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawingXiangsiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawing_xiangsi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawingXiangsiLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // Order is detail, image, title. Only the first missing one is reported, so a layout lacking
    // two of them reveals the second only after the first is added.
    missingId: {
      id = R.id.drawing_detail_xiangsi;
      TextView drawingDetailXiangsi = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailXiangsi == null) {
        break missingId;
      }

      id = R.id.drawing_image_xiangsi;
      ImageView drawingImageXiangsi = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageXiangsi == null) {
        break missingId;
      }

      id = R.id.drawing_title_xiangsi;
      TextView drawingTitleXiangsi = ViewBindings.findChildViewById(rootView, id);
      if (drawingTitleXiangsi == null) {
        break missingId;
      }

      return new ItemDrawingXiangsiLayoutBinding((LinearLayout) rootView, drawingDetailXiangsi,
          drawingImageXiangsi, drawingTitleXiangsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException with the id's resource name, so the message names the view
    // rather than its raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
