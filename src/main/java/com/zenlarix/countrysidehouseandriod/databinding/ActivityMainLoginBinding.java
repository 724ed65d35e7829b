/*
 * Binds the activity_main_login layout in the same way as ActivityMainBinding: inflate delegates
 * to bind, which finds two text views and a toolbar view by id and wraps the ConstraintLayout
 * root. The toolbar is bound a second time through LayoutTitleThemeBinding, and the field holds
 * that nested binding. The first missing id ends with a NullPointerException naming it.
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

public final class ActivityMainLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shopMainLoginButton;

  /**
   * Holds the nested binding, not the toolbar View. The toolbar's own child views are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView userMainLoginButton;

  private ActivityMainLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shopMainLoginButton, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull TextView userMainLoginButton) {
    this.rootView = rootView;
    this.shopMainLoginButton = shopMainLoginButton;
    this.toolbar = toolbar;
    this.userMainLoginButton = userMainLoginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_login, parent, false);
    // Passing true for attachToParent with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLoginBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.shop_main_login_button;
      TextView shopMainLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (shopMainLoginButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because it is used only as the root handed to the nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the user button is looked up. Anything it throws therefore
      // surfaces ahead of a missing userMainLoginButton.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.user_main_login_button;
      TextView userMainLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (userMainLoginButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all three lookups. A root of the wrong class is
      // reported only when every id has resolved.
      return new ActivityMainLoginBinding((ConstraintLayout) rootView, shopMainLoginButton,
          binding_toolbar, userMainLoginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
