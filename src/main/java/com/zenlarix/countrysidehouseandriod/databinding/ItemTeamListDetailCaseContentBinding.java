/*
 * Wraps the inflated item layout that holds one image view and exposes that view as a typed field.
 * Both inflate overloads end in bind, which is the only path that constructs an instance. bind
 * fails with an exception naming the missing id.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ItemTeamListDetailCaseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teamListDetailCaseImage;

  private ItemTeamListDetailCaseContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teamListDetailCaseImage) {
    this.rootView = rootView;
    this.teamListDetailCaseImage = teamListDetailCaseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamListDetailCaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListDetailCaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_list_detail_case_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListDetailCaseContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.team_list_detail_case_image;
      ImageView teamListDetailCaseImage = ViewBindings.findChildViewById(rootView, id);
      if (teamListDetailCaseImage == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ItemTeamListDetailCaseContentBinding((LinearLayout) rootView, teamListDetailCaseImage);
    }
    // Turns the numeric id into its full resource name, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
