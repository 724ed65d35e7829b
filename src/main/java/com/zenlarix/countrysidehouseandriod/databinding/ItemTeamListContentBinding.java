/*
 * Exposes the views of the LinearLayout inflated from item_team_list_content as typed final
 * fields: two RecyclerViews, four TextViews, one ImageView and two nested LinearLayouts. Either
 * inflate overload inflates the layout and hands its root to bind, which is also the entry point
 * for an existing view. bind resolves the nine IDs in a fixed order and throws a
 * NullPointerException naming the first one not found. Otherwise it passes all nine views, with
 * the cast root, to the private constructor. Nothing is shared between instances; each wraps its
 * own view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

/**
 * A view binding class for the layout file {@code item_team_list_content.xml}. This class provides
 * references to views that have an ID and helper methods for inflating views and binding them to
 * data.
 */
public final class ItemTeamListContentBinding implements ViewBinding {
  /**
   * The root, distinct from the two nested LinearLayout fields below even though all three share a
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView teamListCellRecycleView;

  @NonNull
  public final TextView teamListCompAddress;

  @NonNull
  public final ImageView teamListCompHeandImage;

  /**
   * Typed as LinearLayout, not TextView. bind assigns the lookup to a LinearLayout variable, so a
   * different view type under this ID fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout teamListCompPhone;

  @NonNull
  public final TextView teamListCompScore;

  @NonNull
  public final TextView teamListCompTime;

  @NonNull
  public final TextView teamListCompTitle;

  @NonNull
  public final LinearLayout teamListCompVip;

  @NonNull
  public final RecyclerView teamTagRecycleView;

  /**
   * Parameter order follows the lookup order in bind, which is alphabetical by field name.
   * Swapping two arguments of the same type would still compile but bind the wrong views.
   */
  private ItemTeamListContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView teamListCellRecycleView, @NonNull TextView teamListCompAddress,
      @NonNull ImageView teamListCompHeandImage, @NonNull LinearLayout teamListCompPhone,
      @NonNull TextView teamListCompScore, @NonNull TextView teamListCompTime,
      @NonNull TextView teamListCompTitle, @NonNull LinearLayout teamListCompVip,
      @NonNull RecyclerView teamTagRecycleView) {
    this.rootView = rootView;
    this.teamListCellRecycleView = teamListCellRecycleView;
    this.teamListCompAddress = teamListCompAddress;
    this.teamListCompHeandImage = teamListCompHeandImage;
    this.teamListCompPhone = teamListCompPhone;
    this.teamListCompScore = teamListCompScore;
    this.teamListCompTime = teamListCompTime;
    this.teamListCompTitle = teamListCompTitle;
    this.teamListCompVip = teamListCompVip;
    this.teamTagRecycleView = teamTagRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemTeamListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated row, which bind needs; passing the
    // parent still lets it supply matching layout parameters.
    View root = inflater.inflate(R.layout.item_team_list_content, parent, false);
    // Needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListContentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break exits here with id naming the view that was null; the return inside the block
    // skips the throw on success.
    missingId: {
      // The ID entries mix case, as team_list_cell_RecycleView shows, so they must match exactly
      // when the layout is edited.
      id = R.id.team_list_cell_RecycleView;
      RecyclerView teamListCellRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamListCellRecycleView == null) {
        break missingId;
      }

      id = R.id.team_list_comp_address;
      TextView teamListCompAddress = ViewBindings.findChildViewById(rootView, id);
      if (teamListCompAddress == null) {
        break missingId;
      }

      id = R.id.team_list_comp_heand_image;
      ImageView teamListCompHeandImage = ViewBindings.findChildViewById(rootView, id);
      if (teamListCompHeandImage == null) {
        break missingId;
      }

      id = R.id.team_list_comp_phone;
      LinearLayout teamListCompPhone = ViewBindings.findChildViewById(rootView, id);
      if (teamListCompPhone == null) {
        break missingId;
      }

      id = R.id.team_list_comp_score;
      TextView teamListCompScore = ViewBindings.findChildViewById(rootView, id);
      if (teamListCompScore == null) {
        break missingId;
      }

      id = R.id.team_list_comp_time;
      TextView teamListCompTime = ViewBindings.findChildViewById(rootView, id);
      if (teamListCompTime == null) {
        break missingId;
      }

      id = R.id.team_list_comp_title;
      TextView teamListCompTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamListCompTitle == null) {
        break missingId;
      }

      id = R.id.team_list_comp_vip;
      LinearLayout teamListCompVip = ViewBindings.findChildViewById(rootView, id);
      if (teamListCompVip == null) {
        break missingId;
      }

      // Ninth and final lookup; if it succeeds, every field is non-null.
      id = R.id.team_tag_RecycleView;
      RecyclerView teamTagRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamTagRecycleView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout succeeds only for a layout whose top element is one;
      // otherwise ClassCastException follows after all lookups passed.
      return new ItemTeamListContentBinding((LinearLayout) rootView, teamListCellRecycleView,
          teamListCompAddress, teamListCompHeandImage, teamListCompPhone, teamListCompScore,
          teamListCompTime, teamListCompTitle, teamListCompVip, teamTagRecycleView);
    }
    // For example, if team_list_comp_vip is missing, the first seven lookups succeed, id stays at
    // R.id.team_list_comp_vip, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
