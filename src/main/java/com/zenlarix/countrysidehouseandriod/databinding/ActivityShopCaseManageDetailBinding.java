/*
 * Binds the activity_shop_case_manage_detail layout to typed fields: a BannerViewPager, eight
 * TextViews, a RecyclerView and a nested binding for the included toolbar. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every child by id and either calls
 * the private constructor or throws naming the first id it could not find. Callers then read the
 * public final fields, and getRoot returns the layout's top ConstraintLayout.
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

import com.zenlarix.countrysidehouseandriod.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityShopCaseManageDetailBinding implements ViewBinding {
  /**
   * Top of the layout, held as a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewCaseCaseDetail;

  @NonNull
  public final TextView caseDetailCaseAddressId;

  @NonNull
  public final TextView caseDetailCaseAreaId;

  @NonNull
  public final TextView caseDetailCaseCostId;

  @NonNull
  public final TextView caseDetailCaseIntroduceId;

  @NonNull
  public final TextView caseDetailCaseNameId;

  @NonNull
  public final TextView caseDetailCaseStatusId;

  @NonNull
  public final TextView caseDetailCaseTypeId;

  @NonNull
  public final RecyclerView caseDetailDetailCaseRecycleView;

  @NonNull
  public final TextView caseDetailNameTitleId;

  /**
   * Held as a nested binding, not a raw View, so callers reach the included title layout's views
   * through it.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityShopCaseManageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewCaseCaseDetail,
      @NonNull TextView caseDetailCaseAddressId, @NonNull TextView caseDetailCaseAreaId,
      @NonNull TextView caseDetailCaseCostId, @NonNull TextView caseDetailCaseIntroduceId,
      @NonNull TextView caseDetailCaseNameId, @NonNull TextView caseDetailCaseStatusId,
      @NonNull TextView caseDetailCaseTypeId, @NonNull RecyclerView caseDetailDetailCaseRecycleView,
      @NonNull TextView caseDetailNameTitleId, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.bannerViewCaseCaseDetail = bannerViewCaseCaseDetail;
    this.caseDetailCaseAddressId = caseDetailCaseAddressId;
    this.caseDetailCaseAreaId = caseDetailCaseAreaId;
    this.caseDetailCaseCostId = caseDetailCaseCostId;
    this.caseDetailCaseIntroduceId = caseDetailCaseIntroduceId;
    this.caseDetailCaseNameId = caseDetailCaseNameId;
    this.caseDetailCaseStatusId = caseDetailCaseStatusId;
    this.caseDetailCaseTypeId = caseDetailCaseTypeId;
    this.caseDetailDetailCaseRecycleView = caseDetailDetailCaseRecycleView;
    this.caseDetailNameTitleId = caseDetailNameTitleId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCaseManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCaseManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching; attaching is done explicitly below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_shop_case_manage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCaseManageDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after any break, it still holds the id that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path; only when all
    // lookups succeed is the return inside it reached.
    missingId: {
      id = R.id.banner_view_case_case_detail;
      BannerViewPager bannerViewCaseCaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewCaseCaseDetail == null) {
        break missingId;
      }

      id = R.id.case_detail_case_address_id;
      TextView caseDetailCaseAddressId = ViewBindings.findChildViewById(rootView, id);
      if (caseDetailCaseAddressId == null) {
        break missingId;
      }

      id = R.id.case_detail_case_area_id;
      TextView caseDetailCaseAreaId = ViewBindings.findChildViewById(rootView, id);
      if (caseDetailCaseAreaId == null) {
        break missingId;
      }

      id = R.id.case_detail_case_cost_id;
      TextView caseDetailCaseCostId = ViewBindings.findChildViewById(rootView, id);
      if (caseDetailCaseCostId == null) {
        break missingId;
      }

      id = R.id.case_detail_case_introduce_id;
      TextView caseDetailCaseIntroduceId = ViewBindings.findChildViewById(rootView, id);
      if (caseDetailCaseIntroduceId == null) {
        break missingId;
      }

      id = R.id.case_detail_case_name_id;
      TextView caseDetailCaseNameId = ViewBindings.findChildViewById(rootView, id);
      if (caseDetailCaseNameId == null) {
        break missingId;
      }

      id = R.id.case_detail_case_status_id;
      TextView caseDetailCaseStatusId = ViewBindings.findChildViewById(rootView, id);
      if (caseDetailCaseStatusId == null) {
        break missingId;
      }

      id = R.id.case_detail_case_type_id;
      TextView caseDetailCaseTypeId = ViewBindings.findChildViewById(rootView, id);
      if (caseDetailCaseTypeId == null) {
        break missingId;
      }

      id = R.id.caseDetailDetailCaseRecycleView;
      RecyclerView caseDetailDetailCaseRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (caseDetailDetailCaseRecycleView == null) {
        break missingId;
      }

      id = R.id.case_detail_name_title_id;
      TextView caseDetailNameTitleId = ViewBindings.findChildViewById(rootView, id);
      if (caseDetailNameTitleId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then handed to LayoutTitleThemeBinding.bind, which builds the
      // nested binding for the included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityShopCaseManageDetailBinding((ConstraintLayout) rootView,
          bannerViewCaseCaseDetail, caseDetailCaseAddressId, caseDetailCaseAreaId,
          caseDetailCaseCostId, caseDetailCaseIntroduceId, caseDetailCaseNameId,
          caseDetailCaseStatusId, caseDetailCaseTypeId, caseDetailDetailCaseRecycleView,
          caseDetailNameTitleId, binding_toolbar);
    }
    // Example: if case_detail_case_cost_id is absent, the three earlier lookups pass and id still
    // holds that id. getResourceName turns it into its full resource name for the message. Views
    // after it are never checked, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
