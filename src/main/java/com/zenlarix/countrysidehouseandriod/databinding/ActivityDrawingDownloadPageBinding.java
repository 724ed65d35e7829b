/*
 * Binds the activity_drawing_download_page layout into typed fields: TextViews, a LinearLayout, a
 * RadioGroup with two RadioButtons, and the nested toolbar binding. The inflate overloads create
 * the view tree and pass it to bind. bind looks up every child by id in a fixed order and wraps
 * the toolbar view through LayoutTitleThemeBinding.bind. It constructs the binding only after all
 * lookups succeed, so callers can use any field without null checks. A missing child raises a
 * NullPointerException naming the first absent id.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityDrawingDownloadPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fuFeiDownloadZipId;

  /**
   * The RadioGroup and both RadioButtons are separate fields, each found by its own id. Code can
   * read the group's checked state or work on a single button directly.
   */
  @NonNull
  public final RadioGroup isNeedTuiJianBtnId;

  /**
   * Held as LinearLayout, so a child with id ll_user_guide_content of another class fails the cast
   * in bind instead of returning null.
   */
  @NonNull
  public final LinearLayout llUserGuideContent;

  @NonNull
  public final RadioButton needTuijianId;

  @NonNull
  public final RadioButton notNeedTuijianId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView yanzhengDownloadStartId;

  /**
   * Most parameters share the types TextView or RadioButton, so the compiler cannot catch two
   * swapped arguments. The order here must match the call at the end of bind.
   */
  private ActivityDrawingDownloadPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fuFeiDownloadZipId, @NonNull RadioGroup isNeedTuiJianBtnId,
      @NonNull LinearLayout llUserGuideContent, @NonNull RadioButton needTuijianId,
      @NonNull RadioButton notNeedTuijianId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull TextView yanzhengDownloadStartId) {
    this.rootView = rootView;
    this.fuFeiDownloadZipId = fuFeiDownloadZipId;
    this.isNeedTuiJianBtnId = isNeedTuiJianBtnId;
    this.llUserGuideContent = llUserGuideContent;
    this.needTuijianId = needTuijianId;
    this.notNeedTuijianId = notNeedTuijianId;
    this.toolbar = toolbar;
    this.yanzhengDownloadStartId = yanzhengDownloadStartId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingDownloadPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so
    // those come from whoever later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingDownloadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_drawing_download_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingDownloadPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fu_fei_download_zip_id;
      TextView fuFeiDownloadZipId = ViewBindings.findChildViewById(rootView, id);
      if (fuFeiDownloadZipId == null) {
        break missingId;
      }

      // Lookups stop at the first null. If both isNeedTuiJian_btn_id and need_tuijian_id are
      // absent, the exception names only isNeedTuiJian_btn_id, because that lookup runs first.
      id = R.id.isNeedTuiJian_btn_id;
      RadioGroup isNeedTuiJianBtnId = ViewBindings.findChildViewById(rootView, id);
      if (isNeedTuiJianBtnId == null) {
        break missingId;
      }

      id = R.id.ll_user_guide_content;
      LinearLayout llUserGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (llUserGuideContent == null) {
        break missingId;
      }

      id = R.id.need_tuijian_id;
      RadioButton needTuijianId = ViewBindings.findChildViewById(rootView, id);
      if (needTuijianId == null) {
        break missingId;
      }

      id = R.id.not_need_tuijian_id;
      RadioButton notNeedTuijianId = ViewBindings.findChildViewById(rootView, id);
      if (notNeedTuijianId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the yanzheng_download_start_id lookup. If this call throws, that last child is
      // never checked and no NullPointerException for it appears.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.yanzheng_download_start_id;
      TextView yanzhengDownloadStartId = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengDownloadStartId == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven children were found. A root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view message.
      return new ActivityDrawingDownloadPageBinding((ConstraintLayout) rootView, fuFeiDownloadZipId,
          isNeedTuiJianBtnId, llUserGuideContent, needTuijianId, notNeedTuijianId, binding_toolbar,
          yanzhengDownloadStartId);
    }
    // Converts the int id into its package:type/entry resource name, so the error reads as an id
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
