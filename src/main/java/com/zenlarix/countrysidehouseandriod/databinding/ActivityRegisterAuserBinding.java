/*
 * Holds typed references to the activity_register_auser layout's views: three EditTexts, a
 * CheckBox, four TextViews and the included title bar. inflate builds the tree and passes it to
 * bind. bind resolves these nine children in a fixed order and throws a NullPointerException
 * naming the first absent one. The binding keeps the root for getRoot. Its shape matches
 * ActivityRegisterBinding apart from the registerPassword field and its lookup.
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

public final class ActivityRegisterAuserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView protocolBtn;

  @NonNull
  public final CheckBox protocolSelected;

  @NonNull
  public final TextView registerButtonCodeId;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final EditText registerPhone;

  @NonNull
  public final TextView registerRegisterButtonId;

  @NonNull
  public final EditText registerYanZhengMa;

  /**
   * A nested binding for the included title layout, so the title's children come through this
   * field.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView xieyiBtn;

  /**
   * Private, so every instance passes through bind's checks first. Four TextView and three
   * EditText parameters sit side by side, so their order must match the call in bind exactly.
   */
  private ActivityRegisterAuserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView protocolBtn, @NonNull CheckBox protocolSelected,
      @NonNull TextView registerButtonCodeId, @NonNull EditText registerPassword,
      @NonNull EditText registerPhone, @NonNull TextView registerRegisterButtonId,
      @NonNull EditText registerYanZhengMa, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull TextView xieyiBtn) {
    this.rootView = rootView;
    this.protocolBtn = protocolBtn;
    this.protocolSelected = protocolSelected;
    this.registerButtonCodeId = registerButtonCodeId;
    this.registerPassword = registerPassword;
    this.registerPhone = registerPhone;
    this.registerRegisterButtonId = registerRegisterButtonId;
    this.registerYanZhengMa = registerYanZhengMa;
    this.toolbar = toolbar;
    this.xieyiBtn = xieyiBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, then adding manually, gives the root the parent's layout parameters
    // while keeping attachment optional. A null parent with attachToParent set to true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_register_auser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAuserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view being sought. For
    // example, if register_password is absent, the first three lookups have succeeded and id stays
    // R.id.register_password, so the error names that view and nothing after it is tried.
    missingId: {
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

      id = R.id.register_button_code_id;
      TextView registerButtonCodeId = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonCodeId == null) {
        break missingId;
      }

      // The one lookup this binding adds beyond the register layout's set, so a layout without
      // register_password fails here.
      id = R.id.register_password;
      EditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_phone;
      EditText registerPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.register_register_button_id;
      TextView registerRegisterButtonId = ViewBindings.findChildViewById(rootView, id);
      if (registerRegisterButtonId == null) {
        break missingId;
      }

      id = R.id.register_yan_zheng_ma;
      EditText registerYanZhengMa = ViewBindings.findChildViewById(rootView, id);
      if (registerYanZhengMa == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, then wrapped by the included layout's own binding before the last
      // lookup runs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.xieyi_btn;
      TextView xieyiBtn = ViewBindings.findChildViewById(rootView, id);
      if (xieyiBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityRegisterAuserBinding((ConstraintLayout) rootView, protocolBtn,
          protocolSelected, registerButtonCodeId, registerPassword, registerPhone,
          registerRegisterButtonId, registerYanZhengMa, binding_toolbar, xieyiBtn);
    }
    // getResourceName returns the package:type/entry form, so a missing xieyi_btn gives a message
    // ending in ":id/xieyi_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
