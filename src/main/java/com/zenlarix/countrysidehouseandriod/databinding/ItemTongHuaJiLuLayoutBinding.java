/*
 * Binds a list item layout that combines text views, an image view and two RecyclerViews. It keeps
 * typed references to all nine views so a caller can fill them without id lookups. inflate creates
 * the view tree from the layout resource and passes it to bind, which resolves each view in turn
 * and constructs the binding only once every view is found. Nothing in this class attaches
 * adapters or layout managers to the RecyclerView fields, so callers must do that.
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

public final class ItemTongHuaJiLuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jieTongTimeId;

  @NonNull
  public final TextView jieTongTimeNumId;

  /**
   * One of the item's two nested lists; materialTagRecycleView is the other.
   */
  @NonNull
  public final RecyclerView materialListCellRecycleView;

  @NonNull
  public final TextView materialListCompAddress;

  @NonNull
  public final ImageView materialListCompHeandImage;

  @NonNull
  public final TextView materialListCompTitle;

  @NonNull
  public final TextView materialListJuli;

  @NonNull
  public final TextView materialShopListPhone;

  @NonNull
  public final RecyclerView materialTagRecycleView;

  /**
   * The parameter order must match the call at the end of bind. Several arguments share the
   * TextView type, so a swap would still compile.
   */
  private ItemTongHuaJiLuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jieTongTimeId, @NonNull TextView jieTongTimeNumId,
      @NonNull RecyclerView materialListCellRecycleView,
      @NonNull TextView materialListCompAddress,
      @NonNull ImageView materialListCompHeandImage,
      @NonNull TextView materialListCompTitle, @NonNull TextView materialListJuli,
      @NonNull TextView materialShopListPhone, @NonNull RecyclerView materialTagRecycleView) {
    this.rootView = rootView;
    this.jieTongTimeId = jieTongTimeId;
    this.jieTongTimeNumId = jieTongTimeNumId;
    this.materialListCellRecycleView = materialListCellRecycleView;
    this.materialListCompAddress = materialListCompAddress;
    this.materialListCompHeandImage = materialListCompHeandImage;
    this.materialListCompTitle = materialListCompTitle;
    this.materialListJuli = materialListJuli;
    this.materialShopListPhone = materialShopListPhone;
    this.materialTagRecycleView = materialTagRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongHuaJiLuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, for when the caller adds the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongHuaJiLuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params; the root is returned unattached and added
    // below if requested.
    View root = inflater.inflate(R.layout.item_tong_hua_ji_lu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongHuaJiLuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the first in that order is
    // reported. For example, a layout missing both material_list_juli and material_tag_recycleView
    // reports material_list_juli.
    missingId: {
      id = R.id.jie_tong_time_id;
      TextView jieTongTimeId = ViewBindings.findChildViewById(rootView, id);
      if (jieTongTimeId == null) {
        break missingId;
      }

      id = R.id.jie_tong_time_num_id;
      TextView jieTongTimeNumId = ViewBindings.findChildViewById(rootView, id);
      if (jieTongTimeNumId == null) {
        break missingId;
      }

      id = R.id.material_list_cell_RecycleView;
      // The generic return type lets findChildViewById hand back a RecyclerView without an
      // explicit cast. A view of another class under this id would throw ClassCastException at
      // this assignment instead of being reported as missing.
      RecyclerView materialListCellRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (materialListCellRecycleView == null) {
        break missingId;
      }

      id = R.id.material_list_comp_address;
      TextView materialListCompAddress = ViewBindings.findChildViewById(rootView, id);
      if (materialListCompAddress == null) {
        break missingId;
      }

      id = R.id.material_list_comp_heand_image;
      ImageView materialListCompHeandImage = ViewBindings.findChildViewById(rootView, id);
      if (materialListCompHeandImage == null) {
        break missingId;
      }

      id = R.id.material_list_comp_title;
      TextView materialListCompTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialListCompTitle == null) {
        break missingId;
      }

      id = R.id.material_list_juli;
      TextView materialListJuli = ViewBindings.findChildViewById(rootView, id);
      if (materialListJuli == null) {
        break missingId;
      }

      id = R.id.material_shop_list_phone;
      TextView materialShopListPhone = ViewBindings.findChildViewById(rootView, id);
      if (materialShopListPhone == null) {
        break missingId;
      }

      id = R.id.material_tag_recycleView;
      RecyclerView materialTagRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (materialTagRecycleView == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded; the root must be a LinearLayout for the
      // cast.
      return new ItemTongHuaJiLuLayoutBinding((LinearLayout) rootView, jieTongTimeId,
          jieTongTimeNumId, materialListCellRecycleView, materialListCompAddress,
          materialListCompHeandImage, materialListCompTitle, materialListJuli, materialShopListPhone,
          materialTagRecycleView);
    }
    // id still holds the value set before the failed lookup, so the reported name is that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
