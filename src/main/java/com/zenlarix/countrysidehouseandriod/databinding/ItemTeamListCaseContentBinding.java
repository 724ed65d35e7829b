/*
 * Holds typed references to three TextViews and one ImageView inside the LinearLayout inflated
 * from item_team_list_case_content. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up the four views by ID in order and either returns a new instance or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

/**
 * A view binding class for the layout file {@code item_team_list_case_content.xml}. This class
 * provides references to views that have an ID and helper methods for inflating views and binding
 * them to data.
 */
public final class ItemTeamListCaseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teamListCaseArea;

  @NonNull
  public final TextView teamListCaseCity;

  @NonNull
  public final TextView teamListCaseCost;

  /**
   * Looked up last in bind, so it is checked only after the three TextViews were found.
   */
  @NonNull
  public final ImageView teamListCaseImage;

  /**
   * Private; bind is the only caller and passes four views already checked for null.
   */
  private ItemTeamListCaseContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teamListCaseArea, @NonNull TextView teamListCaseCity,
      @NonNull TextView teamListCaseCost, @NonNull ImageView teamListCaseImage) {
    this.rootView = rootView;
    this.teamListCaseArea = teamListCaseArea;
    this.teamListCaseCity = teamListCaseCity;
    this.teamListCaseCost = teamListCaseCost;
    this.teamListCaseImage = teamListCaseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the row is returned unattached.
   */
  @NonNull
  public static ItemTeamListCaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListCaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; passing attach false makes inflate return
    // the row itself for bind.
    View root = inflater.inflate(R.layout.item_team_list_case_content, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListCaseContentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // break leaves this block with id set to the missing view's ID, skipping the return.
    missingId: {
      id = R.id.team_list_case_area;
      TextView teamListCaseArea = ViewBindings.findChildViewById(rootView, id);
      if (teamListCaseArea == null) {
        break missingId;
      }

      id = R.id.team_list_case_city;
      TextView teamListCaseCity = ViewBindings.findChildViewById(rootView, id);
      if (teamListCaseCity == null) {
        break missingId;
      }

      id = R.id.team_list_case_cost;
      TextView teamListCaseCost = ViewBindings.findChildViewById(rootView, id);
      if (teamListCaseCost == null) {
        break missingId;
      }

      // Unlike the earlier lookups this expects an ImageView. findChildViewById is generic, so a
      // view with this ID but of another type fails with ClassCastException at this assignment.
      id = R.id.team_list_case_image;
      ImageView teamListCaseImage = ViewBindings.findChildViewById(rootView, id);
      if (teamListCaseImage == null) {
        break missingId;
      }

      return new ItemTeamListCaseContentBinding((LinearLayout) rootView, teamListCaseArea,
          teamListCaseCity, teamListCaseCost, teamListCaseImage);
    }
    // The resource name, not the integer, goes into the message, for example the name of
    // team_list_case_cost when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
