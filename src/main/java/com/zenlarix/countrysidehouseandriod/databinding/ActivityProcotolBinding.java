/*
 * Wraps the inflated activity_procotol layout and holds typed references to its title bar and its
 * AgentWebView. Both inflate methods build the view tree from the layout resource and pass it to
 * bind. bind resolves each required child once and throws a NullPointerException naming the first
 * one it cannot find. After that, getRoot returns the same root view that bind received.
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

public final class ActivityProcotolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included title layout rather than a bare view, so callers reach the
   * title's own children through it.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final AgentWebView yhxyWebViewId;

  private ActivityProcotolBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleThemeBinding toolbar, @NonNull AgentWebView yhxyWebViewId) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.yhxyWebViewId = yhxyWebViewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcotolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcotolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while attachment waits for the next
    // step, which runs only when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_procotol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcotolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.yhxy_webView_id;
      AgentWebView yhxyWebViewId = ViewBindings.findChildViewById(rootView, id);
      if (yhxyWebViewId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityProcotolBinding((ConstraintLayout) rootView, binding_toolbar,
          yhxyWebViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
