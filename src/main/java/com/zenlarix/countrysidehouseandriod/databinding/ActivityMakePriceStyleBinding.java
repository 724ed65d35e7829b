/*
 * Binds the activity_make_price_style layout: a ConstraintLayout root holding a RecyclerView and a
 * nested toolbar binding. Each inflate overload inflates that layout and calls bind. bind finds
 * the list first and then the toolbar, and fails with a NullPointerException naming whichever id
 * is absent first.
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

public final class ActivityMakePriceStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view is held as a reference only; it gets no adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView makePriceStyleRecycleView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityMakePriceStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView makePriceStyleRecycleView, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.makePriceStyleRecycleView = makePriceStyleRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakePriceStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakePriceStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater can build layout params for the root from it, while any
    // attaching is left to addView below; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_make_price_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakePriceStyleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Checked before the toolbar, so a layout missing both ids reports
      // make_price_style_RecycleView.
      id = R.id.make_price_style_RecycleView;
      RecyclerView makePriceStyleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (makePriceStyleRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding before construction, so a failure inside
      // that nested bind surfaces here.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityMakePriceStyleBinding((ConstraintLayout) rootView,
          makePriceStyleRecycleView, binding_toolbar);
    }
    // id holds the failed lookup, e.g. R.id.toolbar when only the list was found, and the resource
    // name is built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
