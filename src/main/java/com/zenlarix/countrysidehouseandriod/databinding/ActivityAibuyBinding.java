/*
 * Gives typed access to the views of the activity_aibuy layout. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by id, wraps the toolbar view in its own
 * LayoutTitleThemeBinding, and hands the results to the private constructor. Every field is final
 * and set once, so a binding always refers to views found under one root, and bind fails on the
 * first id it cannot find instead of returning a partial binding.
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

public final class ActivityAibuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiBuyNumValueId;

  @NonNull
  public final TextView aiBuySubmitBtnId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Both TextView parameters have the same type, so swapping them at the call in bind would still
   * compile but put each field on the wrong view.
   */
  private ActivityAibuyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAibuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAibuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // forced to false. The root is added by hand below, so attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_aibuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAibuyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is overwritten before each search, so after a break it holds the view that was missing.
      // If ai_buy_submit_btn_id is absent, the error names that id and the toolbar lookup is never
      // reached.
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityAibuyBinding((ConstraintLayout) rootView, aiBuyNumValueId,
          aiBuySubmitBtnId, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
