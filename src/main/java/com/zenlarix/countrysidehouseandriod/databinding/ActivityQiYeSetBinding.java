/*
 * Holds typed references to the views of the activity_qi_ye_set layout: EditTexts, TextViews, a
 * RadioGroup, two RadioButtons, two RecyclerViews, an ImageView, a LinearLayout and the included
 * title bar. inflate builds the tree from the layout resource and delegates to bind. bind performs
 * 22 child lookups in a fixed order, stops at the first absent view and throws a
 * NullPointerException carrying that view's resource name. On success every field points into the
 * one tree whose root getRoot returns. No field is ever null, so callers can use the views without
 * null checks.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityQiYeSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caseCoverBtnDeleteId;

  /**
   * The same object as rootView. bind assigns it by casting the root rather than by a lookup, so
   * main and getRoot() always refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView okQiYeSetId;

  @NonNull
  public final RecyclerView ossRecycleView;

  @NonNull
  public final ImageView qiYeCaseCoverImageId;

  @NonNull
  public final EditText qiYeCaseGsNameId;

  @NonNull
  public final TextView qiYeCaseUploadCoverBtnId;

  @NonNull
  public final TextView qiYeImageCoverAddressId;

  @NonNull
  public final TextView qiYeImagesArrayAddressId;

  @NonNull
  public final TextView qiYeProvinceCityDistratId;

  @NonNull
  public final EditText qiYeSetDetailAddressId;

  /**
   * A RadioButton, not a RadioGroup. The lookup below returns the view with this id as that type,
   * and a view of another type would make the assignment throw ClassCastException.
   */
  @NonNull
  public final RadioButton qiYeSetGeRenRadioGroupId;

  @NonNull
  public final EditText qiYeSetJianJieId;

  /**
   * The only RadioGroup field. The two RadioButton fields come from separate lookups, so which
   * group they belong to is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup qiYeSetLeiXingRadioGroupId;

  @NonNull
  public final EditText qiYeSetLianXiPhoneId;

  @NonNull
  public final EditText qiYeSetLianXiRenId;

  @NonNull
  public final RadioButton qiYeSetQiYeRadioGroupId;

  @NonNull
  public final TextView qiYeSetYyzzImagesAddressId;

  @NonNull
  public final TextView qyxcUploadCaseId;

  @NonNull
  public final LinearLayout selectAddressBtnId;

  /**
   * Holds the nested binding of the included title layout, so its children are reached through
   * toolbar rather than looked up here.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final RecyclerView yyzzOssRecycleView;

  @NonNull
  public final TextView yyzzUploadCaseId;

  /**
   * Private, so instances come only from bind, after every reference has been checked. The
   * argument order must match the call at the end of bind, because several neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ActivityQiYeSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caseCoverBtnDeleteId, @NonNull ConstraintLayout main,
      @NonNull TextView okQiYeSetId, @NonNull RecyclerView ossRecycleView,
      @NonNull ImageView qiYeCaseCoverImageId, @NonNull EditText qiYeCaseGsNameId,
      @NonNull TextView qiYeCaseUploadCoverBtnId, @NonNull TextView qiYeImageCoverAddressId,
      @NonNull TextView qiYeImagesArrayAddressId, @NonNull TextView qiYeProvinceCityDistratId,
      @NonNull EditText qiYeSetDetailAddressId, @NonNull RadioButton qiYeSetGeRenRadioGroupId,
      @NonNull EditText qiYeSetJianJieId, @NonNull RadioGroup qiYeSetLeiXingRadioGroupId,
      @NonNull EditText qiYeSetLianXiPhoneId, @NonNull EditText qiYeSetLianXiRenId,
      @NonNull RadioButton qiYeSetQiYeRadioGroupId,
      @NonNull TextView qiYeSetYyzzImagesAddressId, @NonNull TextView qyxcUploadCaseId,
      @NonNull LinearLayout selectAddressBtnId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull RecyclerView yyzzOssRecycleView, @NonNull TextView yyzzUploadCaseId) {
    this.rootView = rootView;
    this.caseCoverBtnDeleteId = caseCoverBtnDeleteId;
    this.main = main;
    this.okQiYeSetId = okQiYeSetId;
    this.ossRecycleView = ossRecycleView;
    this.qiYeCaseCoverImageId = qiYeCaseCoverImageId;
    this.qiYeCaseGsNameId = qiYeCaseGsNameId;
    this.qiYeCaseUploadCoverBtnId = qiYeCaseUploadCoverBtnId;
    this.qiYeImageCoverAddressId = qiYeImageCoverAddressId;
    this.qiYeImagesArrayAddressId = qiYeImagesArrayAddressId;
    this.qiYeProvinceCityDistratId = qiYeProvinceCityDistratId;
    this.qiYeSetDetailAddressId = qiYeSetDetailAddressId;
    this.qiYeSetGeRenRadioGroupId = qiYeSetGeRenRadioGroupId;
    this.qiYeSetJianJieId = qiYeSetJianJieId;
    this.qiYeSetLeiXingRadioGroupId = qiYeSetLeiXingRadioGroupId;
    this.qiYeSetLianXiPhoneId = qiYeSetLianXiPhoneId;
    this.qiYeSetLianXiRenId = qiYeSetLianXiRenId;
    this.qiYeSetQiYeRadioGroupId = qiYeSetQiYeRadioGroupId;
    this.qiYeSetYyzzImagesAddressId = qiYeSetYyzzImagesAddressId;
    this.qyxcUploadCaseId = qyxcUploadCaseId;
    this.selectAddressBtnId = selectAddressBtnId;
    this.toolbar = toolbar;
    this.yyzzOssRecycleView = yyzzOssRecycleView;
    this.yyzzUploadCaseId = yyzzUploadCaseId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiYeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not turned into LayoutParams until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiYeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps the parent's layout parameters while leaving
    // attachment optional. attachToParent set to true requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_qi_ye_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiYeSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it was seeking,
    // so the code after the block reports exactly that view. For example, if ossRecycleView is
    // absent, id equals R.id.ossRecycleView, its two predecessors have already succeeded and no
    // later lookup is tried.
    missingId: {
      id = R.id.case_cover_btn_delete_id;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself. The generic result is cast to the declared type on assignment.
      TextView caseCoverBtnDeleteId = ViewBindings.findChildViewById(rootView, id);
      if (caseCoverBtnDeleteId == null) {
        break missingId;
      }

      // The root serves as main. The cast throws ClassCastException before any further lookup if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.ok_qi_ye_set_id;
      TextView okQiYeSetId = ViewBindings.findChildViewById(rootView, id);
      if (okQiYeSetId == null) {
        break missingId;
      }

      id = R.id.ossRecycleView;
      RecyclerView ossRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (ossRecycleView == null) {
        break missingId;
      }

      id = R.id.qi_ye_case_cover_image_id;
      ImageView qiYeCaseCoverImageId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeCaseCoverImageId == null) {
        break missingId;
      }

      id = R.id.qi_ye_case_gs_name_id;
      EditText qiYeCaseGsNameId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeCaseGsNameId == null) {
        break missingId;
      }

      id = R.id.qi_ye_case_upload_cover__btn_id;
      TextView qiYeCaseUploadCoverBtnId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeCaseUploadCoverBtnId == null) {
        break missingId;
      }

      id = R.id.qi_ye_image_cover_address_id;
      TextView qiYeImageCoverAddressId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeImageCoverAddressId == null) {
        break missingId;
      }

      id = R.id.qi_ye_images_array_address_id;
      TextView qiYeImagesArrayAddressId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeImagesArrayAddressId == null) {
        break missingId;
      }

      id = R.id.qi_ye_province_city_distrat_id;
      TextView qiYeProvinceCityDistratId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeProvinceCityDistratId == null) {
        break missingId;
      }

      id = R.id.qi_ye_set_detail_address_id;
      EditText qiYeSetDetailAddressId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeSetDetailAddressId == null) {
        break missingId;
      }

      id = R.id.qi_ye_set_ge_ren_RadioGroup_id;
      RadioButton qiYeSetGeRenRadioGroupId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeSetGeRenRadioGroupId == null) {
        break missingId;
      }

      id = R.id.qi_ye_set_jian_jie_id;
      EditText qiYeSetJianJieId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeSetJianJieId == null) {
        break missingId;
      }

      id = R.id.qi_ye_set_lei_xing_RadioGroup_id;
      RadioGroup qiYeSetLeiXingRadioGroupId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeSetLeiXingRadioGroupId == null) {
        break missingId;
      }

      id = R.id.qi_ye_set_lian_xi_phone_id;
      EditText qiYeSetLianXiPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeSetLianXiPhoneId == null) {
        break missingId;
      }

      id = R.id.qi_ye_set_lian_xi_ren_id;
      EditText qiYeSetLianXiRenId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeSetLianXiRenId == null) {
        break missingId;
      }

      id = R.id.qi_ye_set_qi_ye_RadioGroup_id;
      RadioButton qiYeSetQiYeRadioGroupId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeSetQiYeRadioGroupId == null) {
        break missingId;
      }

      id = R.id.qi_ye_set_yyzz_images_address_id;
      TextView qiYeSetYyzzImagesAddressId = ViewBindings.findChildViewById(rootView, id);
      if (qiYeSetYyzzImagesAddressId == null) {
        break missingId;
      }

      id = R.id.qyxc_upload__case_id;
      TextView qyxcUploadCaseId = ViewBindings.findChildViewById(rootView, id);
      if (qyxcUploadCaseId == null) {
        break missingId;
      }

      id = R.id.select_address_btn_id;
      LinearLayout selectAddressBtnId = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressBtnId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its fields come from the included layout's own binding,
      // whose checks run before the remaining lookups here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.yyzzOssRecycleView;
      RecyclerView yyzzOssRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (yyzzOssRecycleView == null) {
        break missingId;
      }

      id = R.id.yyzz_upload__case_id;
      TextView yyzzUploadCaseId = ViewBindings.findChildViewById(rootView, id);
      if (yyzzUploadCaseId == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast as the root and once as main, which was cast
      // from it earlier.
      return new ActivityQiYeSetBinding((ConstraintLayout) rootView, caseCoverBtnDeleteId, main,
          okQiYeSetId, ossRecycleView, qiYeCaseCoverImageId, qiYeCaseGsNameId,
          qiYeCaseUploadCoverBtnId, qiYeImageCoverAddressId, qiYeImagesArrayAddressId,
          qiYeProvinceCityDistratId, qiYeSetDetailAddressId, qiYeSetGeRenRadioGroupId,
          qiYeSetJianJieId, qiYeSetLeiXingRadioGroupId, qiYeSetLianXiPhoneId, qiYeSetLianXiRenId,
          qiYeSetQiYeRadioGroupId, qiYeSetYyzzImagesAddressId, qyxcUploadCaseId,
          selectAddressBtnId, binding_toolbar, yyzzOssRecycleView, yyzzUploadCaseId);
    }
    // getResourceName yields the package:type/entry form, so a missing yyzzOssRecycleView produces
    // a message ending in ":id/yyzzOssRecycleView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
