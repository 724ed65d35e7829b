/*
 * Gives typed access to the four TextViews of the LinearLayout inflated from
 * item_show_yi_content_layout. The inflate methods inflate the layout and pass its root to bind,
 * which finds each TextView by ID. bind constructs the object only when all four exist, and
 * otherwise throws a NullPointerException that names the first missing ID.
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

/**
 * A view binding class for the layout file {@code item_show_yi_content_layout.xml}. This class
 * provides references to views that have an ID and helper methods for inflating views and binding
 * them to data.
 */
public final class ItemShowYiContentLayoutBinding implements ViewBinding {
  /**
   * The view bind received, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shouyiDescId;

  @NonNull
  public final TextView shouyiJiFenId;

  @NonNull
  public final TextView shouyiStatusId;

  @NonNull
  public final TextView shouyiTimeId;

  private ItemShowYiContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shouyiDescId, @NonNull TextView shouyiJiFenId,
      @NonNull TextView shouyiStatusId, @NonNull TextView shouyiTimeId) {
    this.rootView = rootView;
    this.shouyiDescId = shouyiDescId;
    this.shouyiJiFenId = shouyiJiFenId;
    this.shouyiStatusId = shouyiStatusId;
    this.shouyiTimeId = shouyiTimeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ItemShowYiContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowYiContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated LinearLayout; with true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_show_yi_content_layout, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowYiContentLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null; id then holds that ID for the message after the block.
    missingId: {
      id = R.id.shouyi_desc_id;
      TextView shouyiDescId = ViewBindings.findChildViewById(rootView, id);
      if (shouyiDescId == null) {
        break missingId;
      }

      id = R.id.shouyi_ji_fen_id;
      TextView shouyiJiFenId = ViewBindings.findChildViewById(rootView, id);
      if (shouyiJiFenId == null) {
        break missingId;
      }

      id = R.id.shouyi_status_id;
      TextView shouyiStatusId = ViewBindings.findChildViewById(rootView, id);
      if (shouyiStatusId == null) {
        break missingId;
      }

      id = R.id.shouyi_time_id;
      TextView shouyiTimeId = ViewBindings.findChildViewById(rootView, id);
      if (shouyiTimeId == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout.
      return new ItemShowYiContentLayoutBinding((LinearLayout) rootView, shouyiDescId,
          shouyiJiFenId, shouyiStatusId, shouyiTimeId);
    }
    // If shouyi_status_id were absent, the lookups of shouyi_desc_id and shouyi_ji_fen_id would
    // succeed. id would stay at shouyi_status_id, and its resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
