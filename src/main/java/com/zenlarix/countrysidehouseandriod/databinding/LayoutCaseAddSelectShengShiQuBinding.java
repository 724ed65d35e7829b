/*
 * Wraps the layout layout_case_add_select_sheng_shi_qu and its one text view. Callers either
 * inflate the layout through this class or bind a view inflated elsewhere; in both cases bind
 * resolves the text view and builds the instance.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

/**
 * getRoot returns the LinearLayout root, which is the view to add to a hierarchy when inflate was
 * called without attaching.
 */
public final class LayoutCaseAddSelectShengShiQuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caseAddCityNameContentId;

  private LayoutCaseAddSelectShengShiQuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caseAddCityNameContentId) {
    this.rootView = rootView;
    this.caseAddCityNameContentId = caseAddCityNameContentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseAddSelectShengShiQuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseAddSelectShengShiQuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_add_select_sheng_shi_qu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseAddSelectShengShiQuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.case_add_city_name_content_id;
      TextView caseAddCityNameContentId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddCityNameContentId == null) {
        break missingId;
      }

      // Reached once the text view is found; a root that is not a LinearLayout fails the cast with
      // a ClassCastException.
      return new LayoutCaseAddSelectShengShiQuBinding((LinearLayout) rootView,
          caseAddCityNameContentId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, taken from the root's
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
