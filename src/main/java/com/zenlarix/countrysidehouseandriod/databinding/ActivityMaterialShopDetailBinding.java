/*
 * Gives typed, non-null access to the ten child views of R.layout.activity_material_shop_detail:
 * seven TextViews, a RecyclerView, a map view and a LayoutTitleThemeBinding toolbar. bind resolves
 * each id under the given root in a fixed order. The first miss aborts with a NullPointerException
 * naming that id, and success builds the binding through the private constructor. The inflate
 * overloads only build the tree and pass its root to bind.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityMaterialShopDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView materialDetailShopPhone;

  @NonNull
  public final TextView materialShopDetailAddress;

  @NonNull
  public final TextView materialShopDetailArea;

  @NonNull
  public final TextView materialShopDetailGoodNum;

  @NonNull
  public final RecyclerView materialShopDetailGoodsRecycleView;

  @NonNull
  public final TextView materialShopDetailInfo;

  @NonNull
  public final TextView materialShopDetailInfoShopName;

  @NonNull
  public final TextView materialShopDetailTime;

  /**
   * The binding only stores this reference, so any lifecycle calls on the map view are left to the
   * code that owns this binding.
   */
  @NonNull
  public final MapView materialShopMapView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Called only by bind once all ten lookups succeed. Seven parameters share the TextView type, so
   * a reordering in either place would compile yet bind the wrong views.
   */
  private ActivityMaterialShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView materialDetailShopPhone, @NonNull TextView materialShopDetailAddress,
      @NonNull TextView materialShopDetailArea, @NonNull TextView materialShopDetailGoodNum,
      @NonNull RecyclerView materialShopDetailGoodsRecycleView,
      @NonNull TextView materialShopDetailInfo,
      @NonNull TextView materialShopDetailInfoShopName, @NonNull TextView materialShopDetailTime,
      @NonNull MapView materialShopMapView, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.materialDetailShopPhone = materialDetailShopPhone;
    this.materialShopDetailAddress = materialShopDetailAddress;
    this.materialShopDetailArea = materialShopDetailArea;
    this.materialShopDetailGoodNum = materialShopDetailGoodNum;
    this.materialShopDetailGoodsRecycleView = materialShopDetailGoodsRecycleView;
    this.materialShopDetailInfo = materialShopDetailInfo;
    this.materialShopDetailInfoShopName = materialShopDetailInfoShopName;
    this.materialShopDetailTime = materialShopDetailTime;
    this.materialShopMapView = materialShopMapView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value equal to the new root, which bind needs.
    // A requested attachment is then done by addView, which throws NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.activity_material_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialShopDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failure breaks out with id set to the failing lookup. Example: if the first four text
    // views are found but material_shop_detail_goods_RecycleView is not, control leaves at the
    // fifth check and the message names that id.
    missingId: {
      id = R.id.material_detail_shop_phone;
      TextView materialDetailShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (materialDetailShopPhone == null) {
        break missingId;
      }

      id = R.id.material_shop_detail_address;
      TextView materialShopDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (materialShopDetailAddress == null) {
        break missingId;
      }

      id = R.id.material_shop_detail_area;
      TextView materialShopDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (materialShopDetailArea == null) {
        break missingId;
      }

      id = R.id.material_shop_detail_good_num;
      TextView materialShopDetailGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (materialShopDetailGoodNum == null) {
        break missingId;
      }

      id = R.id.material_shop_detail_goods_RecycleView;
      RecyclerView materialShopDetailGoodsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (materialShopDetailGoodsRecycleView == null) {
        break missingId;
      }

      id = R.id.material_shop_detail_info;
      TextView materialShopDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (materialShopDetailInfo == null) {
        break missingId;
      }

      id = R.id.material_shop_detail_info_shop_name;
      TextView materialShopDetailInfoShopName = ViewBindings.findChildViewById(rootView, id);
      if (materialShopDetailInfoShopName == null) {
        break missingId;
      }

      id = R.id.material_shop_detail_time;
      TextView materialShopDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (materialShopDetailTime == null) {
        break missingId;
      }

      // findChildViewById's generic result is assigned without a check, so a view of another type
      // under this id fails with ClassCastException instead of the missing-view error.
      id = R.id.material_shop_mapView;
      MapView materialShopMapView = ViewBindings.findChildViewById(rootView, id);
      if (materialShopMapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar here means a missing view inside it surfaces as that class's
      // exception, after every outer lookup has passed.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityMaterialShopDetailBinding((ConstraintLayout) rootView,
          materialDetailShopPhone, materialShopDetailAddress, materialShopDetailArea,
          materialShopDetailGoodNum, materialShopDetailGoodsRecycleView, materialShopDetailInfo,
          materialShopDetailInfoShopName, materialShopDetailTime, materialShopMapView,
          binding_toolbar);
    }
    // Only reached via break; getResourceName expands the int id to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
