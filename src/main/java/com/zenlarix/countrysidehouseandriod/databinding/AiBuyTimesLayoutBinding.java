/*
 * Binds the ai_buy_times_layout view tree, a RelativeLayout root with five TextViews, to final
 * fields so callers reach each view without lookups. Callers start with an inflate overload, which
 * creates the tree and passes it to bind; bind alone can also wrap a tree inflated elsewhere. bind
 * looks up the five ids in a fixed order and builds the object only when all of them are found.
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

public final class AiBuyTimesLayoutBinding implements ViewBinding {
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

  private AiBuyTimesLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView aiBuyMyOk,
      @NonNull TextView csClose, @NonNull TextView csMyDetail, @NonNull TextView csMyDetailSub,
      @NonNull TextView csMyTitleTop) {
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
  public static AiBuyTimesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiBuyTimesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // Attaching happens in the next step through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ai_buy_times_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiBuyTimesLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // id always holds the last id tried, so when a lookup returns null the break leaves id naming
    // the missing view. For example, with cs_close absent the message reports cs_close, and the
    // three later ids are never searched.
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

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new AiBuyTimesLayoutBinding((RelativeLayout) rootView, aiBuyMyOk, csClose, csMyDetail,
          csMyDetailSub, csMyTitleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
