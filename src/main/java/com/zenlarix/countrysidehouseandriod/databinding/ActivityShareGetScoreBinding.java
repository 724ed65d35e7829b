/*
 * Gives typed access to the activity_share_get_score layout: two LinearLayouts, one TextView and a
 * nested toolbar binding, plus the root itself exposed as main. inflate builds the tree from that
 * layout and hands it to bind. bind checks each required view in order and throws, naming the
 * first one it does not find.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityShareGetScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, since bind fills both from the one view it receives; main and
   * getRoot() therefore refer to one layout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout myShareChengGuoId;

  @NonNull
  public final LinearLayout myShareScoreShouYiId;

  @NonNull
  public final TextView shareNewUserBtnId;

  /**
   * Built by wrapping the view with R.id.toolbar through LayoutTitleThemeBinding.bind, so callers
   * reach the toolbar's parts through this nested binding.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityShareGetScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull LinearLayout myShareChengGuoId,
      @NonNull LinearLayout myShareScoreShouYiId, @NonNull TextView shareNewUserBtnId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.myShareChengGuoId = myShareChengGuoId;
    this.myShareScoreShouYiId = myShareScoreShouYiId;
    this.shareNewUserBtnId = shareNewUserBtnId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareGetScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching is decided only by attachToParent below; parent
    // may still shape the layout params.
    View root = inflater.inflate(R.layout.activity_share_get_score, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGetScoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child view is present.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.my_share_cheng_guo_id;
      LinearLayout myShareChengGuoId = ViewBindings.findChildViewById(rootView, id);
      if (myShareChengGuoId == null) {
        break missingId;
      }

      id = R.id.my_share_score_shou_yi_id;
      LinearLayout myShareScoreShouYiId = ViewBindings.findChildViewById(rootView, id);
      if (myShareScoreShouYiId == null) {
        break missingId;
      }

      id = R.id.share_new_user_btn_id;
      TextView shareNewUserBtnId = ViewBindings.findChildViewById(rootView, id);
      if (shareNewUserBtnId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityShareGetScoreBinding((ConstraintLayout) rootView, main,
          myShareChengGuoId, myShareScoreShouYiId, shareNewUserBtnId, binding_toolbar);
    }
    // id holds the ID that failed. For example, if share_new_user_btn_id is missing, that name is
    // reported and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
