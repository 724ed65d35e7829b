/*
 * Binds the item_map_select_address_content layout, a LinearLayout root with a single TextView, so
 * callers can reach mapListSelectAddressId directly after inflate or bind.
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

public final class ItemMapSelectAddressContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapListSelectAddressId;

  private ItemMapSelectAddressContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mapListSelectAddressId) {
    this.rootView = rootView;
    this.mapListSelectAddressId = mapListSelectAddressId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSelectAddressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSelectAddressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; the view is added to it below just when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_map_select_address_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSelectAddressContentBinding bind(@NonNull View rootView) {
    // With only one child to find, there is no labeled block; the single null check throws at once
    // with that ID's resource name.
    int id = R.id.map_list_select_address_id;
    TextView mapListSelectAddressId = ViewBindings.findChildViewById(rootView, id);
    if (mapListSelectAddressId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast assumes a LinearLayout; any other root type throws ClassCastException even
    // after the child lookup succeeded.
    return new ItemMapSelectAddressContentBinding((LinearLayout) rootView, mapListSelectAddressId);
  }
}
