/*
 * Binds the tag item layout, whose root is a LinearLayout, to its one text view, teamTag. bind
 * finds that view below a given root and wraps both. inflate first creates the root from the
 * layout resource and can add it to a parent.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ItemTeamListTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teamTag;

  /**
   * Private, so every instance comes from bind with both views already resolved.
   */
  private ItemTeamListTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView teamTag) {
    this.rootView = rootView;
    this.teamTag = teamTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamListTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_team_list_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListTagLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.team_tag;
      TextView teamTag = ViewBindings.findChildViewById(rootView, id);
      if (teamTag == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new ItemTeamListTagLayoutBinding((LinearLayout) rootView, teamTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
