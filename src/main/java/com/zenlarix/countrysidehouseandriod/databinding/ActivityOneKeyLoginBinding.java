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

/**
 * Typed references to the three required views of activity_one_key_login.xml. bind returns an
 * instance only when all three are found, so none of the fields is null.
 */
public final class ActivityOneKeyLoginBinding implements ViewBinding {
  /**
   * The root view of this binding which is always {@link ConstraintLayout}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  /**
   * Holds a nested binding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView tvResult;

  private ActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull LayoutTitleThemeBinding toolbar, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in {@code activity_one_key_login.xml}.
   *
   * @param inflater The inflater used to inflate the underlying root view.
   * @return The new inflated binding object.
   */
  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in {@code activity_one_key_login.xml}.
   *
   * @param inflater The inflater used to inflate the underlying root view.
   * @param parent An optional parent for the root view inflated to dock the layout in.
   * @param attachToParent whether the inflated hierarchy should be attached to the parent.
   * @return The new inflated binding object.
   */
  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is returned. Passing
    // attachToParent true with a null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view with an existing {@code activity_one_key_login.xml} layout.
   *
   * @param rootView The base root view with the created sub views bind to.
   * @return The new binding object.
   */
  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tv_result is checked. If that view is missing, this binding is discarded and
      // the error names tv_result.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityOneKeyLoginBinding((ConstraintLayout) rootView, btnLogin,
          binding_toolbar, tvResult);
    }
    // id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
