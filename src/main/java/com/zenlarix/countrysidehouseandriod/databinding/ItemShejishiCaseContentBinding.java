/*
 * Holds references to the item_shejishi_case_content layout's area, city and cost text views and
 * its image, under a LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * fetches the four children in order and either builds the holder or throws, naming the first
 * missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ItemShejishiCaseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shejishiListCaseArea;

  @NonNull
  public final TextView shejishiListCaseCity;

  @NonNull
  public final TextView shejishiListCaseCost;

  /**
   * Found by the team_list_case_image ID, which has a different prefix from the three text views.
   */
  @NonNull
  public final ImageView teamListCaseImage;

  private ItemShejishiCaseContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shejishiListCaseArea, @NonNull TextView shejishiListCaseCity,
      @NonNull TextView shejishiListCaseCost, @NonNull ImageView teamListCaseImage) {
    this.rootView = rootView;
    this.shejishiListCaseArea = shejishiListCaseArea;
    this.shejishiListCaseCity = shejishiListCaseCity;
    this.shejishiListCaseCost = shejishiListCaseCost;
    this.teamListCaseImage = teamListCaseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShejishiCaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent, so the view is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShejishiCaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the root is always returned itself rather than
    // the parent. This relies on parent being non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shejishi_case_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShejishiCaseContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run area, city, cost, then image, each first storing its ID. If the city view is
    // missing, the break leaves id equal to shejishi_list_case_city, and the cost and image are
    // never searched.
    missingId: {
      id = R.id.shejishi_list_case_area;
      TextView shejishiListCaseArea = ViewBindings.findChildViewById(rootView, id);
      if (shejishiListCaseArea == null) {
        break missingId;
      }

      id = R.id.shejishi_list_case_city;
      TextView shejishiListCaseCity = ViewBindings.findChildViewById(rootView, id);
      if (shejishiListCaseCity == null) {
        break missingId;
      }

      id = R.id.shejishi_list_case_cost;
      TextView shejishiListCaseCost = ViewBindings.findChildViewById(rootView, id);
      if (shejishiListCaseCost == null) {
        break missingId;
      }

      id = R.id.team_list_case_image;
      ImageView teamListCaseImage = ViewBindings.findChildViewById(rootView, id);
      if (teamListCaseImage == null) {
        break missingId;
      }

      // All four views were found. The cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      return new ItemShejishiCaseContentBinding((LinearLayout) rootView, shejishiListCaseArea,
          shejishiListCaseCity, shejishiListCaseCost, teamListCaseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
