/*
 * Binds the item_material_content layout to typed fields: a LinearLayout root holding five
 * TextViews, one ImageView, a nested LinearLayout and two RecyclerViews. inflate creates the tree
 * and calls bind. bind finds the nine children in a fixed order and builds the binding only if all
 * are present; otherwise it throws a NullPointerException with the first missing ID.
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

public final class ItemMaterialContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gongSiSummaryId;

  /**
   * A RecyclerView nested inside the row; bind only locates it, so the caller must give it an
   * adapter and a layout manager before it shows anything.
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
  public final TextView materialListNum;

  /**
   * Typed as LinearLayout rather than TextView, so it is a container; text and click handling go
   * on it or on its children, not through setText.
   */
  @NonNull
  public final LinearLayout materialShopListPhone;

  @NonNull
  public final RecyclerView materialTagRecycleView;

  private ItemMaterialContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gongSiSummaryId, @NonNull RecyclerView materialListCellRecycleView,
      @NonNull TextView materialListCompAddress, @NonNull ImageView materialListCompHeandImage,
      @NonNull TextView materialListCompTitle, @NonNull TextView materialListJuli,
      @NonNull TextView materialListNum, @NonNull LinearLayout materialShopListPhone,
      @NonNull RecyclerView materialTagRecycleView) {
    this.rootView = rootView;
    this.gongSiSummaryId = gongSiSummaryId;
    this.materialListCellRecycleView = materialListCellRecycleView;
    this.materialListCompAddress = materialListCompAddress;
    this.materialListCompHeandImage = materialListCompHeandImage;
    this.materialListCompTitle = materialListCompTitle;
    this.materialListJuli = materialListJuli;
    this.materialListNum = materialListNum;
    this.materialShopListPhone = materialShopListPhone;
    this.materialTagRecycleView = materialTagRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_material_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is cast to LinearLayout at the end, so a layout with a different root type
   * fails only after all nine lookups.
   */
  @NonNull
  public static ItemMaterialContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.gong_si_summary_id;
      TextView gongSiSummaryId = ViewBindings.findChildViewById(rootView, id);
      if (gongSiSummaryId == null) {
        break missingId;
      }

      // The ID spelling material_list_cell_RecycleView, with its capital R, must match R.id
      // exactly; this list is checked before material_tag_recycleView.
      id = R.id.material_list_cell_RecycleView;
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

      id = R.id.material_list_num;
      TextView materialListNum = ViewBindings.findChildViewById(rootView, id);
      if (materialListNum == null) {
        break missingId;
      }

      // If the layout gave this ID to another View type, the generic lookup would throw
      // ClassCastException at assignment instead of breaking to the missing-ID message.
      id = R.id.material_shop_list_phone;
      LinearLayout materialShopListPhone = ViewBindings.findChildViewById(rootView, id);
      if (materialShopListPhone == null) {
        break missingId;
      }

      id = R.id.material_tag_recycleView;
      RecyclerView materialTagRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (materialTagRecycleView == null) {
        break missingId;
      }

      // Reached only when all nine lookups passed. For example, with only material_list_num
      // absent, six earlier lookups succeed, id is R.id.material_list_num at the break, and this
      // line is skipped.
      return new ItemMaterialContentBinding((LinearLayout) rootView, gongSiSummaryId,
          materialListCellRecycleView, materialListCompAddress, materialListCompHeandImage,
          materialListCompTitle, materialListJuli, materialListNum, materialShopListPhone,
          materialTagRecycleView);
    }
    // Resolves id through the root's Resources, so the message shows the full resource name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
