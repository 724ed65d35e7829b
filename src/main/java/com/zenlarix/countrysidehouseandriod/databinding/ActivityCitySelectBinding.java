/*
 * Wraps the activity_city_select layout so callers reach its RecyclerView and toolbar through
 * typed final fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind resolves each required child by id, hands the toolbar view to
 * LayoutTitleThemeBinding.bind, and only then constructs the instance. A missing child ends in a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityCitySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView citySelectRecycleView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private so that bind is the only way to get an instance, and every field comes from a lookup
   * that succeeded.
   */
  private ActivityCitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView citySelectRecycleView, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.citySelectRecycleView = citySelectRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but attaching is left to the
    // step below. attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.city_select_recycleView;
      RecyclerView citySelectRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (citySelectRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast to ConstraintLayout runs only after both children are found, so a root of another
      // class passes the lookups and then throws ClassCastException.
      return new ActivityCitySelectBinding((ConstraintLayout) rootView, citySelectRecycleView,
          binding_toolbar);
    }
    // getResourceName gives the package:type/entry form, so the message names the id, for example
    // ending in id/toolbar, instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
