/*
 * Gives typed access to the activity_share_new_user_qrcode layout: a BigImageView from the
 * com.github.piasy.biv library, a nested toolbar binding and the root exposed as main. inflate
 * builds the tree from that layout and passes it to bind. bind checks the two required views in
 * order and throws, naming whichever is missing first.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;
import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityShareNewUserQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView and as what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final BigImageView qrcodeImgId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityShareNewUserQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull BigImageView qrcodeImgId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.qrcodeImgId = qrcodeImgId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareNewUserQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareNewUserQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_new_user_qrcode, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareNewUserQrcodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The cast precedes both lookups, so a root of another type throws ClassCastException before
      // any missing-view check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.qrcode_img_id;
      BigImageView qrcodeImgId = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImgId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is found plainly and then wrapped; deeper lookups belong to
      // LayoutTitleThemeBinding.bind.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityShareNewUserQrcodeBinding((ConstraintLayout) rootView, main, qrcodeImgId,
          binding_toolbar);
    }
    // id holds the failed lookup. If qrcode_img_id is missing, its name is reported and toolbar is
    // not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
