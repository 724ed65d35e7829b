/*
 * Wraps the root of the activity_my_score layout, which exposes no child views by ID, so the
 * binding holds only the root. Both inflate overloads delegate to bind, which rejects a null root
 * and casts it to ConstraintLayout.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityMyScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMyScoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyScoreBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. Casting null would succeed, so without
    // this check the binding could store a null root and fail only later in getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityMyScoreBinding((ConstraintLayout) rootView);
  }
}
