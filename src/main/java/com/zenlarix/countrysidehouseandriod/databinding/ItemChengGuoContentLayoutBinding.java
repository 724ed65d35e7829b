/*
 * Binds the item_cheng_guo_content_layout view tree, a root LinearLayout holding two TextViews, to
 * typed fields. inflate produces the tree, optionally adds it to a parent, and delegates to bind.
 * bind resolves cheng_guo_phone_id, then cheng_guo_time_id, and throws on the first that cannot be
 * found.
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

public final class ItemChengGuoContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chengGuoPhoneId;

  @NonNull
  public final TextView chengGuoTimeId;

  /**
   * Private, so an instance exists only after bind has checked that both views are present.
   */
  private ItemChengGuoContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chengGuoPhoneId, @NonNull TextView chengGuoTimeId) {
    this.rootView = rootView;
    this.chengGuoPhoneId = chengGuoPhoneId;
    this.chengGuoTimeId = chengGuoTimeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChengGuoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChengGuoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever attachToParent says. The parent is used for
    // layout parameters, and the add happens next if requested.
    View root = inflater.inflate(R.layout.item_cheng_guo_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChengGuoContentLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.cheng_guo_phone_id;
      TextView chengGuoPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (chengGuoPhoneId == null) {
        break missingId;
      }

      id = R.id.cheng_guo_time_id;
      TextView chengGuoTimeId = ViewBindings.findChildViewById(rootView, id);
      if (chengGuoTimeId == null) {
        break missingId;
      }

      return new ItemChengGuoContentLayoutBinding((LinearLayout) rootView, chengGuoPhoneId,
          chengGuoTimeId);
    }
    // If the phone TextView is found but the time one is not, id here is R.id.cheng_guo_time_id
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
