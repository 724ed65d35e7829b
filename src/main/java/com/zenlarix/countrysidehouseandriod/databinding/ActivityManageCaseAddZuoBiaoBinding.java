/*
 * Binds the activity_manage_case_add_zuo_biao layout under a ConstraintLayout root. It holds a
 * RecyclerView list, a Baidu map MapView, three EditTexts, a TextView and a nested toolbar
 * binding. Each inflate overload inflates that layout and calls bind. bind looks up views in
 * id-name order and builds the toolbar binding as soon as the toolbar is found, before the map and
 * input views are checked. The first id that cannot be found ends binding with a
 * NullPointerException naming it, so a returned instance has every field set to a found view.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityManageCaseAddZuoBiaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityAddressListRecycleviewId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Typed as the map library's MapView, so a layout that puts this id on another widget type fails
   * with a ClassCastException during bind.
   */
  @NonNull
  public final MapView zuoBiaoMapView;

  @NonNull
  public final EditText zuobiaoInputTextId;

  /**
   * Latitude and longitude are kept as plain EditText references; the binding reads or parses
   * nothing from them.
   */
  @NonNull
  public final EditText zuobiaoLatId;

  @NonNull
  public final EditText zuobiaoLongId;

  @NonNull
  public final TextView zuobiaoOkId;

  /**
   * Parameter order matches the lookup order in bind; zuobiaoInputTextId, zuobiaoLatId and
   * zuobiaoLongId share a type, so a swapped argument would compile unnoticed.
   */
  private ActivityManageCaseAddZuoBiaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityAddressListRecycleviewId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull MapView zuoBiaoMapView, @NonNull EditText zuobiaoInputTextId,
      @NonNull EditText zuobiaoLatId, @NonNull EditText zuobiaoLongId,
      @NonNull TextView zuobiaoOkId) {
    this.rootView = rootView;
    this.cityAddressListRecycleviewId = cityAddressListRecycleviewId;
    this.toolbar = toolbar;
    this.zuoBiaoMapView = zuoBiaoMapView;
    this.zuobiaoInputTextId = zuobiaoInputTextId;
    this.zuobiaoLatId = zuobiaoLatId;
    this.zuobiaoLongId = zuobiaoLongId;
    this.zuobiaoOkId = zuobiaoOkId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCaseAddZuoBiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for placing getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCaseAddZuoBiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is used only to build layout params for the root, because attaching is
    // done by addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manage_case_add_zuo_biao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageCaseAddZuoBiaoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Lookups follow id-name order, so the toolbar sits between the list and the map view.
      id = R.id.city_address_list_recycleview_id;
      RecyclerView cityAddressListRecycleviewId = ViewBindings.findChildViewById(rootView, id);
      if (cityAddressListRecycleviewId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if zuo_biao_mapView is then
      // missing, this work is discarded and the map view id is reported.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.zuo_biao_mapView;
      MapView zuoBiaoMapView = ViewBindings.findChildViewById(rootView, id);
      if (zuoBiaoMapView == null) {
        break missingId;
      }

      id = R.id.zuobiao_input_text_id;
      EditText zuobiaoInputTextId = ViewBindings.findChildViewById(rootView, id);
      if (zuobiaoInputTextId == null) {
        break missingId;
      }

      id = R.id.zuobiao_lat_id;
      EditText zuobiaoLatId = ViewBindings.findChildViewById(rootView, id);
      if (zuobiaoLatId == null) {
        break missingId;
      }

      id = R.id.zuobiao_long_id;
      EditText zuobiaoLongId = ViewBindings.findChildViewById(rootView, id);
      if (zuobiaoLongId == null) {
        break missingId;
      }

      id = R.id.zuobiao_ok_id;
      TextView zuobiaoOkId = ViewBindings.findChildViewById(rootView, id);
      if (zuobiaoOkId == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; any other root type throws a ClassCastException instead of
      // returning a binding.
      return new ActivityManageCaseAddZuoBiaoBinding((ConstraintLayout) rootView,
          cityAddressListRecycleviewId, binding_toolbar, zuoBiaoMapView, zuobiaoInputTextId,
          zuobiaoLatId, zuobiaoLongId, zuobiaoOkId);
    }
    // id holds the lookup that failed, e.g.
    // "com.zenlarix.countrysidehouseandriod:id/zuobiao_ok_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
