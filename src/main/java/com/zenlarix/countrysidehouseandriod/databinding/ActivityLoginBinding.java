/*
 * Collects the widgets of the activity_login layout: phone and password EditTexts, a CheckBox,
 * several TextViews and the included title bar. Either inflate overload inflates the layout and
 * defers to bind. bind resolves nine ids in sequence, wraps the toolbar include in its own
 * binding, and builds the instance through the private constructor. A binding is returned only
 * when every id is found; otherwise the first absent id is reported by resource name in a
 * NullPointerException.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginLoginButtonId;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView loginRegisterId;

  @NonNull
  public final TextView loginRegisterRegisterId;

  @NonNull
  public final TextView protocolBtn;

  @NonNull
  public final CheckBox protocolSelected;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView xieyiBtn;

  /**
   * Private so that every instance comes from bind with all nine views already found and non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginLoginButtonId, @NonNull EditText loginPassword,
      @NonNull EditText loginPhone, @NonNull TextView loginRegisterId,
      @NonNull TextView loginRegisterRegisterId, @NonNull TextView protocolBtn,
      @NonNull CheckBox protocolSelected, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull TextView xieyiBtn) {
    this.rootView = rootView;
    this.loginLoginButtonId = loginLoginButtonId;
    this.loginPassword = loginPassword;
    this.loginPhone = loginPhone;
    this.loginRegisterId = loginRegisterId;
    this.loginRegisterRegisterId = loginRegisterRegisterId;
    this.protocolBtn = protocolBtn;
    this.protocolSelected = protocolSelected;
    this.toolbar = toolbar;
    this.xieyiBtn = xieyiBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root; attaching, when requested, is
    // done below by hand.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks to the throw below with id still holding the failing
    // resource. Since lookups are ordered, only the first missing view is named.
    missingId: {
      id = R.id.login_login_button_id;
      TextView loginLoginButtonId = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginButtonId == null) {
        break missingId;
      }

      id = R.id.login_password;
      // The found view is cast to EditText at this assignment, so a different widget class under
      // this id raises ClassCastException.
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_register_id;
      TextView loginRegisterId = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterId == null) {
        break missingId;
      }

      id = R.id.login_register_register_id;
      TextView loginRegisterRegisterId = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterRegisterId == null) {
        break missingId;
      }

      id = R.id.protocol_btn;
      TextView protocolBtn = ViewBindings.findChildViewById(rootView, id);
      if (protocolBtn == null) {
        break missingId;
      }

      id = R.id.protocol_selected;
      CheckBox protocolSelected = ViewBindings.findChildViewById(rootView, id);
      if (protocolSelected == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before xieyi_btn is checked; if that last
      // lookup fails, this nested binding is discarded.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.xieyi_btn;
      TextView xieyiBtn = ViewBindings.findChildViewById(rootView, id);
      if (xieyiBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which fails with ClassCastException for any
      // other root class.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginLoginButtonId, loginPassword,
          loginPhone, loginRegisterId, loginRegisterRegisterId, protocolBtn, protocolSelected,
          binding_toolbar, xieyiBtn);
    }
    // Reached only through a break. getResourceName converts the numeric id into its
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
