/*
 * Binds the views of layout_title_zi_you_ke_hu_manage_zi_you_theme: a LinearLayout root, two image
 * buttons and four text views. It holds the same five fields as the All and PingTai variants plus
 * ziYouKeHuWangZhanId, which is checked fifth. Both inflate methods create the tree and pass it to
 * bind. bind resolves the six ids in order and either constructs the binding or throws, naming the
 * first id it could not find.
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

public final class LayoutTitleZiYouKeHuManageZiYouThemeBinding implements ViewBinding {
  /**
   * The root that inflate produced or that the caller passed to bind, returned unchanged by
   * getRoot.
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

  /**
   * Field found only in this variant among the three that share ziYouKeHuAdd.
   */
  @NonNull
  public final TextView ziYouKeHuWangZhanId;

  @NonNull
  public final TextView ziYouKeHuZiyouId;

  /**
   * Reached only from bind, once all six references are known to be non-null.
   */
  private LayoutTitleZiYouKeHuManageZiYouThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibTitleBack, @NonNull ImageButton ziYouKeHuAdd,
      @NonNull TextView ziYouKeHuAllId, @NonNull TextView ziYouKeHuPingTaiId,
      @NonNull TextView ziYouKeHuWangZhanId, @NonNull TextView ziYouKeHuZiyouId) {
    this.rootView = rootView;
    this.ibTitleBack = ibTitleBack;
    this.ziYouKeHuAdd = ziYouKeHuAdd;
    this.ziYouKeHuAllId = ziYouKeHuAllId;
    this.ziYouKeHuPingTaiId = ziYouKeHuPingTaiId;
    this.ziYouKeHuWangZhanId = ziYouKeHuWangZhanId;
    this.ziYouKeHuZiyouId = ziYouKeHuZiyouId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleZiYouKeHuManageZiYouThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleZiYouKeHuManageZiYouThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call; when attachToParent is true, addView below
    // attaches the root, so parent must be non-null then.
    View root = inflater.inflate(R.layout.layout_title_zi_you_ke_hu_manage_zi_you_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleZiYouKeHuManageZiYouThemeBinding bind(@NonNull View rootView) {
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

      // Checked after ping_tai and before ziyou, so a layout missing both of those later ids
      // reports zi_you_ke_hu_wang_zhan_id.
      id = R.id.zi_you_ke_hu_wang_zhan_id;
      TextView ziYouKeHuWangZhanId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuWangZhanId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_ziyou_id;
      TextView ziYouKeHuZiyouId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuZiyouId == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast fails if the root is not a LinearLayout.
      return new LayoutTitleZiYouKeHuManageZiYouThemeBinding((LinearLayout) rootView, ibTitleBack,
          ziYouKeHuAdd, ziYouKeHuAllId, ziYouKeHuPingTaiId, ziYouKeHuWangZhanId, ziYouKeHuZiyouId);
    }
    // The message carries the full name, such as
    // "com.zenlarix.countrysidehouseandriod:id/zi_you_ke_hu_wang_zhan_id".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is ever reported per call, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
