/*
 * Binds the item_material_list_case_content layout, a LinearLayout root holding a detail text, an
 * image and a title text, to final fields. The inflate overloads create the tree from the layout
 * resource and then call bind, which resolves the three children in a fixed order. bind throws as
 * soon as any of them is missing, so a holder is only returned when all views exist.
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

public final class ItemMaterialListCaseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialListCaseDetail;

  @NonNull
  public final ImageView materialListCaseImage;

  @NonNull
  public final TextView materialListCaseTitle;

  private ItemMaterialListCaseContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView materialListCaseDetail, @NonNull ImageView materialListCaseImage,
      @NonNull TextView materialListCaseTitle) {
    this.rootView = rootView;
    this.materialListCaseDetail = materialListCaseDetail;
    this.materialListCaseImage = materialListCaseImage;
    this.materialListCaseTitle = materialListCaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialListCaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialListCaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView rather than by the inflater. The parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_list_case_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialListCaseContentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order: detail, then image, then title. A break jumps past the
    // return with id still set to the failing lookup, so a layout missing both image and title
    // reports only the image.
    missingId: {
      id = R.id.material_list_case_detail;
      TextView materialListCaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (materialListCaseDetail == null) {
        break missingId;
      }

      id = R.id.material_list_case_image;
      ImageView materialListCaseImage = ViewBindings.findChildViewById(rootView, id);
      if (materialListCaseImage == null) {
        break missingId;
      }

      id = R.id.material_list_case_title;
      TextView materialListCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialListCaseTitle == null) {
        break missingId;
      }

      // The root is cast, not checked, so bind expects a view whose class is LinearLayout or a
      // subclass of it.
      return new ItemMaterialListCaseContentBinding((LinearLayout) rootView, materialListCaseDetail,
          materialListCaseImage, materialListCaseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
