/*
 * Binds the item_gdzg_job_list_content layout to typed fields: a LinearLayout root and twelve
 * required children, namely nine TextViews, one ImageView, one LinearLayout and one RecyclerView.
 * inflate builds the layout and hands its root to bind, or a caller can call bind on a view it
 * already holds. bind looks up each child by id in a fixed order. It then either builds the
 * binding with all twelve or throws a NullPointerException that names the first id it could not
 * find. The binding only keeps these references and sets no text, images, adapters or listeners.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

/**
 * The constructor is private, so every instance comes from bind and has passed the null check on
 * each of its twelve views.
 */
public final class ItemGdzgJobListContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout after all lookups succeed, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gdzgJobCompyName;

  @NonNull
  public final TextView gdzgListCompAddressJob;

  @NonNull
  public final ImageView gdzgListCompHeandImageJob;

  @NonNull
  public final TextView gdzgListCompJiaJiJob;

  @NonNull
  public final TextView gdzgListCompNameJob;

  @NonNull
  public final LinearLayout gdzgListCompPhoneJob;

  @NonNull
  public final TextView gdzgListCompScoreJob;

  @NonNull
  public final TextView gdzgListCompTimeJob;

  @NonNull
  public final TextView gdzgListGongZhongJob;

  @NonNull
  public final TextView gdzgListInfoJob;

  @NonNull
  public final TextView gdzgListJianJieJob;

  @NonNull
  public final RecyclerView gdzgTagRecycleViewJob;

  private ItemGdzgJobListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gdzgJobCompyName, @NonNull TextView gdzgListCompAddressJob,
      @NonNull ImageView gdzgListCompHeandImageJob, @NonNull TextView gdzgListCompJiaJiJob,
      @NonNull TextView gdzgListCompNameJob, @NonNull LinearLayout gdzgListCompPhoneJob,
      @NonNull TextView gdzgListCompScoreJob, @NonNull TextView gdzgListCompTimeJob,
      @NonNull TextView gdzgListGongZhongJob, @NonNull TextView gdzgListInfoJob,
      @NonNull TextView gdzgListJianJieJob, @NonNull RecyclerView gdzgTagRecycleViewJob) {
    this.rootView = rootView;
    this.gdzgJobCompyName = gdzgJobCompyName;
    this.gdzgListCompAddressJob = gdzgListCompAddressJob;
    this.gdzgListCompHeandImageJob = gdzgListCompHeandImageJob;
    this.gdzgListCompJiaJiJob = gdzgListCompJiaJiJob;
    this.gdzgListCompNameJob = gdzgListCompNameJob;
    this.gdzgListCompPhoneJob = gdzgListCompPhoneJob;
    this.gdzgListCompScoreJob = gdzgListCompScoreJob;
    this.gdzgListCompTimeJob = gdzgListCompTimeJob;
    this.gdzgListGongZhongJob = gdzgListGongZhongJob;
    this.gdzgListInfoJob = gdzgListInfoJob;
    this.gdzgListJianJieJob = gdzgListJianJieJob;
    this.gdzgTagRecycleViewJob = gdzgTagRecycleViewJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from
   * one and is not attached anywhere.
   */
  @NonNull
  public static ItemGdzgJobListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params come from it. Attach is
   * always false there, so the inflater returns the item root and not the parent, and any
   * attaching is done separately below.
   */
  @NonNull
  public static ItemGdzgJobListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gdzg_job_list_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child is missing the exception comes after the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGdzgJobListContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id holds the failing view's id. For
    // example, if only gdzg_list_comp_phone_job is absent, the first five lookups succeed and the
    // sixth returns null. The break then skips the constructor with id set to
    // R.id.gdzg_list_comp_phone_job.
    missingId: {
      id = R.id.gdzg_job_compy_name;
      TextView gdzgJobCompyName = ViewBindings.findChildViewById(rootView, id);
      if (gdzgJobCompyName == null) {
        break missingId;
      }

      id = R.id.gdzg_list_comp_address_job;
      TextView gdzgListCompAddressJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompAddressJob == null) {
        break missingId;
      }

      id = R.id.gdzg_list_comp_heand_image_job;
      ImageView gdzgListCompHeandImageJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompHeandImageJob == null) {
        break missingId;
      }

      id = R.id.gdzg_list_comp_jia_ji_job;
      TextView gdzgListCompJiaJiJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompJiaJiJob == null) {
        break missingId;
      }

      id = R.id.gdzg_list_comp_name_job;
      TextView gdzgListCompNameJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompNameJob == null) {
        break missingId;
      }

      id = R.id.gdzg_list_comp_phone_job;
      LinearLayout gdzgListCompPhoneJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompPhoneJob == null) {
        break missingId;
      }

      id = R.id.gdzg_list_comp_score_job;
      TextView gdzgListCompScoreJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompScoreJob == null) {
        break missingId;
      }

      id = R.id.gdzg_list_comp_time_job;
      TextView gdzgListCompTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompTimeJob == null) {
        break missingId;
      }

      id = R.id.gdzg_list_gong_zhong_job;
      TextView gdzgListGongZhongJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListGongZhongJob == null) {
        break missingId;
      }

      id = R.id.gdzg_list_info_job;
      TextView gdzgListInfoJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListInfoJob == null) {
        break missingId;
      }

      id = R.id.gdzg_list_jian_jie_job;
      TextView gdzgListJianJieJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListJianJieJob == null) {
        break missingId;
      }

      id = R.id.gdzg_tag_RecycleView_job;
      RecyclerView gdzgTagRecycleViewJob = ViewBindings.findChildViewById(rootView, id);
      if (gdzgTagRecycleViewJob == null) {
        break missingId;
      }

      return new ItemGdzgJobListContentBinding((LinearLayout) rootView, gdzgJobCompyName,
          gdzgListCompAddressJob, gdzgListCompHeandImageJob, gdzgListCompJiaJiJob,
          gdzgListCompNameJob, gdzgListCompPhoneJob, gdzgListCompScoreJob, gdzgListCompTimeJob,
          gdzgListGongZhongJob, gdzgListInfoJob, gdzgListJianJieJob, gdzgTagRecycleViewJob);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. An id unknown to these resources would make it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. If two are absent, the second shows up only after the
    // first is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
