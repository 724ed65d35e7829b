/*
 * Gives direct access to the four views of the item_my_download_record layout: a detail text, an
 * image, a time text and a title text inside a LinearLayout root. Callers use inflate to create a
 * new row, or bind to wrap an existing one. Either way bind resolves every child before the
 * constructor runs, so no field is ever left unset.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ItemMyDownloadRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myDownloadDetail;

  @NonNull
  public final ImageView myDownloadImage;

  @NonNull
  public final TextView myDownloadTime;

  @NonNull
  public final TextView myDownloadTitle;

  private ItemMyDownloadRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myDownloadDetail, @NonNull ImageView myDownloadImage,
      @NonNull TextView myDownloadTime, @NonNull TextView myDownloadTitle) {
    this.rootView = rootView;
    this.myDownloadDetail = myDownloadDetail;
    this.myDownloadImage = myDownloadImage;
    this.myDownloadTime = myDownloadTime;
    this.myDownloadTitle = myDownloadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a standalone view that has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to inflate is always false here, and attaching happens only through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_my_download_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDownloadRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order detail, image, time, title, and each one overwrites id first. If the
    // image and time views exist but my_download_title does not, the break leaves id equal to the
    // title ID.
    missingId: {
      id = R.id.my_download_detail;
      TextView myDownloadDetail = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadDetail == null) {
        break missingId;
      }

      id = R.id.my_download_image;
      ImageView myDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadImage == null) {
        break missingId;
      }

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

      // Only reached when every lookup returned non-null. The cast throws if the inflated root is
      // not a LinearLayout.
      return new ItemMyDownloadRecordBinding((LinearLayout) rootView, myDownloadDetail,
          myDownloadImage, myDownloadTime, myDownloadTitle);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable. This
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
