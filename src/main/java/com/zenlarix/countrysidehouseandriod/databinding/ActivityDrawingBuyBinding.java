/*
 * Binds the activity_drawing_buy layout into typed fields: two TextViews and the nested toolbar
 * binding. inflate creates the tree and delegates to bind. bind looks up each child by id in a
 * fixed order and builds the object only when all of them exist. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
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

public final class ActivityDrawingBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so bind's generic lookup is cast to TextView on assignment. A child with
   * this id but of another class fails that cast instead of yielding null.
   */
  @NonNull
  public final TextView aiBuyNumValueId;

  @NonNull
  public final TextView aiBuySubmitBtnId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Both TextView parameters share a type, so swapping them in the call from bind would still
   * compile and cross the two fields. Keep the argument order aligned.
   */
  private ActivityDrawingBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiBuyNumValueId, @NonNull TextView aiBuySubmitBtnId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.aiBuyNumValueId = aiBuyNumValueId;
    this.aiBuySubmitBtnId = aiBuySubmitBtnId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must be false here for inflate, because the explicit addView below is what
    // attaches the root. A null parent is only allowed with attachToParent false.
    View root = inflater.inflate(R.layout.activity_drawing_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingBuyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ai_buy_num_value_id;
      TextView aiBuyNumValueId = ViewBindings.findChildViewById(rootView, id);
      if (aiBuyNumValueId == null) {
        break missingId;
      }

      id = R.id.ai_buy_submit_btn_id;
      TextView aiBuySubmitBtnId = ViewBindings.findChildViewById(rootView, id);
      if (aiBuySubmitBtnId == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because the class keeps only its nested binding.
      // The toolbar field exposes whatever LayoutTitleThemeBinding.bind returns, not the View
      // itself.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The ConstraintLayout cast is the last check. A root of another class gets through every id
      // lookup before failing with ClassCastException.
      return new ActivityDrawingBuyBinding((ConstraintLayout) rootView, aiBuyNumValueId,
          aiBuySubmitBtnId, binding_toolbar);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // the child that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
