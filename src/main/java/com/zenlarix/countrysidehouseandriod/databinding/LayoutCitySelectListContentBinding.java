/*
 * Holds the inflated city list entry layout and its one text view, cityNameSubContentId. Instances
 * come only from bind, called directly or through inflate, so the field is set whenever an
 * instance exists.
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

public final class LayoutCitySelectListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameSubContentId;

  private LayoutCitySelectListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityNameSubContentId) {
    this.rootView = rootView;
    this.cityNameSubContentId = cityNameSubContentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitySelectListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitySelectListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_city_select_list_content, parent, false);
    // Only valid with a non-null parent; if attachToParent is true and parent is null, this call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitySelectListContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.city_name_sub_content_id;
      TextView cityNameSubContentId = ViewBindings.findChildViewById(rootView, id);
      if (cityNameSubContentId == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, which is the type getRoot returns.
      return new LayoutCitySelectListContentBinding((LinearLayout) rootView, cityNameSubContentId);
    }
    // The id still refers to the lookup that failed, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
