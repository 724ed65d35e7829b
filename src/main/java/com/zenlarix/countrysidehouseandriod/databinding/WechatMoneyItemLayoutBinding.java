/*
 * Binds the wechat_money_item_layout resource to typed fields for its three child views. The
 * inflate overloads inflate the layout detached, attach it to the parent only on request, then
 * pass the root to bind. bind looks up each id in order and throws a NullPointerException naming
 * the first one missing, so a built instance holds no null view.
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

public final class WechatMoneyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payJifenId;

  @NonNull
  public final TextView payMoneyId;

  @NonNull
  public final LinearLayout payViewContentId;

  /**
   * Private, so only bind creates instances, after checking each view is non-null.
   */
  private WechatMoneyItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView payJifenId,
      @NonNull TextView payMoneyId, @NonNull LinearLayout payViewContentId) {
    this.rootView = rootView;
    this.payJifenId = payJifenId;
    this.payMoneyId = payMoneyId;
    this.payViewContentId = payViewContentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatMoneyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatMoneyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wechat_money_item_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatMoneyItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is set before each lookup, so after a break it names the missing view; if pay_money_id is
    // absent, pay_view_content_id is never looked up.
    missingId: {
      id = R.id.pay_jifen_id;
      TextView payJifenId = ViewBindings.findChildViewById(rootView, id);
      if (payJifenId == null) {
        break missingId;
      }

      id = R.id.pay_money_id;
      TextView payMoneyId = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyId == null) {
        break missingId;
      }

      id = R.id.pay_view_content_id;
      LinearLayout payViewContentId = ViewBindings.findChildViewById(rootView, id);
      if (payViewContentId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one or a
      // ClassCastException follows.
      return new WechatMoneyItemLayoutBinding((LinearLayout) rootView, payJifenId, payMoneyId,
          payViewContentId);
    }
    // Reached only by a break; the resource name makes the message show which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
