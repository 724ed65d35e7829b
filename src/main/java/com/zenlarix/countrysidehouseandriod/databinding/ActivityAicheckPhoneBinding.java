/*
 * Wraps the inflated activity_aicheck_phone layout in an object holding typed references to two
 * text fields, two text views and a nested toolbar binding. Callers either call inflate, which
 * inflates the layout and then hands it to bind, or pass an already inflated root straight to
 * bind. bind looks up each child by id in a fixed order and throws, naming the first id it cannot
 * find, so a returned binding has every field set.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityAicheckPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView registerButtonCodeId;

  @NonNull
  public final EditText registerPhone;

  @NonNull
  public final TextView registerRegisterButtonId;

  @NonNull
  public final EditText registerYanZhengMa;

  /**
   * Holds a nested binding for the included title layout rather than the raw view.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityAicheckPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView registerButtonCodeId, @NonNull EditText registerPhone,
      @NonNull TextView registerRegisterButtonId, @NonNull EditText registerYanZhengMa,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.registerButtonCodeId = registerButtonCodeId;
    this.registerPhone = registerPhone;
    this.registerRegisterButtonId = registerRegisterButtonId;
    this.registerYanZhengMa = registerYanZhengMa;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAicheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAicheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually afterwards, so root is always the layout's own
    // root view. If attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_aicheck_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAicheckPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.register_button_code_id;
      TextView registerButtonCodeId = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonCodeId == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if that layout lacks its own required
      // children.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAicheckPhoneBinding((ConstraintLayout) rootView, registerButtonCodeId,
          registerPhone, registerRegisterButtonId, registerYanZhengMa, binding_toolbar);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
