/*
 * Binds the activity_ke_fu layout, which holds an AgentWebView and the included title bar. inflate
 * builds the view tree and passes it to bind. bind fetches the web view and then the toolbar, and
 * wraps the toolbar in its own binding. It either returns the instance or throws a
 * NullPointerException naming the first of the two ids it could not find.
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

public final class ActivityKeFuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgentWebView kefuWebViewId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityKeFuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgentWebView kefuWebViewId, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.kefuWebViewId = kefuWebViewId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result. A non-null parent is used only for layout params
    // and is attached afterwards; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ke_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeFuBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the missing view's id
    // for the message below.
    missingId: {
      id = R.id.kefu_webView_id;
      AgentWebView kefuWebViewId = ViewBindings.findChildViewById(rootView, id);
      if (kefuWebViewId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityKeFuBinding((ConstraintLayout) rootView, kefuWebViewId, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
