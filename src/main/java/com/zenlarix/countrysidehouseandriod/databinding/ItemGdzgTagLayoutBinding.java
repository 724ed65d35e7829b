/*
 * Binds the item_gdzg_tag_layout layout, a LinearLayout root with one TextView, to the field
 * gdzgTag. inflate builds the layout and hands the root to bind, and bind also works on a view the
 * caller already holds.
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

public final class ItemGdzgTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gdzgTag;

  private ItemGdzgTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView gdzgTag) {
    this.rootView = rootView;
    this.gdzgTag = gdzgTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdzgTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. Attaching happens through addView when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static ItemGdzgTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gdzg_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdzgTagLayoutBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block. A null lookup throws at once, naming
    // R.id.gdzg_tag by its resource name.
    TextView gdzgTag = ViewBindings.findChildViewById(rootView, R.id.gdzg_tag);
    if (gdzgTag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.gdzg_tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemGdzgTagLayoutBinding((LinearLayout) rootView, gdzgTag);
  }
}
