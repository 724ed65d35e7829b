/*
 * Gives typed access to the single image view in the layout
 * item_team_list_detail_qi_ye_xuan_chuan_layout. An instance is created through bind, either
 * directly on an existing view or via inflate. bind throws if the image view cannot be found.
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

public final class ItemTeamListDetailQiYeXuanChuanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind returns only after finding it.
   */
  @NonNull
  public final ImageView teamListDetailImageQiYe;

  private ItemTeamListDetailQiYeXuanChuanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView teamListDetailImageQiYe) {
    this.rootView = rootView;
    this.teamListDetailImageQiYe = teamListDetailImageQiYe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamListDetailQiYeXuanChuanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListDetailQiYeXuanChuanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_list_detail_qi_ye_xuan_chuan_layout, parent, false);
    if (attachToParent) {
      // The inflater is told not to attach, because with attachment it would return parent instead
      // of the layout root that bind needs; attaching is done here instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListDetailQiYeXuanChuanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.team_list_detail_image_qi_ye;
      ImageView teamListDetailImageQiYe = ViewBindings.findChildViewById(rootView, id);
      if (teamListDetailImageQiYe == null) {
        break missingId;
      }

      return new ItemTeamListDetailQiYeXuanChuanLayoutBinding((LinearLayout) rootView,
          teamListDetailImageQiYe);
    }
    // Builds the message from the resource name of the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
