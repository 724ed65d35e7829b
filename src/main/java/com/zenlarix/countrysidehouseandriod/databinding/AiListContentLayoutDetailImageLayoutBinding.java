/*
 * Wraps the ai_list_content_layout_detail_image_layout views, a LinearLayout holding a
 * RecyclerView and a name TextView, in one object with final fields. Either inflate overload
 * builds the tree from the layout resource and hands it to bind. bind can also be called directly
 * on a tree inflated elsewhere, provided its root is a LinearLayout and both child ids are
 * present.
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

public final class AiListContentLayoutDetailImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aiListDetailDetailRecycleView;

  @NonNull
  public final TextView aiListDetailName;

  private AiListContentLayoutDetailImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aiListDetailDetailRecycleView, @NonNull TextView aiListDetailName) {
    this.rootView = rootView;
    this.aiListDetailDetailRecycleView = aiListDetailDetailRecycleView;
    this.aiListDetailName = aiListDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiListContentLayoutDetailImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiListContentLayoutDetailImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_list_content_layout_detail_image_layout, parent, false);
    // Runs only when attachToParent is true, which needs a non-null parent. The root is then added
    // as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiListContentLayoutDetailImageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ai_list_detail_detail_recycleView;
      // Lookup order decides which id is reported. The RecyclerView is checked first, so if both
      // children are missing the message names ai_list_detail_detail_recycleView.
      RecyclerView aiListDetailDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (aiListDetailDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.ai_list_detail_name;
      TextView aiListDetailName = ViewBindings.findChildViewById(rootView, id);
      if (aiListDetailName == null) {
        break missingId;
      }

      return new AiListContentLayoutDetailImageLayoutBinding((LinearLayout) rootView,
          aiListDetailDetailRecycleView, aiListDetailName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
