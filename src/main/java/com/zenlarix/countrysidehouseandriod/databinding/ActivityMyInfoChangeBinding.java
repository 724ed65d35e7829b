/*
 * Gives typed access to the views of the activity_my_info_change layout: editable text fields, an
 * image, two text views and a toolbar wrapped in LayoutTitleThemeBinding. inflate builds the view
 * tree and then delegates to bind. bind checks seven IDs in a fixed sequence and stops at the
 * first one that is absent, reporting it by resource name in a NullPointerException. Only when all
 * seven are present does the private constructor store them, so every public field is non-null on
 * a returned binding.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityMyInfoChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avatarUploadId;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final ImageView registerAvatarChange;

  @NonNull
  public final EditText registerNickNameChange;

  @NonNull
  public final EditText registerPhoneChange;

  @NonNull
  public final TextView registerRegisterButtonIdChange;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked.
   */
  private ActivityMyInfoChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avatarUploadId, @NonNull EditText loginPhone,
      @NonNull ImageView registerAvatarChange, @NonNull EditText registerNickNameChange,
      @NonNull EditText registerPhoneChange, @NonNull TextView registerRegisterButtonIdChange,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.avatarUploadId = avatarUploadId;
    this.loginPhone = loginPhone;
    this.registerAvatarChange = registerAvatarChange;
    this.registerNickNameChange = registerNickNameChange;
    this.registerPhoneChange = registerPhoneChange;
    this.registerRegisterButtonIdChange = registerRegisterButtonIdChange;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. With attachToParent
    // true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_my_info_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoChangeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error report with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.avatar_upload_id;
      TextView avatarUploadId = ViewBindings.findChildViewById(rootView, id);
      if (avatarUploadId == null) {
        break missingId;
      }

      // Example of the ordering: if both login_phone and register_phone_change are absent, the
      // block exits here at the second check. login_phone is reported, and register_phone_change
      // is never looked up.
      id = R.id.login_phone;
      // Three of the looked-up views are EditText fields, and the declared type here must match
      // the view class in the layout, or the assignment fails with ClassCastException.
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.register_avatar_change;
      ImageView registerAvatarChange = ViewBindings.findChildViewById(rootView, id);
      if (registerAvatarChange == null) {
        break missingId;
      }

      id = R.id.register_nick_name_change;
      EditText registerNickNameChange = ViewBindings.findChildViewById(rootView, id);
      if (registerNickNameChange == null) {
        break missingId;
      }

      id = R.id.register_phone_change;
      EditText registerPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneChange == null) {
        break missingId;
      }

      id = R.id.register_register_button_id_change;
      TextView registerRegisterButtonIdChange = ViewBindings.findChildViewById(rootView, id);
      if (registerRegisterButtonIdChange == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to the nested binding, which exposes its
      // inner views through the toolbar field.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Arguments must follow the constructor's parameter order. Three parameters are EditText, so
      // swapping two of them would still compile but would bind the wrong field to the wrong view.
      return new ActivityMyInfoChangeBinding((ConstraintLayout) rootView, avatarUploadId,
          loginPhone, registerAvatarChange, registerNickNameChange, registerPhoneChange,
          registerRegisterButtonIdChange, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
