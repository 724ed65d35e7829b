/*
 * Holds typed references into the item_case_add_oss_content view tree: its root LinearLayout, an
 * ImageView and a TextView. inflate builds the tree and passes it to bind. bind can also be called
 * on a tree inflated elsewhere; it resolves the two children by id before handing them to the
 * private constructor.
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

public final class ItemCaseAddOssContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView caseOssListImageId;

  @NonNull
  public final TextView ossListDeleteTitleId;

  private ItemCaseAddOssContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView caseOssListImageId, @NonNull TextView ossListDeleteTitleId) {
    this.rootView = rootView;
    this.caseOssListImageId = caseOssListImageId;
    this.ossListDeleteTitleId = ossListDeleteTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseAddOssContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseAddOssContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must not be null then. With false,
    // the returned root is left unattached.
    View root = inflater.inflate(R.layout.item_case_add_oss_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseAddOssContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.case_oss_list_image_id;
      ImageView caseOssListImageId = ViewBindings.findChildViewById(rootView, id);
      if (caseOssListImageId == null) {
        break missingId;
      }

      id = R.id.oss_list_delete_title_id;
      TextView ossListDeleteTitleId = ViewBindings.findChildViewById(rootView, id);
      if (ossListDeleteTitleId == null) {
        break missingId;
      }

      // Both children are known to be non-null here, matching the @NonNull fields. The root cast
      // needs the layout's top view to be a LinearLayout.
      return new ItemCaseAddOssContentBinding((LinearLayout) rootView, caseOssListImageId,
          ossListDeleteTitleId);
    }
    // Looks up the name of the id that failed, for example the image's id if the first lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
