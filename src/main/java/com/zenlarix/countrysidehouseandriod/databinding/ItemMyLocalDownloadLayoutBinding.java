/*
 * Exposes the five named views of the item_my_local_download_layout layout under its LinearLayout
 * root: a nested LinearLayout and four text views. inflate creates the tree and then hands it to
 * bind. bind searches for each view in turn and throws at the first absent one, so callers either
 * get every reference or an exception.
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

public final class ItemMyLocalDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by the cccc ID. It is separate from rootView, which is the layout's
   * root.
   */
  @NonNull
  public final LinearLayout cccc;

  @NonNull
  public final TextView myLocalDownloadOpenBtnId;

  @NonNull
  public final TextView myLocalDownloadOpenKnowBtnId;

  @NonNull
  public final TextView myLocalDownloadSubTitleId;

  @NonNull
  public final TextView myLocalDownloadTitleId;

  private ItemMyLocalDownloadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cccc, @NonNull TextView myLocalDownloadOpenBtnId,
      @NonNull TextView myLocalDownloadOpenKnowBtnId, @NonNull TextView myLocalDownloadSubTitleId,
      @NonNull TextView myLocalDownloadTitleId) {
    this.rootView = rootView;
    this.cccc = cccc;
    this.myLocalDownloadOpenBtnId = myLocalDownloadOpenBtnId;
    this.myLocalDownloadOpenKnowBtnId = myLocalDownloadOpenKnowBtnId;
    this.myLocalDownloadSubTitleId = myLocalDownloadSubTitleId;
    this.myLocalDownloadTitleId = myLocalDownloadTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLocalDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent, leaving layout params to be set by whoever adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLocalDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and the optional attach happens by hand
    // below. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_local_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLocalDownloadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Search order is cccc, the open button, the know button, the subtitle, then the title. id is
    // set before each search, so a break reports the first of these that is missing. For example,
    // if only the subtitle view is absent, the message names my_local_download_subTitle_id even
    // though the title was never checked.
    missingId: {
      id = R.id.cccc;
      LinearLayout cccc = ViewBindings.findChildViewById(rootView, id);
      if (cccc == null) {
        break missingId;
      }

      id = R.id.my_local_download_open_btn_id;
      TextView myLocalDownloadOpenBtnId = ViewBindings.findChildViewById(rootView, id);
      if (myLocalDownloadOpenBtnId == null) {
        break missingId;
      }

      id = R.id.my_local_download_open_know_btn_id;
      TextView myLocalDownloadOpenKnowBtnId = ViewBindings.findChildViewById(rootView, id);
      if (myLocalDownloadOpenKnowBtnId == null) {
        break missingId;
      }

      id = R.id.my_local_download_subTitle_id;
      TextView myLocalDownloadSubTitleId = ViewBindings.findChildViewById(rootView, id);
      if (myLocalDownloadSubTitleId == null) {
        break missingId;
      }

      id = R.id.my_local_download_title_id;
      TextView myLocalDownloadTitleId = ViewBindings.findChildViewById(rootView, id);
      if (myLocalDownloadTitleId == null) {
        break missingId;
      }

      // Every child was found at this point. The root is cast without a check, so a root of
      // another type throws ClassCastException.
      return new ItemMyLocalDownloadLayoutBinding((LinearLayout) rootView, cccc,
          myLocalDownloadOpenBtnId, myLocalDownloadOpenKnowBtnId, myLocalDownloadSubTitleId,
          myLocalDownloadTitleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
