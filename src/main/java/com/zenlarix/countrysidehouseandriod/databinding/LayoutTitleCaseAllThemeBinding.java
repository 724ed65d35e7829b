/*
 * Binds the layout_title_case_all_theme layout to a holder with five required children under a
 * LinearLayout root: three TextViews and two ImageButtons. inflate creates the view tree from the
 * layout and hands it to bind. bind checks each id in turn and returns a holder only if all five
 * are found; otherwise it throws and names the first missing id. This holder differs from the
 * NoShen and YesShen variants only by the extra ibCaseAdd button and by the layout it inflates.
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

public final class LayoutTitleCaseAllThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caseAllShenId;

  @NonNull
  public final TextView caseNoShenId;

  @NonNull
  public final TextView caseYesShenId;

  /**
   * The field that LayoutTitleCaseNoShenThemeBinding and LayoutTitleCaseYesShenThemeBinding lack;
   * this layout must contain ib_case_add or bind throws.
   */
  @NonNull
  public final ImageButton ibCaseAdd;

  @NonNull
  public final ImageButton ibTitleBack;

  private LayoutTitleCaseAllThemeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caseAllShenId, @NonNull TextView caseNoShenId,
      @NonNull TextView caseYesShenId, @NonNull ImageButton ibCaseAdd,
      @NonNull ImageButton ibTitleBack) {
    this.rootView = rootView;
    this.caseAllShenId = caseAllShenId;
    this.caseNoShenId = caseNoShenId;
    this.caseYesShenId = caseYesShenId;
    this.ibCaseAdd = ibCaseAdd;
    this.ibTitleBack = ibTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleCaseAllThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCaseAllThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done explicitly below, so bind
    // always gets the layout's root.
    View root = inflater.inflate(R.layout.layout_title_case_all_theme, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCaseAllThemeBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it still holds the id of the child that was not
    // found.
    int id;
    missingId: {
      // Order matters for the report. For example, if the three TextViews are present but
      // ib_case_add is absent, id equals R.id.ib_case_add at the break, and ib_title_back is never
      // looked up.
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

      id = R.id.ib_case_add;
      ImageButton ibCaseAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibCaseAdd == null) {
        break missingId;
      }

      id = R.id.ib_title_back;
      ImageButton ibTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleBack == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new LayoutTitleCaseAllThemeBinding((LinearLayout) rootView, caseAllShenId,
          caseNoShenId, caseYesShenId, ibCaseAdd, ibTitleBack);
    }
    // The full resource name of the failed id makes the exception message point at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
