/*
 * Holds direct references to the views of the activity_my_download layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout, which then calls bind, or call bind
 * on a root that is already inflated. bind looks up each required child by ID, wraps the toolbar
 * view in its own nested binding, and builds the instance only when every child is found. A
 * missing child stops construction with a NullPointerException that names the resource.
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

public final class ActivityMyDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myDownloadListRecycleView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityMyDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myDownloadListRecycleView, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.myDownloadListRecycleView = myDownloadListRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // while still using parent to build layout params. Attaching is then done by hand, so bind
    // always receives that root. When attachToParent is true, parent is dereferenced and must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    // Lookups run in a fixed order, so when several views are missing, the first one checked is
    // the one reported.
    missingId: {
      id = R.id.myDownloadListRecycleView;
      RecyclerView myDownloadListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadListRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are reached through this nested binding, not through fields on
      // this class.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityMyDownloadBinding((ConstraintLayout) rootView, myDownloadListRecycleView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
