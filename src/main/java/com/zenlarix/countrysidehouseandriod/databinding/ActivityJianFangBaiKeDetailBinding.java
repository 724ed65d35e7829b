/*
 * Binds the activity_jian_fang_bai_ke_detail layout, which needs only a web view and an included
 * title bar. inflate creates the tree and passes it to bind. bind looks up both ids in order,
 * wraps the toolbar view in its own binding, and throws a NullPointerException naming the first id
 * it could not find.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityJianFangBaiKeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgentWebView baikeDetailWebViewId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityJianFangBaiKeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgentWebView baikeDetailWebViewId, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.baikeDetailWebViewId = baikeDetailWebViewId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJianFangBaiKeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJianFangBaiKeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. A given parent only
    // supplies layout params and is attached to below; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_jian_fang_bai_ke_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJianFangBaiKeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on break, the throw below names exactly the view that
    // was missing.
    missingId: {
      id = R.id.baike_detail_webView_id;
      AgentWebView baikeDetailWebViewId = ViewBindings.findChildViewById(rootView, id);
      if (baikeDetailWebViewId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast assumes the layout root is a ConstraintLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      return new ActivityJianFangBaiKeDetailBinding((ConstraintLayout) rootView,
          baikeDetailWebViewId, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
