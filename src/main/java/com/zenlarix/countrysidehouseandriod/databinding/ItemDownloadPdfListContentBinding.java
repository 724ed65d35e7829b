/*
 * Maps the item_download_pdf_list_content view tree, a root LinearLayout with three TextViews, to
 * typed fields. The inflate pair builds the tree and hands it to bind. bind resolves the three ids
 * in order and returns a binding whose public fields refer to those same view objects, so changes
 * made through the fields act on the views in the tree.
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

public final class ItemDownloadPdfListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myDownloadTime;

  @NonNull
  public final TextView myDownloadTitle;

  @NonNull
  public final TextView seePdfId;

  /**
   * Private; the only path to an instance is bind, so every field is a found, non-null view.
   */
  private ItemDownloadPdfListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myDownloadTime, @NonNull TextView myDownloadTitle,
      @NonNull TextView seePdfId) {
    this.rootView = rootView;
    this.myDownloadTime = myDownloadTime;
    this.myDownloadTitle = myDownloadTitle;
    this.seePdfId = seePdfId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadPdfListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadPdfListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_download_pdf_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadPdfListContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // Lookups run time, then title, then see_pdf_id. The first null ends the block, and later ids
    // are never tried.
    missingId: {
      id = R.id.my_download_time;
      TextView myDownloadTime = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadTime == null) {
        break missingId;
      }

      id = R.id.my_download_title;
      TextView myDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadTitle == null) {
        break missingId;
      }

      id = R.id.see_pdf_id;
      TextView seePdfId = ViewBindings.findChildViewById(rootView, id);
      if (seePdfId == null) {
        break missingId;
      }

      return new ItemDownloadPdfListContentBinding((LinearLayout) rootView, myDownloadTime,
          myDownloadTitle, seePdfId);
    }
    // Example: if time and title are found but see_pdf_id is not, id equals R.id.see_pdf_id and
    // the thrown message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
