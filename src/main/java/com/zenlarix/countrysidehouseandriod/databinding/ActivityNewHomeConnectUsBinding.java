/*
 * Collects the views of the activity_new_home_connect_us layout. The inflate overloads build the
 * layout and pass its root to bind. bind looks up each required id, wraps the toolbar view in a
 * LayoutTitleThemeBinding and builds the object through the private constructor. A missing id
 * makes bind throw a NullPointerException naming it, so every field of a returned binding is
 * non-null.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityNewHomeConnectUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gongSiAddressId;

  @NonNull
  public final TextView guanFangPhoneId;

  @NonNull
  public final TextView ruZhuPhoneId;

  /**
   * A nested binding built from the view under the toolbar id, not a view itself.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView tuZhiPhoneId;

  private ActivityNewHomeConnectUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gongSiAddressId, @NonNull TextView guanFangPhoneId,
      @NonNull TextView ruZhuPhoneId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull TextView tuZhiPhoneId) {
    this.rootView = rootView;
    this.gongSiAddressId = gongSiAddressId;
    this.guanFangPhoneId = guanFangPhoneId;
    this.ruZhuPhoneId = ruZhuPhoneId;
    this.toolbar = toolbar;
    this.tuZhiPhoneId = tuZhiPhoneId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeConnectUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeConnectUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own view. Attaching, if asked, is done by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_home_connect_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the written order and the first absent id ends the scan.
   */
  @NonNull
  public static ActivityNewHomeConnectUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.gong_si_address_id;
      TextView gongSiAddressId = ViewBindings.findChildViewById(rootView, id);
      if (gongSiAddressId == null) {
        break missingId;
      }

      id = R.id.guan_fang_phone_id;
      TextView guanFangPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (guanFangPhoneId == null) {
        break missingId;
      }

      id = R.id.ru_zhu_phone_id;
      TextView ruZhuPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (ruZhuPhoneId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.tu_zhi_phone_id;
      TextView tuZhiPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (tuZhiPhoneId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has passed.
      return new ActivityNewHomeConnectUsBinding((ConstraintLayout) rootView, gongSiAddressId,
          guanFangPhoneId, ruZhuPhoneId, binding_toolbar, tuZhiPhoneId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, an absent ru_zhu_phone_id ends here with a message naming that id. The lookups
    // before it succeeded and the later ones never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
