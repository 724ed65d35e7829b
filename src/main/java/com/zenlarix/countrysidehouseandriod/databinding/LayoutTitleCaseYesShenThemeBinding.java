/*
 * Binds the layout_title_case_yes_shen_theme layout to a holder of three TextViews and one
 * ImageButton under a LinearLayout root. Both inflate overloads delegate to bind. bind checks the
 * four ids in a fixed order and either builds the holder or throws, naming the first one it could
 * not find. The field set equals LayoutTitleCaseNoShenThemeBinding's, but this class always
 * inflates its own layout resource.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class LayoutTitleCaseYesShenThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caseAllShenId;

  @NonNull
  public final TextView caseNoShenId;

  @NonNull
  public final TextView caseYesShenId;

  @NonNull
  public final ImageButton ibTitleBack;

  /**
   * Private; instances exist only after bind has confirmed that all four views are present.
   */
  private LayoutTitleCaseYesShenThemeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caseAllShenId, @NonNull TextView caseNoShenId,
      @NonNull TextView caseYesShenId, @NonNull ImageButton ibTitleBack) {
    this.rootView = rootView;
    this.caseAllShenId = caseAllShenId;
    this.caseNoShenId = caseNoShenId;
    this.caseYesShenId = caseYesShenId;
    this.ibTitleBack = ibTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleCaseYesShenThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCaseYesShenThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_title_case_yes_shen_theme, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCaseYesShenThemeBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the failing id can be reported after a break.
    int id;
    missingId: {
      // Checks stop at the first absent view. For example, with case_all_shen_id missing, id is
      // R.id.case_all_shen_id, and none of the other three ids are looked up.
      id = R.id.case_all_shen_id;
      TextView caseAllShenId = ViewBindings.findChildViewById(rootView, id);
      if (caseAllShenId == null) {
        break missingId;
      }

      id = R.id.case_no_shen_id;
      TextView caseNoShenId = ViewBindings.findChildViewById(rootView, id);
      if (caseNoShenId == null) {
        break missingId;
      }

      id = R.id.case_yes_shen_id;
      TextView caseYesShenId = ViewBindings.findChildViewById(rootView, id);
      if (caseYesShenId == null) {
        break missingId;
      }

      id = R.id.ib_title_back;
      ImageButton ibTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleBack == null) {
        break missingId;
      }

      // Reached only with all four views non-null; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutTitleCaseYesShenThemeBinding((LinearLayout) rootView, caseAllShenId,
          caseNoShenId, caseYesShenId, ibTitleBack);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
