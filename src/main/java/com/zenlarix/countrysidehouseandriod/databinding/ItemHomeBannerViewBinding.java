/*
 * Binds the item_home_banner_view layout, whose root is a RelativeLayout, to one ImageView field,
 * homeTopBannerImage. inflate builds the layout and passes the root to bind. bind throws a
 * NullPointerException naming the id when the image is absent, so a returned binding always holds
 * both views.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ItemHomeBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeTopBannerImage;

  private ItemHomeBannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeTopBannerImage) {
    this.rootView = rootView;
    this.homeTopBannerImage = homeTopBannerImage;
  }

  /**
   * Returns the RelativeLayout that bind cast from its argument, not a LinearLayout as the other
   * item bindings here do.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the root gets layout params from parent but stays detached, so bind
    // receives the banner root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerViewBinding bind(@NonNull View rootView) {
    ImageView homeTopBannerImage = ViewBindings.findChildViewById(rootView, R.id.home_top_banner_image);
    if (homeTopBannerImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.home_top_banner_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeBannerViewBinding((RelativeLayout) rootView, homeTopBannerImage);
  }
}
