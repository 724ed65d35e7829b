/*
 * Binds a layout whose RelativeLayout root holds eleven text views: a close view, an ok view, a
 * tip, a title and seven numbered title views. inflate creates the tree from the layout resource
 * and hands it to bind. bind looks up each view, stops at the first one that is absent, and
 * otherwise builds an instance holding all of them. Nothing here sets text or click handling;
 * callers do that through the public fields.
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

/**
 * The root is a RelativeLayout, and both getRoot and the cast in bind rely on that type.
 */
public final class LayoutDownloadZipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downloadZipClose;

  @NonNull
  public final TextView downloadZipMyOk;

  @NonNull
  public final TextView downloadZipTip;

  @NonNull
  public final TextView downloadZipTitle;

  @NonNull
  public final TextView downloadZipTitleFive;

  @NonNull
  public final TextView downloadZipTitleFour;

  @NonNull
  public final TextView downloadZipTitleOne;

  @NonNull
  public final TextView downloadZipTitleSeven;

  @NonNull
  public final TextView downloadZipTitleSix;

  @NonNull
  public final TextView downloadZipTitleThree;

  @NonNull
  public final TextView downloadZipTitleTwo;

  /**
   * There are eleven TextView parameters in a row, so the argument order in bind must line up with
   * this list. A mismatch would compile and put views in the wrong fields.
   */
  private LayoutDownloadZipViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downloadZipClose, @NonNull TextView downloadZipMyOk,
      @NonNull TextView downloadZipTip, @NonNull TextView downloadZipTitle,
      @NonNull TextView downloadZipTitleFive, @NonNull TextView downloadZipTitleFour,
      @NonNull TextView downloadZipTitleOne, @NonNull TextView downloadZipTitleSeven,
      @NonNull TextView downloadZipTitleSix, @NonNull TextView downloadZipTitleThree,
      @NonNull TextView downloadZipTitleTwo) {
    this.rootView = rootView;
    this.downloadZipClose = downloadZipClose;
    this.downloadZipMyOk = downloadZipMyOk;
    this.downloadZipTip = downloadZipTip;
    this.downloadZipTitle = downloadZipTitle;
    this.downloadZipTitleFive = downloadZipTitleFive;
    this.downloadZipTitleFour = downloadZipTitleFour;
    this.downloadZipTitleOne = downloadZipTitleOne;
    this.downloadZipTitleSeven = downloadZipTitleSeven;
    this.downloadZipTitleSix = downloadZipTitleSix;
    this.downloadZipTitleThree = downloadZipTitleThree;
    this.downloadZipTitleTwo = downloadZipTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadZipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that the caller adds where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadZipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the RelativeLayout root, which bind casts;
    // attaching inside the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_download_zip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadZipViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the alphabetical order of the ids rather than the numbering in the names, so
    // title_five is checked before title_one. If both are missing, download_zip_title_five is
    // reported.
    missingId: {
      id = R.id.download_zip_close;
      TextView downloadZipClose = ViewBindings.findChildViewById(rootView, id);
      if (downloadZipClose == null) {
        break missingId;
      }

      id = R.id.download_zip_myOk;
      TextView downloadZipMyOk = ViewBindings.findChildViewById(rootView, id);
      if (downloadZipMyOk == null) {
        break missingId;
      }

      id = R.id.download_zip_tip;
      TextView downloadZipTip = ViewBindings.findChildViewById(rootView, id);
      if (downloadZipTip == null) {
        break missingId;
      }

      id = R.id.download_zip_title;
      TextView downloadZipTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadZipTitle == null) {
        break missingId;
      }

      // Each numbered title view is required; a layout that drops any one of them makes bind throw
      // instead of leaving the field null.
      id = R.id.download_zip_title_five;
      TextView downloadZipTitleFive = ViewBindings.findChildViewById(rootView, id);
      if (downloadZipTitleFive == null) {
        break missingId;
      }

      id = R.id.download_zip_title_four;
      TextView downloadZipTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (downloadZipTitleFour == null) {
        break missingId;
      }

      id = R.id.download_zip_title_one;
      TextView downloadZipTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (downloadZipTitleOne == null) {
        break missingId;
      }

      id = R.id.download_zip_title_seven;
      TextView downloadZipTitleSeven = ViewBindings.findChildViewById(rootView, id);
      if (downloadZipTitleSeven == null) {
        break missingId;
      }

      id = R.id.download_zip_title_six;
      TextView downloadZipTitleSix = ViewBindings.findChildViewById(rootView, id);
      if (downloadZipTitleSix == null) {
        break missingId;
      }

      id = R.id.download_zip_title_three;
      TextView downloadZipTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (downloadZipTitleThree == null) {
        break missingId;
      }

      id = R.id.download_zip_title_two;
      TextView downloadZipTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (downloadZipTitleTwo == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have succeeded; argument positions match the
      // constructor's parameter list one for one.
      return new LayoutDownloadZipViewBinding((RelativeLayout) rootView, downloadZipClose,
          downloadZipMyOk, downloadZipTip, downloadZipTitle, downloadZipTitleFive,
          downloadZipTitleFour, downloadZipTitleOne, downloadZipTitleSeven, downloadZipTitleSix,
          downloadZipTitleThree, downloadZipTitleTwo);
    }
    // id holds the last value assigned before the break, so the name is that of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; callers get either every field set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
