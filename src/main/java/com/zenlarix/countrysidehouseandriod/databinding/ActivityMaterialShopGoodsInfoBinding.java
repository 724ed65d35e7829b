/*
 * Gives typed, non-null access to the ten child views of
 * R.layout.activity_material_shop_goods_info: three RecyclerViews, four TextViews, an ImageView, a
 * JzvdStd view and a LayoutTitleThemeBinding toolbar. inflate creates the tree and calls bind.
 * bind resolves the ids in a fixed order and either returns a binding through the private
 * constructor or throws, naming the first absent id.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityMaterialShopGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorRecycleView;

  @NonNull
  public final TextView goodsInfoContactShop;

  @NonNull
  public final TextView goodsInfoGoToShop;

  /**
   * Held only as a reference; this binding starts, stops and releases nothing on it.
   */
  @NonNull
  public final JzvdStd jzVideoMaterial;

  @NonNull
  public final ImageView materialGoodsImage;

  @NonNull
  public final RecyclerView materialGoodsInfoRecycleView;

  @NonNull
  public final TextView materialGoodsPrice;

  @NonNull
  public final TextView materialGoodsTitle;

  @NonNull
  public final RecyclerView styleRecycleView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Only bind calls this, once all ten views are found. With three RecyclerView and four TextView
   * parameters, a swapped argument would compile and silently bind the wrong view.
   */
  private ActivityMaterialShopGoodsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorRecycleView, @NonNull TextView goodsInfoContactShop,
      @NonNull TextView goodsInfoGoToShop, @NonNull JzvdStd jzVideoMaterial,
      @NonNull ImageView materialGoodsImage, @NonNull RecyclerView materialGoodsInfoRecycleView,
      @NonNull TextView materialGoodsPrice, @NonNull TextView materialGoodsTitle,
      @NonNull RecyclerView styleRecycleView, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.colorRecycleView = colorRecycleView;
    this.goodsInfoContactShop = goodsInfoContactShop;
    this.goodsInfoGoToShop = goodsInfoGoToShop;
    this.jzVideoMaterial = jzVideoMaterial;
    this.materialGoodsImage = materialGoodsImage;
    this.materialGoodsInfoRecycleView = materialGoodsInfoRecycleView;
    this.materialGoodsPrice = materialGoodsPrice;
    this.materialGoodsTitle = materialGoodsTitle;
    this.styleRecycleView = styleRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialShopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialShopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result equal to the new root that bind expects.
    // Attachment, when asked, happens afterwards and throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_material_shop_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialShopGoodsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in declaration order, and the first null exits the block with id left at that
    // lookup. Example: if colorRecycleView and both shop TextViews exist but jz_video_material
    // does not, the block exits at the fourth check and the message names jz_video_material.
    missingId: {
      id = R.id.colorRecycleView;
      RecyclerView colorRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycleView == null) {
        break missingId;
      }

      id = R.id.goodsInfoContactShop;
      TextView goodsInfoContactShop = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoContactShop == null) {
        break missingId;
      }

      id = R.id.goodsInfoGoToShop;
      TextView goodsInfoGoToShop = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoGoToShop == null) {
        break missingId;
      }

      id = R.id.jz_video_material;
      // An unchecked generic assignment: a view of some other class under this id raises
      // ClassCastException rather than the missing-view error.
      JzvdStd jzVideoMaterial = ViewBindings.findChildViewById(rootView, id);
      if (jzVideoMaterial == null) {
        break missingId;
      }

      id = R.id.material_goods_image;
      ImageView materialGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (materialGoodsImage == null) {
        break missingId;
      }

      id = R.id.material_goods_info_RecycleView;
      RecyclerView materialGoodsInfoRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (materialGoodsInfoRecycleView == null) {
        break missingId;
      }

      id = R.id.material_goods_price;
      TextView materialGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (materialGoodsPrice == null) {
        break missingId;
      }

      id = R.id.material_goods_title;
      TextView materialGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialGoodsTitle == null) {
        break missingId;
      }

      id = R.id.styleRecycleView;
      RecyclerView styleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (styleRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's own bind may throw for a view missing inside it, after all outer
      // lookups have passed.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Casting the root assumes the layout's top element is a ConstraintLayout; another type
      // raises ClassCastException.
      return new ActivityMaterialShopGoodsInfoBinding((ConstraintLayout) rootView,
          colorRecycleView, goodsInfoContactShop, goodsInfoGoToShop, jzVideoMaterial,
          materialGoodsImage, materialGoodsInfoRecycleView, materialGoodsPrice, materialGoodsTitle,
          styleRecycleView, binding_toolbar);
    }
    // getResourceName expands the int id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
