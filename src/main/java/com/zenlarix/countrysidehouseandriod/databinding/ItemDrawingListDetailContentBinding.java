/*
 * Gives typed access to the item_drawing_list_detail_content view tree: a root LinearLayout with
 * two TextViews and a RecyclerView. inflate builds the tree and passes it to bind. bind resolves
 * desc, name and the RecyclerView by id, in that order. The binding only holds references; it sets
 * no adapter or layout manager on the RecyclerView.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ItemDrawingListDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawingListDetailDesc;

  @NonNull
  public final TextView drawingListDetailName;

  @NonNull
  public final RecyclerView drawingListDetailRecycleView;

  /**
   * Takes the views already found by bind; nothing here checks them again.
   */
  private ItemDrawingListDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawingListDetailDesc, @NonNull TextView drawingListDetailName,
      @NonNull RecyclerView drawingListDetailRecycleView) {
    this.rootView = rootView;
    this.drawingListDetailDesc = drawingListDetailDesc;
    this.drawingListDetailName = drawingListDetailName;
    this.drawingListDetailRecycleView = drawingListDetailRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawingListDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawingListDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the caller choose. With a non-null parent, the root still
    // gets layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.item_drawing_list_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawingListDetailContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.drawing_list_detail_desc;
      TextView drawingListDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (drawingListDetailDesc == null) {
        break missingId;
      }

      id = R.id.drawing_list_detail_name;
      TextView drawingListDetailName = ViewBindings.findChildViewById(rootView, id);
      if (drawingListDetailName == null) {
        break missingId;
      }

      // The RecyclerView is found the same way as the TextViews. If the view with this id is not a
      // RecyclerView, the assignment throws ClassCastException.
      id = R.id.drawing_list_detail_recycleView;
      RecyclerView drawingListDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (drawingListDetailRecycleView == null) {
        break missingId;
      }

      return new ItemDrawingListDetailContentBinding((LinearLayout) rootView, drawingListDetailDesc,
          drawingListDetailName, drawingListDetailRecycleView);
    }
    // Example: with desc and name present and the RecyclerView absent, id is
    // R.id.drawing_list_detail_recycleView and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
