/*
 * Binds the activity_my_systerm_set layout: five LinearLayout entries, two TextView entries and a
 * toolbar wrapped in LayoutTitleThemeBinding. inflate creates the view tree from the layout and
 * passes its root to bind. bind resolves each child by ID in a fixed order and builds the binding
 * only when all of them exist. The first absent ID ends the process with a NullPointerException
 * naming that resource.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

/**
 * Field types mirror the view classes in the layout. Changing a widget's class in the layout
 * requires the matching lookup type in bind to change with it.
 */
public final class ActivityMySystermSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout myChangePasswordButtonId;

  @NonNull
  public final TextView myLogoutButtonId;

  @NonNull
  public final TextView myZhuXiaoButtonId;

  @NonNull
  public final LinearLayout myZiLiaoXiuGaiId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final LinearLayout userProcotolId;

  @NonNull
  public final LinearLayout versionCheckId;

  @NonNull
  public final LinearLayout yinSiZhengCeId;

  private ActivityMySystermSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout myChangePasswordButtonId, @NonNull TextView myLogoutButtonId,
      @NonNull TextView myZhuXiaoButtonId, @NonNull LinearLayout myZiLiaoXiuGaiId,
      @NonNull LayoutTitleThemeBinding toolbar, @NonNull LinearLayout userProcotolId,
      @NonNull LinearLayout versionCheckId, @NonNull LinearLayout yinSiZhengCeId) {
    this.rootView = rootView;
    this.myChangePasswordButtonId = myChangePasswordButtonId;
    this.myLogoutButtonId = myLogoutButtonId;
    this.myZhuXiaoButtonId = myZhuXiaoButtonId;
    this.myZiLiaoXiuGaiId = myZiLiaoXiuGaiId;
    this.toolbar = toolbar;
    this.userProcotolId = userProcotolId;
    this.versionCheckId = versionCheckId;
    this.yinSiZhengCeId = yinSiZhengCeId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySystermSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySystermSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_systerm_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySystermSetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    // When a lookup fails, control leaves the block with id set to that lookup's ID, and the
    // exception is raised after the block.
    missingId: {
      id = R.id.my_change_password_button_id;
      LinearLayout myChangePasswordButtonId = ViewBindings.findChildViewById(rootView, id);
      if (myChangePasswordButtonId == null) {
        break missingId;
      }

      id = R.id.my_logout_button_id;
      TextView myLogoutButtonId = ViewBindings.findChildViewById(rootView, id);
      if (myLogoutButtonId == null) {
        break missingId;
      }

      id = R.id.my_zhu_xiao_button_id;
      TextView myZhuXiaoButtonId = ViewBindings.findChildViewById(rootView, id);
      if (myZhuXiaoButtonId == null) {
        break missingId;
      }

      id = R.id.my_zi_liao_xiu_gai_id;
      LinearLayout myZiLiaoXiuGaiId = ViewBindings.findChildViewById(rootView, id);
      if (myZiLiaoXiuGaiId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before the three remaining lookups. If, for example,
      // version_check_id is then missing, this toolbar binding is discarded and the exception
      // reports version_check_id.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The lookups after the toolbar keep the same pattern: store the ID, look it up, and break
      // out on null.
      id = R.id.user_procotol_id;
      LinearLayout userProcotolId = ViewBindings.findChildViewById(rootView, id);
      if (userProcotolId == null) {
        break missingId;
      }

      id = R.id.version_check_id;
      LinearLayout versionCheckId = ViewBindings.findChildViewById(rootView, id);
      if (versionCheckId == null) {
        break missingId;
      }

      id = R.id.yin_si_zheng_ce_id;
      LinearLayout yinSiZhengCeId = ViewBindings.findChildViewById(rootView, id);
      if (yinSiZhengCeId == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The five LinearLayout and two
      // TextView parameters share types, so a reordering would compile while binding the wrong
      // views.
      return new ActivityMySystermSetBinding((ConstraintLayout) rootView, myChangePasswordButtonId,
          myLogoutButtonId, myZhuXiaoButtonId, myZiLiaoXiuGaiId, binding_toolbar, userProcotolId,
          versionCheckId, yinSiZhengCeId);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
