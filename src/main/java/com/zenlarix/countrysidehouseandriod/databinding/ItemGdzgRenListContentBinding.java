/*
 * Binds the item_gdzg_ren_list_content layout to a LinearLayout root and eleven required children:
 * eight TextViews, one ImageView, one LinearLayout and one RecyclerView. It follows the same flow
 * as the job list item binding, but it holds gdzgListHuoYue and has no counterparts of
 * gdzgJobCompyName or gdzgListCompJiaJiJob. Its ids also lack the _job suffix. inflate builds the
 * layout and passes its root to bind. bind checks each id in order and either returns the binding
 * or throws a NullPointerException that names the first missing one.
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
 * Instances exist only through bind, because the constructor is private. Each field is set once
 * and never reassigned.
 */
public final class ItemGdzgRenListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gdzgListCompAddress;

  @NonNull
  public final ImageView gdzgListCompHeandImage;

  @NonNull
  public final TextView gdzgListCompName;

  /**
   * Typed as a LinearLayout rather than a TextView. For bind's assignment to succeed, the view
   * with this id in the layout has to be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout gdzgListCompPhone;

  @NonNull
  public final TextView gdzgListCompScore;

  @NonNull
  public final TextView gdzgListCompTime;

  @NonNull
  public final TextView gdzgListGongZhong;

  @NonNull
  public final TextView gdzgListHuoYue;

  @NonNull
  public final TextView gdzgListInfo;

  @NonNull
  public final TextView gdzgListJianJie;

  @NonNull
  public final RecyclerView gdzgTagRecycleView;

  private ItemGdzgRenListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gdzgListCompAddress, @NonNull ImageView gdzgListCompHeandImage,
      @NonNull TextView gdzgListCompName, @NonNull LinearLayout gdzgListCompPhone,
      @NonNull TextView gdzgListCompScore, @NonNull TextView gdzgListCompTime,
      @NonNull TextView gdzgListGongZhong, @NonNull TextView gdzgListHuoYue,
      @NonNull TextView gdzgListInfo, @NonNull TextView gdzgListJianJie,
      @NonNull RecyclerView gdzgTagRecycleView) {
    this.rootView = rootView;
    this.gdzgListCompAddress = gdzgListCompAddress;
    this.gdzgListCompHeandImage = gdzgListCompHeandImage;
    this.gdzgListCompName = gdzgListCompName;
    this.gdzgListCompPhone = gdzgListCompPhone;
    this.gdzgListCompScore = gdzgListCompScore;
    this.gdzgListCompTime = gdzgListCompTime;
    this.gdzgListGongZhong = gdzgListGongZhong;
    this.gdzgListHuoYue = gdzgListHuoYue;
    this.gdzgListInfo = gdzgListInfo;
    this.gdzgListJianJie = gdzgListJianJie;
    this.gdzgTagRecycleView = gdzgTagRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is inflated without layout params from a parent and
   * is left unattached.
   */
  @NonNull
  public static ItemGdzgRenListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdzgRenListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the item root itself, which bind
    // needs; parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_gdzg_ren_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdzgRenListContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if every view except gdzgListHuoYue is present, seven lookups succeed. id is then
    // set to R.id.gdzg_list_huo_yue, that lookup returns null, and the break jumps past the
    // constructor to the throw carrying that id.
    missingId: {
      id = R.id.gdzg_list_comp_address;
      TextView gdzgListCompAddress = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompAddress == null) {
        break missingId;
      }

      id = R.id.gdzg_list_comp_heand_image;
      ImageView gdzgListCompHeandImage = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompHeandImage == null) {
        break missingId;
      }

      id = R.id.gdzg_list_comp_name;
      TextView gdzgListCompName = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompName == null) {
        break missingId;
      }

      id = R.id.gdzg_list_comp_phone;
      LinearLayout gdzgListCompPhone = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompPhone == null) {
        break missingId;
      }

      id = R.id.gdzg_list_comp_score;
      TextView gdzgListCompScore = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompScore == null) {
        break missingId;
      }

      id = R.id.gdzg_list_comp_time;
      TextView gdzgListCompTime = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListCompTime == null) {
        break missingId;
      }

      id = R.id.gdzg_list_gong_zhong;
      TextView gdzgListGongZhong = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListGongZhong == null) {
        break missingId;
      }

      id = R.id.gdzg_list_huo_yue;
      TextView gdzgListHuoYue = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListHuoYue == null) {
        break missingId;
      }

      id = R.id.gdzg_list_info;
      TextView gdzgListInfo = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListInfo == null) {
        break missingId;
      }

      id = R.id.gdzg_list_jian_jie;
      TextView gdzgListJianJie = ViewBindings.findChildViewById(rootView, id);
      if (gdzgListJianJie == null) {
        break missingId;
      }

      id = R.id.gdzg_tag_RecycleView;
      RecyclerView gdzgTagRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (gdzgTagRecycleView == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root cast here fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGdzgRenListContentBinding((LinearLayout) rootView, gdzgListCompAddress,
          gdzgListCompHeandImage, gdzgListCompName, gdzgListCompPhone, gdzgListCompScore,
          gdzgListCompTime, gdzgListGongZhong, gdzgListHuoYue, gdzgListInfo, gdzgListJianJie,
          gdzgTagRecycleView);
    }
    // The id is resolved to its full resource name so the message names the view. Only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
