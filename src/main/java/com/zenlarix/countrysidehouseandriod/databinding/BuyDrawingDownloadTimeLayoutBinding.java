/*
 * Binds the buy_drawing_download_time_layout view tree to final fields: a RelativeLayout root and
 * five TextViews. Their ids and field names match those in AiBuyTimesLayoutBinding, but each class
 * inflates its own layout resource. inflate builds the tree and delegates to bind, which resolves
 * the five ids in order and constructs the binding only when every one is found. Any missing child
 * ends bind with a NullPointerException carrying the resource name.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class BuyDrawingDownloadTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aiBuyMyOk;

  @NonNull
  public final TextView csClose;

  @NonNull
  public final TextView csMyDetail;

  @NonNull
  public final TextView csMyDetailSub;

  @NonNull
  public final TextView csMyTitleTop;

  private BuyDrawingDownloadTimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aiBuyMyOk, @NonNull TextView csClose, @NonNull TextView csMyDetail,
      @NonNull TextView csMyDetailSub, @NonNull TextView csMyTitleTop) {
    this.rootView = rootView;
    this.aiBuyMyOk = aiBuyMyOk;
    this.csClose = csClose;
    this.csMyDetail = csMyDetail;
    this.csMyDetailSub = csMyDetailSub;
    this.csMyTitleTop = csMyTitleTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyDrawingDownloadTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyDrawingDownloadTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but stays detached here. Attaching happens only
    // through the addView call that follows.
    View root = inflater.inflate(R.layout.buy_drawing_download_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyDrawingDownloadTimeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Each step sets id before its lookup, so at the break id names the failed child. For example,
    // a missing cs_myDetail_sub yields a message ending in id/cs_myDetail_sub after the first
    // three lookups succeed.
    missingId: {
      id = R.id.ai_buy_myOk;
      TextView aiBuyMyOk = ViewBindings.findChildViewById(rootView, id);
      if (aiBuyMyOk == null) {
        break missingId;
      }

      id = R.id.cs_close;
      TextView csClose = ViewBindings.findChildViewById(rootView, id);
      if (csClose == null) {
        break missingId;
      }

      id = R.id.cs_myDetail;
      TextView csMyDetail = ViewBindings.findChildViewById(rootView, id);
      if (csMyDetail == null) {
        break missingId;
      }

      id = R.id.cs_myDetail_sub;
      TextView csMyDetailSub = ViewBindings.findChildViewById(rootView, id);
      if (csMyDetailSub == null) {
        break missingId;
      }

      id = R.id.cs_myTitleTop;
      TextView csMyTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (csMyTitleTop == null) {
        break missingId;
      }

      // Constructor arguments follow field order. The root cast requires a RelativeLayout and
      // otherwise throws ClassCastException.
      return new BuyDrawingDownloadTimeLayoutBinding((RelativeLayout) rootView, aiBuyMyOk, csClose,
          csMyDetail, csMyDetailSub, csMyTitleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
