/*
 * Binds the activity_yin_si_zheng_ce layout to typed fields: a nested title-bar binding and an
 * AgentWebView. Callers either inflate the layout or bind an existing root. bind checks the
 * toolbar first and the web view second, so when both are missing, only the toolbar's ID appears
 * in the thrown exception.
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

public final class ActivityYinSiZhengCeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final AgentWebView yszcWebViewId;

  private ActivityYinSiZhengCeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleThemeBinding toolbar, @NonNull AgentWebView yszcWebViewId) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.yszcWebViewId = yszcWebViewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinSiZhengCeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinSiZhengCeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yin_si_zheng_ce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinSiZhengCeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the web view is checked, so its own lookups run even
      // when the web view lookup then fails.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.yszc_webView_id;
      // The result type is inferred from the declared AgentWebView, so a view of another class
      // under this ID fails with ClassCastException rather than the missing-view path.
      AgentWebView yszcWebViewId = ViewBindings.findChildViewById(rootView, id);
      if (yszcWebViewId == null) {
        break missingId;
      }

      return new ActivityYinSiZhengCeBinding((ConstraintLayout) rootView, binding_toolbar,
          yszcWebViewId);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
