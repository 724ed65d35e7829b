/*
 * Binds the ai_list_content_layout_detail_ai_image_layout tree, a LinearLayout holding one
 * ImageView and one TextView, to final fields. inflate produces the tree and calls bind. bind
 * requires both children and, if either is missing, throws an exception naming the first absent
 * id.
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

public final class AiListContentLayoutDetailAiImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aiListDetailAiListImage;

  @NonNull
  public final TextView tugaimaId;

  /**
   * Private so that instances come only from bind, which ensures all three references are
   * non-null.
   */
  private AiListContentLayoutDetailAiImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aiListDetailAiListImage, @NonNull TextView tugaimaId) {
    this.rootView = rootView;
    this.aiListDetailAiListImage = aiListDetailAiListImage;
    this.tugaimaId = tugaimaId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiListContentLayoutDetailAiImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiListContentLayoutDetailAiImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params come from it. false keeps the inflater
    // from attaching the root, leaving that to addView below.
    View root = inflater.inflate(R.layout.ai_list_content_layout_detail_ai_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiListContentLayoutDetailAiImageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The image is checked before the text, so if both are absent the exception names
      // ai_list_detail__ai_list_image.
      id = R.id.ai_list_detail__ai_list_image;
      ImageView aiListDetailAiListImage = ViewBindings.findChildViewById(rootView, id);
      if (aiListDetailAiListImage == null) {
        break missingId;
      }

      id = R.id.tugaima_id;
      TextView tugaimaId = ViewBindings.findChildViewById(rootView, id);
      if (tugaimaId == null) {
        break missingId;
      }

      return new AiListContentLayoutDetailAiImageLayoutBinding((LinearLayout) rootView,
          aiListDetailAiListImage, tugaimaId);
    }
    // Reached only through the break, at which point id equals whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
