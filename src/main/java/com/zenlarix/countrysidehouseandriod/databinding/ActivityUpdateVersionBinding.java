/*
 * Binds the activity_update_version layout, which holds an image, three TextViews and an included
 * title bar. inflate builds the tree and passes it to bind, which resolves each view by ID in
 * order and either returns a complete binding or throws naming the first ID it could not find.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogoId;

  @NonNull
  public final TextView dangqianBanbenId;

  /**
   * A nested binding for the included title layout, not a plain view.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView updateAppButtonId;

  @NonNull
  public final TextView updateCheckButtonId;

  private ActivityUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogoId, @NonNull TextView dangqianBanbenId,
      @NonNull LayoutTitleThemeBinding toolbar, @NonNull TextView updateAppButtonId,
      @NonNull TextView updateCheckButtonId) {
    this.rootView = rootView;
    this.appLogoId = appLogoId;
    this.dangqianBanbenId = dangqianBanbenId;
    this.toolbar = toolbar;
    this.updateAppButtonId = updateAppButtonId;
    this.updateCheckButtonId = updateCheckButtonId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching, if requested, is done manually right
    // after.
    View root = inflater.inflate(R.layout.activity_update_version, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump to the exception while id still holds the failing ID.
    missingId: {
      id = R.id.app_logo_id;
      ImageView appLogoId = ViewBindings.findChildViewById(rootView, id);
      if (appLogoId == null) {
        break missingId;
      }

      id = R.id.dangqian_banben_id;
      TextView dangqianBanbenId = ViewBindings.findChildViewById(rootView, id);
      if (dangqianBanbenId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The title binding is built before the last two views are checked, so this step runs even
      // if one of them turns out to be missing.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.update_app_button_id;
      TextView updateAppButtonId = ViewBindings.findChildViewById(rootView, id);
      if (updateAppButtonId == null) {
        break missingId;
      }

      id = R.id.update_check_button_id;
      TextView updateCheckButtonId = ViewBindings.findChildViewById(rootView, id);
      if (updateCheckButtonId == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityUpdateVersionBinding((ConstraintLayout) rootView, appLogoId,
          dangqianBanbenId, binding_toolbar, updateAppButtonId, updateCheckButtonId);
    }
    // Resolves the numeric ID to its name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
