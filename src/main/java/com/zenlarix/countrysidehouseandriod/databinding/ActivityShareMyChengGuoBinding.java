/*
 * Gives typed access to the activity_share_my_cheng_guo layout: three TextViews, a RecyclerView, a
 * nested toolbar binding and the root exposed as main. inflate builds the tree from that layout
 * and passes it to bind. bind looks up each view by R.id in a fixed order and throws, naming the
 * first ID it cannot find. Only bind calls the private constructor, so every non-null field refers
 * to a view found in that tree.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityShareMyChengGuoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cehngguoNoDataId;

  @NonNull
  public final RecyclerView chengGuoRecycleView;

  @NonNull
  public final TextView clickNumId;

  /**
   * Holds the same object as rootView; bind casts the root once for this field and once more for
   * the constructor.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView newUserNumId;

  /**
   * A nested binding made by LayoutTitleThemeBinding.bind over the view with R.id.toolbar.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityShareMyChengGuoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cehngguoNoDataId, @NonNull RecyclerView chengGuoRecycleView,
      @NonNull TextView clickNumId, @NonNull ConstraintLayout main,
      @NonNull TextView newUserNumId, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.cehngguoNoDataId = cehngguoNoDataId;
    this.chengGuoRecycleView = chengGuoRecycleView;
    this.clickNumId = clickNumId;
    this.main = main;
    this.newUserNumId = newUserNumId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMyChengGuoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMyChengGuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says; attaching, if wanted, is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_share_my_cheng_guo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMyChengGuoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.cehngguo_no_data_id;
      TextView cehngguoNoDataId = ViewBindings.findChildViewById(rootView, id);
      if (cehngguoNoDataId == null) {
        break missingId;
      }

      id = R.id.cheng_guo_RecycleView;
      RecyclerView chengGuoRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (chengGuoRecycleView == null) {
        break missingId;
      }

      id = R.id.click_num_id;
      TextView clickNumId = ViewBindings.findChildViewById(rootView, id);
      if (clickNumId == null) {
        break missingId;
      }

      // If one of the first three lookups fails, the missing-view error is thrown before this cast
      // is tried. Otherwise a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.new_user_num_id;
      TextView newUserNumId = ViewBindings.findChildViewById(rootView, id);
      if (newUserNumId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityShareMyChengGuoBinding((ConstraintLayout) rootView, cehngguoNoDataId,
          chengGuoRecycleView, clickNumId, main, newUserNumId, binding_toolbar);
    }
    // id keeps the value from the failed step. For example, a missing click_num_id reports that
    // name, and new_user_num_id and toolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
