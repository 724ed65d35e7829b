/*
 * Binds the layout_title_case_no_shen_theme layout to a holder of four required children under a
 * LinearLayout root: three TextViews and one ImageButton. inflate builds the view tree and passes
 * it to bind. bind resolves each id in order and returns a holder only when all four exist;
 * otherwise it throws with the first missing id. The fields match
 * LayoutTitleCaseYesShenThemeBinding exactly, so only the inflated layout tells the two apart.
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

public final class LayoutTitleCaseNoShenThemeBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all four views already verified non-null.
   */
  private LayoutTitleCaseNoShenThemeBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTitleCaseNoShenThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters apply and the caller must add getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCaseNoShenThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout parameters, and the returned view
    // is the layout's own root.
    View root = inflater.inflate(R.layout.layout_title_case_no_shen_theme, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCaseNoShenThemeBinding bind(@NonNull View rootView) {
    // Kept outside the block so the id that failed is still available after the break.
    int id;
    missingId: {
      // For example, if case_all_shen_id and case_no_shen_id resolve but case_yes_shen_id does
      // not, id holds R.id.case_yes_shen_id at the break, and ib_title_back is never searched.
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

      // Requires the root to be a LinearLayout; otherwise ClassCastException.
      return new LayoutTitleCaseNoShenThemeBinding((LinearLayout) rootView, caseAllShenId,
          caseNoShenId, caseYesShenId, ibTitleBack);
    }
    // Reached only through a break; the resource name of the missing id becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
