/*
 * Gives typed access to the activity_share_new_user_register layout: four TextViews, a nested
 * toolbar binding and the root exposed as main. inflate builds the tree from that layout and hands
 * it to bind. bind resolves each view by R.id in a fixed order and throws, naming the first one it
 * cannot find. The constructor is private and every field final, so a binding exists only once all
 * five lookups have succeeded.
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

public final class ActivityShareNewUserRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind casts the one root view for both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView myShareUrlLinkId;

  @NonNull
  public final TextView shareCopyLinkId;

  @NonNull
  public final TextView shareQrcodeBtnId;

  @NonNull
  public final TextView shareWechatPyqId;

  /**
   * A nested binding created by LayoutTitleThemeBinding.bind over the view with R.id.toolbar.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityShareNewUserRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TextView myShareUrlLinkId,
      @NonNull TextView shareCopyLinkId, @NonNull TextView shareQrcodeBtnId,
      @NonNull TextView shareWechatPyqId, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.myShareUrlLinkId = myShareUrlLinkId;
    this.shareCopyLinkId = shareCopyLinkId;
    this.shareQrcodeBtnId = shareQrcodeBtnId;
    this.shareWechatPyqId = shareWechatPyqId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareNewUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareNewUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent; parent may still supply layout params,
    // and attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_share_new_user_register, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareNewUserRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even when all child views exist.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.my_share_url_link_id;
      TextView myShareUrlLinkId = ViewBindings.findChildViewById(rootView, id);
      if (myShareUrlLinkId == null) {
        break missingId;
      }

      id = R.id.share_copy_link_id;
      TextView shareCopyLinkId = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyLinkId == null) {
        break missingId;
      }

      id = R.id.share_qrcode_btn_id;
      TextView shareQrcodeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (shareQrcodeBtnId == null) {
        break missingId;
      }

      id = R.id.share_wechat_pyq_id;
      TextView shareWechatPyqId = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatPyqId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // rootView is cast a second time here; it yields the same object already held in main.
      return new ActivityShareNewUserRegisterBinding((ConstraintLayout) rootView, main,
          myShareUrlLinkId, shareCopyLinkId, shareQrcodeBtnId, shareWechatPyqId, binding_toolbar);
    }
    // id holds the ID whose lookup failed. For example, a missing share_qrcode_btn_id reports that
    // name, and share_wechat_pyq_id and toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
