/*
 * Binds a city list layout that holds a text view and a RecyclerView, exposed as cityPrivinceId
 * and idRecycleviewSubCity. inflate produces the LinearLayout root and passes it to bind, which
 * looks up both views in order and throws if either is absent. Setting the text and giving the
 * RecyclerView an adapter are left to callers.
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

public final class LayoutCitySelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityPrivinceId;

  @NonNull
  public final RecyclerView idRecycleviewSubCity;

  private LayoutCitySelectListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityPrivinceId, @NonNull RecyclerView idRecycleviewSubCity) {
    this.rootView = rootView;
    this.cityPrivinceId = cityPrivinceId;
    this.idRecycleviewSubCity = idRecycleviewSubCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitySelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitySelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachment is turned off in this call.
    View root = inflater.inflate(R.layout.layout_city_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitySelectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The text view is checked first, so when both views are missing the error names
    // city_privince_id.
    missingId: {
      id = R.id.city_privince_id;
      TextView cityPrivinceId = ViewBindings.findChildViewById(rootView, id);
      if (cityPrivinceId == null) {
        break missingId;
      }

      id = R.id.id_recycleview_sub_city;
      // Assigning to RecyclerView inserts a cast, so a view of another class under this id throws
      // ClassCastException here instead of being reported as missing.
      RecyclerView idRecycleviewSubCity = ViewBindings.findChildViewById(rootView, id);
      if (idRecycleviewSubCity == null) {
        break missingId;
      }

      return new LayoutCitySelectListBinding((LinearLayout) rootView, cityPrivinceId,
          idRecycleviewSubCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view surfaces only as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
