/*
 * Gives direct, typed access to the eleven child views of layout_shop_case_manage_list_content
 * under a LinearLayout root: one ImageView and ten TextViews. Both inflate overloads end in bind.
 * bind resolves each child by id in a fixed order and either returns a complete holder or throws,
 * so no instance ever has a null field. The fields are final and public, so callers read and
 * update the views directly. getRoot supplies the top view to place in a screen or list.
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

public final class LayoutShopCaseManageListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView. findChildViewById casts whatever view carries the id, so the layout must
   * declare a TextView or subclass there, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView caseListDeleteButtonId;

  @NonNull
  public final TextView caseListEditorButtonId;

  @NonNull
  public final TextView shopListCaseArea;

  /**
   * The only ImageView among the children; the same type rule applies, so changing this entry in
   * the layout to another widget breaks bind.
   */
  @NonNull
  public final ImageView shopListCaseFengmianId;

  @NonNull
  public final TextView shopListCaseHetongMoneyId;

  @NonNull
  public final TextView shopListCaseIdId;

  @NonNull
  public final TextView shopListCaseNameId;

  @NonNull
  public final TextView shopListCaseSuoZaiDiId;

  @NonNull
  public final TextView shopListCaseTypeId;

  @NonNull
  public final TextView shopListCaseXiangmuStade;

  @NonNull
  public final TextView shopListKeCaseAddTimeId;

  /**
   * Private, so instances come only from bind, after all eleven lookups have succeeded and every
   * argument is non-null.
   */
  private LayoutShopCaseManageListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caseListDeleteButtonId, @NonNull TextView caseListEditorButtonId,
      @NonNull TextView shopListCaseArea, @NonNull ImageView shopListCaseFengmianId,
      @NonNull TextView shopListCaseHetongMoneyId, @NonNull TextView shopListCaseIdId,
      @NonNull TextView shopListCaseNameId, @NonNull TextView shopListCaseSuoZaiDiId,
      @NonNull TextView shopListCaseTypeId, @NonNull TextView shopListCaseXiangmuStade,
      @NonNull TextView shopListKeCaseAddTimeId) {
    this.rootView = rootView;
    this.caseListDeleteButtonId = caseListDeleteButtonId;
    this.caseListEditorButtonId = caseListEditorButtonId;
    this.shopListCaseArea = shopListCaseArea;
    this.shopListCaseFengmianId = shopListCaseFengmianId;
    this.shopListCaseHetongMoneyId = shopListCaseHetongMoneyId;
    this.shopListCaseIdId = shopListCaseIdId;
    this.shopListCaseNameId = shopListCaseNameId;
    this.shopListCaseSuoZaiDiId = shopListCaseSuoZaiDiId;
    this.shopListCaseTypeId = shopListCaseTypeId;
    this.shopListCaseXiangmuStade = shopListCaseXiangmuStade;
    this.shopListKeCaseAddTimeId = shopListKeCaseAddTimeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopCaseManageListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopCaseManageListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent, when given, only shapes the root's layout
    // parameters. Attaching happens in the addView below so that bind always receives the layout's
    // own root, never the parent.
    View root = inflater.inflate(R.layout.layout_shop_case_manage_list_content, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopCaseManageListContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and
    // identifies the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if the delete button
      // is found but case_list_editor_button_id is absent, id still holds
      // R.id.case_list_editor_button_id when the break happens. Later views are never searched,
      // and only that one id is reported.
      id = R.id.case_list_delete_button_id;
      TextView caseListDeleteButtonId = ViewBindings.findChildViewById(rootView, id);
      if (caseListDeleteButtonId == null) {
        break missingId;
      }

      id = R.id.case_list_editor_button_id;
      TextView caseListEditorButtonId = ViewBindings.findChildViewById(rootView, id);
      if (caseListEditorButtonId == null) {
        break missingId;
      }

      id = R.id.shop_list_case_area;
      TextView shopListCaseArea = ViewBindings.findChildViewById(rootView, id);
      if (shopListCaseArea == null) {
        break missingId;
      }

      id = R.id.shop_list_case_fengmian_id;
      ImageView shopListCaseFengmianId = ViewBindings.findChildViewById(rootView, id);
      if (shopListCaseFengmianId == null) {
        break missingId;
      }

      id = R.id.shop_list_case_hetong_money_id;
      TextView shopListCaseHetongMoneyId = ViewBindings.findChildViewById(rootView, id);
      if (shopListCaseHetongMoneyId == null) {
        break missingId;
      }

      id = R.id.shop_list_case_id_id;
      TextView shopListCaseIdId = ViewBindings.findChildViewById(rootView, id);
      if (shopListCaseIdId == null) {
        break missingId;
      }

      id = R.id.shop_list_case_name_id;
      TextView shopListCaseNameId = ViewBindings.findChildViewById(rootView, id);
      if (shopListCaseNameId == null) {
        break missingId;
      }

      id = R.id.shop_list_case_suo_zai_di_id;
      TextView shopListCaseSuoZaiDiId = ViewBindings.findChildViewById(rootView, id);
      if (shopListCaseSuoZaiDiId == null) {
        break missingId;
      }

      id = R.id.shop_list_case_type_id;
      TextView shopListCaseTypeId = ViewBindings.findChildViewById(rootView, id);
      if (shopListCaseTypeId == null) {
        break missingId;
      }

      id = R.id.shop_list_case_xiangmu_stade;
      TextView shopListCaseXiangmuStade = ViewBindings.findChildViewById(rootView, id);
      if (shopListCaseXiangmuStade == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_case_add_time_id;
      TextView shopListKeCaseAddTimeId = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeCaseAddTimeId == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the root view to
      // be a LinearLayout, otherwise ClassCastException.
      return new LayoutShopCaseManageListContentBinding((LinearLayout) rootView,
          caseListDeleteButtonId, caseListEditorButtonId, shopListCaseArea, shopListCaseFengmianId,
          shopListCaseHetongMoneyId, shopListCaseIdId, shopListCaseNameId, shopListCaseSuoZaiDiId,
          shopListCaseTypeId, shopListCaseXiangmuStade, shopListKeCaseAddTimeId);
    }
    // Reached only through a break. The name has the form package:id/entry, e.g.
    // com.zenlarix.countrysidehouseandriod:id/shop_list_case_area, so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException instead of a null field, so bind fails
    // at once rather than at first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
