/*
 * Binds the detail item layout's image view and two text views to typed fields. inflate builds the
 * view tree and hands it to bind. bind looks up the three views in a fixed order (image, info,
 * title) and constructs the binding only when all three are present.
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
 * Instances are immutable: the root and all view fields are final and set once by the private
 * constructor.
 */
public final class ItemTeamListDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teamListDetailImage;

  @NonNull
  public final TextView teamListDetailInfo;

  @NonNull
  public final TextView teamListDetailTitle;

  private ItemTeamListDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teamListDetailImage, @NonNull TextView teamListDetailInfo,
      @NonNull TextView teamListDetailTitle) {
    this.rootView = rootView;
    this.teamListDetailImage = teamListDetailImage;
    this.teamListDetailInfo = teamListDetailInfo;
    this.teamListDetailTitle = teamListDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamListDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root itself, while parent still supplies layout
    // params. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_team_list_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListDetailContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several views are missing, the lookup order decides which id is reported: a layout
    // lacking both info and title reports info.
    missingId: {
      id = R.id.team_list_detail_image;
      ImageView teamListDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (teamListDetailImage == null) {
        break missingId;
      }

      id = R.id.team_list_detail_info;
      TextView teamListDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (teamListDetailInfo == null) {
        break missingId;
      }

      id = R.id.team_list_detail_title;
      TextView teamListDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamListDetailTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root must be a LinearLayout for
      // this cast.
      return new ItemTeamListDetailContentBinding((LinearLayout) rootView, teamListDetailImage,
          teamListDetailInfo, teamListDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
