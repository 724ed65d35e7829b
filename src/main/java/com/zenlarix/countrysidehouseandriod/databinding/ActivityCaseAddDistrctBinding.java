/*
 * Wraps the activity_case_add_distrct layout in typed references to its RecyclerView and toolbar.
 * inflate creates the tree and hands it to bind. bind finds each view by id, turns the toolbar
 * view into a LayoutTitleThemeBinding, and passes both with the ConstraintLayout root to the
 * private constructor. A lookup that comes back null ends bind with a NullPointerException naming
 * that id, so every field of a returned binding is set.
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

public final class ActivityCaseAddDistrctBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.provinceRecycleView, the same id the city and province bindings use, but
   * looked up only under this layout's root.
   */
  @NonNull
  public final RecyclerView provinceRecycleView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityCaseAddDistrctBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCaseAddDistrctBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseAddDistrctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and parent is used only for layout params. The
    // addView below attaches the root, and it fails if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_case_add_distrct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseAddDistrctBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups go in this order, so with both views missing the error reports
      // provinceRecycleView, not the toolbar.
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
      return new ActivityCaseAddDistrctBinding((ConstraintLayout) rootView, provinceRecycleView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
