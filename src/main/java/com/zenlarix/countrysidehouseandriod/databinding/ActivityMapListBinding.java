/*
 * Holds typed, non-null references to the views of R.layout.activity_map_list: a map view, a
 * bottom LinearLayout, a RecyclerView, a TextView, a SmartRefreshLayout and the toolbar. Both
 * inflate overloads build the tree and hand its root to bind. bind looks up each child by id in a
 * fixed order and either constructs the binding or throws, naming the first id it could not find.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityMapListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout houseBottomContentId;

  @NonNull
  public final RecyclerView houseListRecycleView;

  @NonNull
  public final TextView openButtonId;

  @NonNull
  public final SmartRefreshLayout refreshLayoutHouse;

  /**
   * Wrapped in its own LayoutTitleThemeBinding, so the toolbar's inner views are reached as typed
   * fields of that binding.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityMapListBinding(@NonNull ConstraintLayout rootView, @NonNull MapView bmapView,
      @NonNull LinearLayout houseBottomContentId, @NonNull RecyclerView houseListRecycleView,
      @NonNull TextView openButtonId, @NonNull SmartRefreshLayout refreshLayoutHouse,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.houseBottomContentId = houseBottomContentId;
    this.houseListRecycleView = houseListRecycleView;
    this.openButtonId = openButtonId;
    this.refreshLayoutHouse = refreshLayoutHouse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root that bind needs rather
    // than the parent; attaching is done by hand below, and with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id and skips the rest. For
    // example, if bmapView is found but house_bottom_content_id is not, the block exits at the
    // second check and the error names house_bottom_content_id.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.house_bottom_content_id;
      LinearLayout houseBottomContentId = ViewBindings.findChildViewById(rootView, id);
      if (houseBottomContentId == null) {
        break missingId;
      }

      id = R.id.houseListRecycleView;
      RecyclerView houseListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (houseListRecycleView == null) {
        break missingId;
      }

      id = R.id.open_button_id;
      TextView openButtonId = ViewBindings.findChildViewById(rootView, id);
      if (openButtonId == null) {
        break missingId;
      }

      id = R.id.refreshLayout_house;
      SmartRefreshLayout refreshLayoutHouse = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutHouse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // May itself throw if a view inside the included toolbar layout is missing.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityMapListBinding((ConstraintLayout) rootView, bmapView,
          houseBottomContentId, houseListRecycleView, openButtonId, refreshLayoutHouse,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
