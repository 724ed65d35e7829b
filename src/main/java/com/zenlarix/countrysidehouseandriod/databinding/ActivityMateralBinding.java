/*
 * Holds typed, non-null references to the twelve child views of R.layout.activity_materal: eight
 * TextViews, an EditText, an ImageView, a SmartRefreshLayout, a LinearLayout, a RecyclerView and a
 * toolbar bound as LayoutTitleThemeNoLineBinding. The constructor is private, so callers get an
 * instance only through inflate or bind. inflate builds the tree and delegates to bind. bind
 * checks all twelve ids in a fixed order and throws on the first absent one, so a fully built
 * binding never carries a null field.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityMateralBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as ViewBinding requires; every other view is a public
   * final field set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView materialCityId;

  @NonNull
  public final TextView materialFenLeiId;

  @NonNull
  public final ImageView materialSearchButtonId;

  @NonNull
  public final EditText materialSearchTextId;

  @NonNull
  public final TextView materialTopAllId;

  @NonNull
  public final TextView materialTopDirectId;

  @NonNull
  public final TextView materialTopFavId;

  @NonNull
  public final TextView materialTopRecommendId;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout selectPlaceViewId;

  @NonNull
  public final RecyclerView teamListRecycleView;

  /**
   * Typed as LayoutTitleThemeNoLineBinding, so the included toolbar is bound by that class's bind
   * rather than LayoutTitleThemeBinding's.
   */
  @NonNull
  public final LayoutTitleThemeNoLineBinding toolbar;

  /**
   * Reached only from bind, after every lookup has succeeded. The argument order must match the
   * call in bind: many parameters share the TextView type, so a swap would still compile.
   */
  private ActivityMateralBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView materialCityId, @NonNull TextView materialFenLeiId,
      @NonNull ImageView materialSearchButtonId, @NonNull EditText materialSearchTextId,
      @NonNull TextView materialTopAllId, @NonNull TextView materialTopDirectId,
      @NonNull TextView materialTopFavId, @NonNull TextView materialTopRecommendId,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout selectPlaceViewId,
      @NonNull RecyclerView teamListRecycleView, @NonNull LayoutTitleThemeNoLineBinding toolbar) {
    this.rootView = rootView;
    this.materialCityId = materialCityId;
    this.materialFenLeiId = materialFenLeiId;
    this.materialSearchButtonId = materialSearchButtonId;
    this.materialSearchTextId = materialSearchTextId;
    this.materialTopAllId = materialTopAllId;
    this.materialTopDirectId = materialTopDirectId;
    this.materialTopFavId = materialTopFavId;
    this.materialTopRecommendId = materialTopRecommendId;
    this.refreshLayout = refreshLayout;
    this.selectPlaceViewId = selectPlaceViewId;
    this.teamListRecycleView = teamListRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMateralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, which leaves the root detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMateralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, and attaching happens separately
    // below. attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_materal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMateralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id left at that view's
    // id. Example: if the city, fen lei and search button views are present but
    // material_search_text_id is absent, control leaves at the fourth check and the remaining
    // eight are never looked up.
    missingId: {
      id = R.id.material_city_id;
      TextView materialCityId = ViewBindings.findChildViewById(rootView, id);
      if (materialCityId == null) {
        break missingId;
      }

      id = R.id.material_fen_lei_id;
      TextView materialFenLeiId = ViewBindings.findChildViewById(rootView, id);
      if (materialFenLeiId == null) {
        break missingId;
      }

      id = R.id.material_search_button_id;
      ImageView materialSearchButtonId = ViewBindings.findChildViewById(rootView, id);
      if (materialSearchButtonId == null) {
        break missingId;
      }

      id = R.id.material_search_text_id;
      EditText materialSearchTextId = ViewBindings.findChildViewById(rootView, id);
      if (materialSearchTextId == null) {
        break missingId;
      }

      id = R.id.material_top_all_id;
      TextView materialTopAllId = ViewBindings.findChildViewById(rootView, id);
      if (materialTopAllId == null) {
        break missingId;
      }

      id = R.id.material_top_direct_id;
      TextView materialTopDirectId = ViewBindings.findChildViewById(rootView, id);
      if (materialTopDirectId == null) {
        break missingId;
      }

      id = R.id.material_top_fav_id;
      TextView materialTopFavId = ViewBindings.findChildViewById(rootView, id);
      if (materialTopFavId == null) {
        break missingId;
      }

      id = R.id.material_top_recommend_id;
      TextView materialTopRecommendId = ViewBindings.findChildViewById(rootView, id);
      if (materialTopRecommendId == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.select_place_view_id;
      LinearLayout selectPlaceViewId = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceViewId == null) {
        break missingId;
      }

      id = R.id.teamListRecycleView;
      RecyclerView teamListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamListRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View first, because the toolbar gets its own binding on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeNoLineBinding binding_toolbar = LayoutTitleThemeNoLineBinding.bind(toolbar);

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // raises ClassCastException.
      return new ActivityMateralBinding((ConstraintLayout) rootView, materialCityId,
          materialFenLeiId, materialSearchButtonId, materialSearchTextId, materialTopAllId,
          materialTopDirectId, materialTopFavId, materialTopRecommendId, refreshLayout,
          selectPlaceViewId, teamListRecycleView, binding_toolbar);
    }
    // getResourceName yields the full name in package:type/entry form, for example ending in
    // id/refreshLayout when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
