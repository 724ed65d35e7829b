/*
 * Gives typed access to the activity_share_my_shou_yi layout: a LinearLayout, two TextViews, a
 * RecyclerView, a nested toolbar binding and the root exposed as main. inflate builds the tree
 * from that layout and hands it to bind. bind resolves each view by R.id in order and throws,
 * naming the first one missing. Instances come only from bind, since the constructor is private
 * and every field is final.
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

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityShareMyShouYiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout jiFenAllViewId;

  /**
   * Same object as rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView noDataId;

  @NonNull
  public final RecyclerView shouYiRecycleView;

  @NonNull
  public final TextView shouYiSumId;

  /**
   * Nested binding built through LayoutTitleThemeBinding.bind over the view with R.id.toolbar.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityShareMyShouYiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout jiFenAllViewId, @NonNull ConstraintLayout main,
      @NonNull TextView noDataId, @NonNull RecyclerView shouYiRecycleView,
      @NonNull TextView shouYiSumId, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.jiFenAllViewId = jiFenAllViewId;
    this.main = main;
    this.noDataId = noDataId;
    this.shouYiRecycleView = shouYiRecycleView;
    this.shouYiSumId = shouYiSumId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMyShouYiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMyShouYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the attach below is controlled only by attachToParent; parent
    // can still shape the layout params.
    View root = inflater.inflate(R.layout.activity_share_my_shou_yi, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMyShouYiBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.ji_fen_all_view_id;
      LinearLayout jiFenAllViewId = ViewBindings.findChildViewById(rootView, id);
      if (jiFenAllViewId == null) {
        break missingId;
      }

      // Runs after the ji_fen_all_view_id check. A missing first view is reported before the root
      // type is tested; after that, a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_data_id;
      TextView noDataId = ViewBindings.findChildViewById(rootView, id);
      if (noDataId == null) {
        break missingId;
      }

      id = R.id.shou_yi_RecycleView;
      RecyclerView shouYiRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shouYiRecycleView == null) {
        break missingId;
      }

      id = R.id.shou_yi_sum_id;
      TextView shouYiSumId = ViewBindings.findChildViewById(rootView, id);
      if (shouYiSumId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityShareMyShouYiBinding((ConstraintLayout) rootView, jiFenAllViewId, main,
          noDataId, shouYiRecycleView, shouYiSumId, binding_toolbar);
    }
    // id still holds the failed ID. For example, if shou_yi_RecycleView is absent, its name is
    // reported and the two later IDs are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
