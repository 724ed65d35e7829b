/*
 * Binds the views of layout_title_zi_you_ke_hu_manage_all_theme: a LinearLayout root with two
 * image buttons and three text views. Callers get an instance from inflate or bind, never from the
 * constructor. Each inflate call builds the tree and then hands it to bind. bind resolves each id
 * in field order and stops at the first absent one. The same five ids are bound by the PingTai
 * variant, which inflates a different layout.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class LayoutTitleZiYouKeHuManageAllThemeBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the whole inflated tree that the other fields point into.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibTitleBack;

  @NonNull
  public final ImageButton ziYouKeHuAdd;

  @NonNull
  public final TextView ziYouKeHuAllId;

  @NonNull
  public final TextView ziYouKeHuPingTaiId;

  @NonNull
  public final TextView ziYouKeHuZiyouId;

  /**
   * Stores references that bind has already checked for null.
   */
  private LayoutTitleZiYouKeHuManageAllThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibTitleBack, @NonNull ImageButton ziYouKeHuAdd,
      @NonNull TextView ziYouKeHuAllId, @NonNull TextView ziYouKeHuPingTaiId,
      @NonNull TextView ziYouKeHuZiyouId) {
    this.rootView = rootView;
    this.ibTitleBack = ibTitleBack;
    this.ziYouKeHuAdd = ziYouKeHuAdd;
    this.ziYouKeHuAllId = ziYouKeHuAllId;
    this.ziYouKeHuPingTaiId = ziYouKeHuPingTaiId;
    this.ziYouKeHuZiyouId = ziYouKeHuZiyouId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleZiYouKeHuManageAllThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleZiYouKeHuManageAllThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attach stays false here so the root is
    // added just once, by the addView call below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_zi_you_ke_hu_manage_all_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleZiYouKeHuManageAllThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ib_title_back;
      ImageButton ibTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleBack == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_add;
      ImageButton ziYouKeHuAdd = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuAdd == null) {
        break missingId;
      }

      // Reached only after both image buttons were found; a missing text view from here on leaves
      // its own id in id.
      id = R.id.zi_you_ke_hu_all_id;
      TextView ziYouKeHuAllId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuAllId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_ping_tai_id;
      TextView ziYouKeHuPingTaiId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuPingTaiId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_ziyou_id;
      TextView ziYouKeHuZiyouId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuZiyouId == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws if the root is not a LinearLayout.
      return new LayoutTitleZiYouKeHuManageAllThemeBinding((LinearLayout) rootView, ibTitleBack,
          ziYouKeHuAdd, ziYouKeHuAllId, ziYouKeHuPingTaiId, ziYouKeHuZiyouId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first missing view, so a layout lacking
    // several ids reports only one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
