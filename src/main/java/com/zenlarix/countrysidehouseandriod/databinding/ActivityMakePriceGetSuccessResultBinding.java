/*
 * Holds ready references to the ConstraintLayout root, nine TextViews and the nested toolbar
 * binding of the activity_make_price_get_success_result layout, so callers read and set these
 * views without repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and hands the results to
 * the private constructor. The first id that cannot be found stops binding with a
 * NullPointerException naming that id, so any instance that is returned has every field set to a
 * found view.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityMakePriceGetSuccessResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type gives callers the
   * concrete ConstraintLayout instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView successResultArea;

  @NonNull
  public final TextView successResultBody;

  @NonNull
  public final TextView successResultDiji;

  @NonNull
  public final TextView successResultDoor;

  @NonNull
  public final TextView successResultHeight;

  @NonNull
  public final TextView successResultTotal;

  @NonNull
  public final TextView successResultWater;

  @NonNull
  public final TextView successResultWuding;

  @NonNull
  public final TextView successResultZhuangshi;

  /**
   * Holds the nested binding built from the toolbar view in bind, not the toolbar view itself.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityMakePriceGetSuccessResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView successResultArea, @NonNull TextView successResultBody,
      @NonNull TextView successResultDiji, @NonNull TextView successResultDoor,
      @NonNull TextView successResultHeight, @NonNull TextView successResultTotal,
      @NonNull TextView successResultWater, @NonNull TextView successResultWuding,
      @NonNull TextView successResultZhuangshi, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.successResultArea = successResultArea;
    this.successResultBody = successResultBody;
    this.successResultDiji = successResultDiji;
    this.successResultDoor = successResultDoor;
    this.successResultHeight = successResultHeight;
    this.successResultTotal = successResultTotal;
    this.successResultWater = successResultWater;
    this.successResultWuding = successResultWuding;
    this.successResultZhuangshi = successResultZhuangshi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakePriceGetSuccessResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller attaches it, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakePriceGetSuccessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root from the parent, while attaching is done separately below; parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_make_price_get_success_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakePriceGetSuccessResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Lookups run in id-name order; if area and body are found but diji is not, id still equals
      // R.id.success_result_diji when the break fires, and the later views are never searched.
      id = R.id.success_result_area;
      TextView successResultArea = ViewBindings.findChildViewById(rootView, id);
      if (successResultArea == null) {
        break missingId;
      }

      id = R.id.success_result_body;
      TextView successResultBody = ViewBindings.findChildViewById(rootView, id);
      if (successResultBody == null) {
        break missingId;
      }

      id = R.id.success_result_diji;
      TextView successResultDiji = ViewBindings.findChildViewById(rootView, id);
      if (successResultDiji == null) {
        break missingId;
      }

      id = R.id.success_result_door;
      TextView successResultDoor = ViewBindings.findChildViewById(rootView, id);
      if (successResultDoor == null) {
        break missingId;
      }

      id = R.id.success_result_height;
      TextView successResultHeight = ViewBindings.findChildViewById(rootView, id);
      if (successResultHeight == null) {
        break missingId;
      }

      id = R.id.success_result_total;
      TextView successResultTotal = ViewBindings.findChildViewById(rootView, id);
      if (successResultTotal == null) {
        break missingId;
      }

      id = R.id.success_result_water;
      TextView successResultWater = ViewBindings.findChildViewById(rootView, id);
      if (successResultWater == null) {
        break missingId;
      }

      id = R.id.success_result_wuding;
      TextView successResultWuding = ViewBindings.findChildViewById(rootView, id);
      if (successResultWuding == null) {
        break missingId;
      }

      id = R.id.success_result_zhuangshi;
      TextView successResultZhuangshi = ViewBindings.findChildViewById(rootView, id);
      if (successResultZhuangshi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to LayoutTitleThemeBinding.bind rather than
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast means a layout whose root is not a ConstraintLayout fails here with a
      // ClassCastException rather than producing a binding.
      return new ActivityMakePriceGetSuccessResultBinding((ConstraintLayout) rootView,
          successResultArea, successResultBody, successResultDiji, successResultDoor,
          successResultHeight, successResultTotal, successResultWater, successResultWuding,
          successResultZhuangshi, binding_toolbar);
    }
    // id still holds the lookup that failed, so the message names it in full, e.g.
    // "com.zenlarix.countrysidehouseandriod:id/success_result_door".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time makes a layout without one of these views show up at once, rather than
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
