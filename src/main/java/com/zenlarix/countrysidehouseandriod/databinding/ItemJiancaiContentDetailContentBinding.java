/*
 * Binds the item_jiancai_content_detail_content layout, a LinearLayout root with an ImageView and
 * a TextView, to jianCaiContentImageId and jianCaiContentTitleId. inflate builds the views and
 * passes the root to bind. bind looks up the image first and the title second, and returns a
 * binding only when both exist; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ItemJiancaiContentDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jianCaiContentImageId;

  @NonNull
  public final TextView jianCaiContentTitleId;

  private ItemJiancaiContentDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView jianCaiContentImageId, @NonNull TextView jianCaiContentTitleId) {
    this.rootView = rootView;
    this.jianCaiContentImageId = jianCaiContentImageId;
    this.jianCaiContentTitleId = jianCaiContentTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiancaiContentDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiancaiContentDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent and returns the item root. Attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_jiancai_content_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiancaiContentDetailContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if the image is present but the title is absent, id is reassigned to
    // R.id.jian_cai_content_title_id before that lookup returns null. The break hands that id to
    // the throw, and the image found so far is discarded. If both views are absent, only the image
    // id is reported.
    missingId: {
      id = R.id.jian_cai_content_image_id;
      ImageView jianCaiContentImageId = ViewBindings.findChildViewById(rootView, id);
      if (jianCaiContentImageId == null) {
        break missingId;
      }

      id = R.id.jian_cai_content_title_id;
      TextView jianCaiContentTitleId = ViewBindings.findChildViewById(rootView, id);
      if (jianCaiContentTitleId == null) {
        break missingId;
      }

      return new ItemJiancaiContentDetailContentBinding((LinearLayout) rootView,
          jianCaiContentImageId, jianCaiContentTitleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
