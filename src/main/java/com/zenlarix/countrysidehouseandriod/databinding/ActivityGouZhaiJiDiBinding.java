/*
 * Holds typed references to the id-bearing widgets of the activity_gou_zhai_ji_di layout, so
 * callers do not repeat id lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind resolves each required child by id, wraps the toolbar include in its own binding, and
 * builds the instance through the private constructor. If any id is absent, binding stops with a
 * NullPointerException naming that resource, so a returned binding always has every field filled.
 * Fields are final and set once, so the object keeps pointing at the tree it was bound to.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityGouZhaiJiDiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the same root view for both this field
   * and main, so they are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText gzjdInputId;

  @NonNull
  public final MapView gzjdMapView;

  @NonNull
  public final TextView gzjdSearchBtnId;

  @NonNull
  public final LinearLayout gzjdSelectCityId;

  @NonNull
  public final TextView gzjdSelectCityValueId;

  @NonNull
  public final LinearLayout gzjdSelectCountyId;

  @NonNull
  public final TextView gzjdSelectCountyValueId;

  @NonNull
  public final LinearLayout gzjdSelectProvinceId;

  @NonNull
  public final TextView gzjdSelectProvinceValueId;

  @NonNull
  public final LinearLayout gzjdSelectStreetId;

  @NonNull
  public final TextView gzjdSelectStreetValueId;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Nested binding for the included title layout, created from the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * it passes here.
   */
  private ActivityGouZhaiJiDiBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText gzjdInputId, @NonNull MapView gzjdMapView,
      @NonNull TextView gzjdSearchBtnId, @NonNull LinearLayout gzjdSelectCityId,
      @NonNull TextView gzjdSelectCityValueId, @NonNull LinearLayout gzjdSelectCountyId,
      @NonNull TextView gzjdSelectCountyValueId, @NonNull LinearLayout gzjdSelectProvinceId,
      @NonNull TextView gzjdSelectProvinceValueId, @NonNull LinearLayout gzjdSelectStreetId,
      @NonNull TextView gzjdSelectStreetValueId, @NonNull ConstraintLayout main,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.gzjdInputId = gzjdInputId;
    this.gzjdMapView = gzjdMapView;
    this.gzjdSearchBtnId = gzjdSearchBtnId;
    this.gzjdSelectCityId = gzjdSelectCityId;
    this.gzjdSelectCityValueId = gzjdSelectCityValueId;
    this.gzjdSelectCountyId = gzjdSelectCountyId;
    this.gzjdSelectCountyValueId = gzjdSelectCountyValueId;
    this.gzjdSelectProvinceId = gzjdSelectProvinceId;
    this.gzjdSelectProvinceValueId = gzjdSelectProvinceValueId;
    this.gzjdSelectStreetId = gzjdSelectStreetId;
    this.gzjdSelectStreetValueId = gzjdSelectStreetValueId;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGouZhaiJiDiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against and produce
    // no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGouZhaiJiDiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with true inflate would return the
    // parent instead of the layout root. The parent is used here only to build matching layout
    // params; attaching is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_gou_zhai_ji_di, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGouZhaiJiDiBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below. Because id is assigned
    // before every lookup, it still holds the id that failed. Lookups run in a fixed order, so
    // when several views are absent only the first in this order is reported.
    missingId: {
      id = R.id.gzjd_input_id;
      // findChildViewById searches rootView's descendants and returns null for an absent id. The
      // result is cast to the declared type at this assignment, so a view of another class under
      // this id raises ClassCastException.
      EditText gzjdInputId = ViewBindings.findChildViewById(rootView, id);
      if (gzjdInputId == null) {
        break missingId;
      }

      id = R.id.gzjd_mapView;
      MapView gzjdMapView = ViewBindings.findChildViewById(rootView, id);
      if (gzjdMapView == null) {
        break missingId;
      }

      id = R.id.gzjd_search_btn_id;
      TextView gzjdSearchBtnId = ViewBindings.findChildViewById(rootView, id);
      if (gzjdSearchBtnId == null) {
        break missingId;
      }

      id = R.id.gzjd_select_city_id;
      LinearLayout gzjdSelectCityId = ViewBindings.findChildViewById(rootView, id);
      if (gzjdSelectCityId == null) {
        break missingId;
      }

      id = R.id.gzjd_select_city_value_id;
      TextView gzjdSelectCityValueId = ViewBindings.findChildViewById(rootView, id);
      if (gzjdSelectCityValueId == null) {
        break missingId;
      }

      id = R.id.gzjd_select_county_id;
      LinearLayout gzjdSelectCountyId = ViewBindings.findChildViewById(rootView, id);
      if (gzjdSelectCountyId == null) {
        break missingId;
      }

      id = R.id.gzjd_select_county_value_id;
      TextView gzjdSelectCountyValueId = ViewBindings.findChildViewById(rootView, id);
      if (gzjdSelectCountyValueId == null) {
        break missingId;
      }

      id = R.id.gzjd_select_province_id;
      LinearLayout gzjdSelectProvinceId = ViewBindings.findChildViewById(rootView, id);
      if (gzjdSelectProvinceId == null) {
        break missingId;
      }

      id = R.id.gzjd_select_province_value_id;
      TextView gzjdSelectProvinceValueId = ViewBindings.findChildViewById(rootView, id);
      if (gzjdSelectProvinceValueId == null) {
        break missingId;
      }

      id = R.id.gzjd_select_street_id;
      LinearLayout gzjdSelectStreetId = ViewBindings.findChildViewById(rootView, id);
      if (gzjdSelectStreetId == null) {
        break missingId;
      }

      id = R.id.gzjd_select_street_value_id;
      TextView gzjdSelectStreetValueId = ViewBindings.findChildViewById(rootView, id);
      if (gzjdSelectStreetValueId == null) {
        break missingId;
      }

      // No lookup is needed because the layout root serves as main; the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id marks an included layout: it is found as a plain View and then wrapped in
      // its own binding.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityGouZhaiJiDiBinding((ConstraintLayout) rootView, gzjdInputId, gzjdMapView,
          gzjdSearchBtnId, gzjdSelectCityId, gzjdSelectCityValueId, gzjdSelectCountyId,
          gzjdSelectCountyValueId, gzjdSelectProvinceId, gzjdSelectProvinceValueId,
          gzjdSelectStreetId, gzjdSelectStreetValueId, main, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
