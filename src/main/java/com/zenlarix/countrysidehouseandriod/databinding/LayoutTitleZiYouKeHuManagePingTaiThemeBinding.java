/*
 * Binds the views of layout_title_zi_you_ke_hu_manage_ping_tai_theme: a LinearLayout root holding
 * two image buttons and three text views. The ids and fields are the same as in the All variant;
 * only the inflated layout differs. Instances come from inflate, which builds the tree and
 * forwards it to bind, or directly from bind on an existing tree. bind checks the ids in field
 * order before constructing.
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

public final class LayoutTitleZiYouKeHuManagePingTaiThemeBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; its type is fixed by the cast in bind.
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
   * Private so that every instance passes through the null checks in bind.
   */
  private LayoutTitleZiYouKeHuManagePingTaiThemeBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTitleZiYouKeHuManagePingTaiThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleZiYouKeHuManagePingTaiThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then attaches manually, so the root is added only once.
    // attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.layout_title_zi_you_ke_hu_manage_ping_tai_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleZiYouKeHuManagePingTaiThemeBinding bind(@NonNull View rootView) {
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

      // If only zi_you_ke_hu_all_id is absent, the two buttons are already resolved and the
      // message names this id.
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

      // Reached with all five views present; a root that is not a LinearLayout fails the cast
      // here.
      return new LayoutTitleZiYouKeHuManagePingTaiThemeBinding((LinearLayout) rootView, ibTitleBack,
          ziYouKeHuAdd, ziYouKeHuAllId, ziYouKeHuPingTaiId, ziYouKeHuZiyouId);
    }
    // Looks up the full resource name of the id that ended the block, which must be a valid
    // resource id for this lookup to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
