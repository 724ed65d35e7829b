/*
 * Provides typed access to the RecyclerView and toolbar of the activity_case_add_province layout.
 * inflate produces the view tree and forwards it to bind. bind resolves both children by id, wraps
 * the toolbar view in a LayoutTitleThemeBinding, and builds the instance through the private
 * constructor. All fields are final and come from one root. bind throws a NullPointerException
 * naming the first missing id instead of leaving a field null.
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

public final class ActivityCaseAddProvinceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.provinceRecycleView, which this layout shares by name with the city and
   * district layouts. Lookups are limited to this layout's root.
   */
  @NonNull
  public final RecyclerView provinceRecycleView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityCaseAddProvinceBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCaseAddProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseAddProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater generate layout params for the root, but attaching is left to
    // the addView below. That addView throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_case_add_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseAddProvinceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id holds the lookup in progress, so if provinceRecycleView is missing the error names it
      // and the toolbar is never searched for.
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
      return new ActivityCaseAddProvinceBinding((ConstraintLayout) rootView, provinceRecycleView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
