/*
 * Wraps the item_material_tag_content layout, whose LinearLayout root contains one text view found
 * by the material_tag ID. Inflation and binding share one path: inflate builds the tree, and bind
 * looks up the single child or throws.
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

public final class ItemMaterialTagContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialTag;

  private ItemMaterialTagContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView materialTag) {
    this.rootView = rootView;
    this.materialTag = materialTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialTagContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialTagContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. The later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_tag_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialTagContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only way out of this block is a missing material_tag view, so
      // the exception always names that ID.
      id = R.id.material_tag;
      TextView materialTag = ViewBindings.findChildViewById(rootView, id);
      if (materialTag == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMaterialTagContentBinding((LinearLayout) rootView, materialTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
