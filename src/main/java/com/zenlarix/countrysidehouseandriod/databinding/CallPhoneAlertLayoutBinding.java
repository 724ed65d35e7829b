/*
 * Gives typed access to the call_phone_alert_layout views: a LinearLayout root with call, copy,
 * detail and title TextViews, plus a LinearLayout under the close id. inflate creates the tree and
 * passes it to bind. bind finds the five children by id in a fixed order and returns the binding,
 * or throws a NullPointerException naming the first id it cannot resolve.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class CallPhoneAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callBtnId;

  /**
   * Unlike the other children, this is a LinearLayout. Changing its type in the layout means
   * changing this field and the lookup in bind together, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout closeBtnId;

  @NonNull
  public final TextView copyBtnId;

  @NonNull
  public final TextView detailId;

  @NonNull
  public final TextView titleId;

  private CallPhoneAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callBtnId, @NonNull LinearLayout closeBtnId,
      @NonNull TextView copyBtnId, @NonNull TextView detailId, @NonNull TextView titleId) {
    this.rootView = rootView;
    this.callBtnId = callBtnId;
    this.closeBtnId = closeBtnId;
    this.copyBtnId = copyBtnId;
    this.detailId = detailId;
    this.titleId = titleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallPhoneAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallPhoneAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's root rather than parent. When
    // attachToParent is true the root is then added with addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.call_phone_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallPhoneAlertLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.call_btn_id;
      TextView callBtnId = ViewBindings.findChildViewById(rootView, id);
      if (callBtnId == null) {
        break missingId;
      }

      id = R.id.close_btn_id;
      // The target type comes from the variable, so this lookup casts the found view to
      // LinearLayout.
      LinearLayout closeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnId == null) {
        break missingId;
      }

      id = R.id.copy_btn_id;
      TextView copyBtnId = ViewBindings.findChildViewById(rootView, id);
      if (copyBtnId == null) {
        break missingId;
      }

      id = R.id.detail_id;
      TextView detailId = ViewBindings.findChildViewById(rootView, id);
      if (detailId == null) {
        break missingId;
      }

      id = R.id.title_id;
      TextView titleId = ViewBindings.findChildViewById(rootView, id);
      if (titleId == null) {
        break missingId;
      }

      return new CallPhoneAlertLayoutBinding((LinearLayout) rootView, callBtnId, closeBtnId,
          copyBtnId, detailId, titleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
