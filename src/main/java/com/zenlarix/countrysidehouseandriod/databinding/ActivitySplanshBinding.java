/*
 * Wraps the activity_splansh layout, exposing its root ConstraintLayout both through getRoot and
 * through the main field, plus one text view. inflate builds the tree and hands the root to bind,
 * which requires only goto_main_id to be present among the children.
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

public final class ActivitySplanshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gotoMainId;

  /**
   * Same object as rootView: bind assigns it from the root instead of searching the children for
   * it.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivitySplanshBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gotoMainId, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.gotoMainId = gotoMainId;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplanshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplanshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splansh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplanshBinding bind(@NonNull View rootView) {
    int id;
    // goto_main_id is the only id searched, so it is the only name the exception below can carry.
    missingId: {
      id = R.id.goto_main_id;
      TextView gotoMainId = ViewBindings.findChildViewById(rootView, id);
      if (gotoMainId == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySplanshBinding((ConstraintLayout) rootView, gotoMainId, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
