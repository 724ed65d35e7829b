/*
 * Binds the activity_case_add_city layout to a RecyclerView and a toolbar. inflate builds the tree
 * and calls bind. bind looks both views up by id, wraps the toolbar view in a
 * LayoutTitleThemeBinding, and stores them with the ConstraintLayout root in final fields. bind
 * throws a NullPointerException naming the first id it cannot find, so a binding never holds a
 * missing view.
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

public final class ActivityCaseAddCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.provinceRecycleView even in this city layout; the id, not the field name,
   * decides which view lands here.
   */
  @NonNull
  public final RecyclerView provinceRecycleView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityCaseAddCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView provinceRecycleView, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.provinceRecycleView = provinceRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, since attach is forced to false. The
    // addView below does the attaching and throws when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_case_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseAddCityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // If provinceRecycleView is absent, id still holds its value at the break, so the error
      // names it and the toolbar is never looked up.
      id = R.id.provinceRecycleView;
      RecyclerView provinceRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (provinceRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCaseAddCityBinding((ConstraintLayout) rootView, provinceRecycleView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
