/*
 * Exposes the item_drawing_list_top_data_content view tree: a root LinearLayout holding a TextView
 * and a nested LinearLayout. inflate builds the tree and hands it to bind. bind finds the
 * TextView, then the inner LinearLayout, by id and passes both to the private constructor.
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

public final class ItemDrawingListTopDataContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawingListTopDataId;

  /**
   * A child container separate from the root; getRoot returns the outer LinearLayout, not this
   * one.
   */
  @NonNull
  public final LinearLayout drawingViewContentId;

  private ItemDrawingListTopDataContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawingListTopDataId, @NonNull LinearLayout drawingViewContentId) {
    this.rootView = rootView;
    this.drawingListTopDataId = drawingListTopDataId;
    this.drawingViewContentId = drawingViewContentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawingListTopDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawingListTopDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching waits for the check below.
    // That check calls addView on parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drawing_list_top_data_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawingListTopDataContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.drawing_list_top_data_id;
      TextView drawingListTopDataId = ViewBindings.findChildViewById(rootView, id);
      if (drawingListTopDataId == null) {
        break missingId;
      }

      id = R.id.drawing_view_content_id;
      LinearLayout drawingViewContentId = ViewBindings.findChildViewById(rootView, id);
      if (drawingViewContentId == null) {
        break missingId;
      }

      return new ItemDrawingListTopDataContentBinding((LinearLayout) rootView,
          drawingListTopDataId, drawingViewContentId);
    }
    // If the TextView is missing, id is R.id.drawing_list_top_data_id and the nested layout is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
