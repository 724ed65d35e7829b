/*
 * Holds typed references to the views of the activity_shop_case_manage_add layout, so callers can
 * reach them without their own findViewById calls. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or calls bind directly on a view tree that is
 * already inflated. bind looks up every required child by resource ID and wraps the toolbar child
 * in its own LayoutTitleThemeBinding. It then hands all references to the private constructor, so
 * each public field is set once and is never null. If any required view is absent, bind throws
 * instead of returning a partial binding.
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

/**
 * Every field is final and is filled only through the private constructor, so an instance cannot
 * be changed after bind returns it.
 */
public final class ActivityShopCaseManageAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns. bind fills it by casting the view it was
   * given to ConstraintLayout, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText fields hold only view references; the binding attaches no listeners or input
   * rules, so reading and checking their text is up to the caller.
   */
  @NonNull
  public final EditText caseAddCaseAreaId;

  @NonNull
  public final EditText caseAddCaseMoneyId;

  @NonNull
  public final EditText caseAddCaseNameId;

  @NonNull
  public final TextView caseAddCaseTypeId;

  @NonNull
  public final TextView caseAddClearId;

  @NonNull
  public final EditText caseAddDetailAddressId;

  @NonNull
  public final EditText caseAddDetailIntroduceId;

  @NonNull
  public final TextView caseAddProvinceCityDistrctId;

  @NonNull
  public final TextView caseAddShiquZuobiaoId;

  /**
   * The two RadioButtons and their RadioGroup are bound as separate fields, so a caller can check
   * a button directly or read the group's checked ID.
   */
  @NonNull
  public final RadioButton caseAddXiangmuStateFinishIdid;

  @NonNull
  public final RadioButton caseAddXiangmuStateJinxingId;

  @NonNull
  public final RadioGroup caseAddXiangmuStateRadioGroupId;

  @NonNull
  public final TextView caseAddZuobiaoId;

  @NonNull
  public final TextView caseCoverBtnDeleteId;

  @NonNull
  public final ImageView caseCoverImageId;

  @NonNull
  public final TextView caseImageCoverAddressId;

  @NonNull
  public final TextView caseUploadCoverBtnId;

  @NonNull
  public final TextView getMakePriceCommitButtonId;

  /**
   * The guocheng, huxing, jungong, shigong and xiaoguo sections each get the same three views: an
   * ImagesArrayAddress TextView, an upload TextView and a RecyclerView. Changing one section in
   * the layout means keeping all three IDs present.
   */
  @NonNull
  public final TextView guochengCaseImagesArrayAddressId;

  @NonNull
  public final TextView guochengCaseUploadCaseId;

  /**
   * No adapter or layout manager is set here; the caller must supply both before this list can
   * show items. The same holds for the other four RecyclerView fields.
   */
  @NonNull
  public final RecyclerView guochengOssRecycleView;

  @NonNull
  public final TextView huxingCaseImagesArrayAddressId;

  @NonNull
  public final TextView huxingCaseUploadCaseId;

  @NonNull
  public final RecyclerView huxingOssRecycleView;

  @NonNull
  public final LinearLayout jianzhuAndShineiViewId;

  @NonNull
  public final TextView jungongCaseImagesArrayAddressId;

  @NonNull
  public final TextView jungongCaseUploadCaseId;

  @NonNull
  public final RecyclerView jungongOssRecycleView;

  @NonNull
  public final TextView shigongCaseImagesArrayAddressId;

  @NonNull
  public final TextView shigongCaseUploadCaseId;

  @NonNull
  public final RecyclerView shigongOssRecycleView;

  /**
   * Not a plain View. bind wraps the toolbar child in a LayoutTitleThemeBinding, so the views
   * inside the title bar are reached through this nested binding.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final LinearLayout tujianAndZhuangxiuAndJiancaiViewId;

  @NonNull
  public final TextView xiaoguoCaseImagesArrayAddressId;

  @NonNull
  public final TextView xiaoguoCaseUploadCaseId;

  @NonNull
  public final RecyclerView xiaoguoOssRecycleView;

  private ActivityShopCaseManageAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText caseAddCaseAreaId, @NonNull EditText caseAddCaseMoneyId,
      @NonNull EditText caseAddCaseNameId, @NonNull TextView caseAddCaseTypeId,
      @NonNull TextView caseAddClearId, @NonNull EditText caseAddDetailAddressId,
      @NonNull EditText caseAddDetailIntroduceId, @NonNull TextView caseAddProvinceCityDistrctId,
      @NonNull TextView caseAddShiquZuobiaoId,
      @NonNull RadioButton caseAddXiangmuStateFinishIdid,
      @NonNull RadioButton caseAddXiangmuStateJinxingId,
      @NonNull RadioGroup caseAddXiangmuStateRadioGroupId, @NonNull TextView caseAddZuobiaoId,
      @NonNull TextView caseCoverBtnDeleteId, @NonNull ImageView caseCoverImageId,
      @NonNull TextView caseImageCoverAddressId, @NonNull TextView caseUploadCoverBtnId,
      @NonNull TextView getMakePriceCommitButtonId,
      @NonNull TextView guochengCaseImagesArrayAddressId,
      @NonNull TextView guochengCaseUploadCaseId, @NonNull RecyclerView guochengOssRecycleView,
      @NonNull TextView huxingCaseImagesArrayAddressId, @NonNull TextView huxingCaseUploadCaseId,
      @NonNull RecyclerView huxingOssRecycleView, @NonNull LinearLayout jianzhuAndShineiViewId,
      @NonNull TextView jungongCaseImagesArrayAddressId, @NonNull TextView jungongCaseUploadCaseId,
      @NonNull RecyclerView jungongOssRecycleView,
      @NonNull TextView shigongCaseImagesArrayAddressId, @NonNull TextView shigongCaseUploadCaseId,
      @NonNull RecyclerView shigongOssRecycleView, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull LinearLayout tujianAndZhuangxiuAndJiancaiViewId,
      @NonNull TextView xiaoguoCaseImagesArrayAddressId,
      @NonNull TextView xiaoguoCaseUploadCaseId, @NonNull RecyclerView xiaoguoOssRecycleView) {
    this.rootView = rootView;
    this.caseAddCaseAreaId = caseAddCaseAreaId;
    this.caseAddCaseMoneyId = caseAddCaseMoneyId;
    this.caseAddCaseNameId = caseAddCaseNameId;
    this.caseAddCaseTypeId = caseAddCaseTypeId;
    this.caseAddClearId = caseAddClearId;
    this.caseAddDetailAddressId = caseAddDetailAddressId;
    this.caseAddDetailIntroduceId = caseAddDetailIntroduceId;
    this.caseAddProvinceCityDistrctId = caseAddProvinceCityDistrctId;
    this.caseAddShiquZuobiaoId = caseAddShiquZuobiaoId;
    this.caseAddXiangmuStateFinishIdid = caseAddXiangmuStateFinishIdid;
    this.caseAddXiangmuStateJinxingId = caseAddXiangmuStateJinxingId;
    this.caseAddXiangmuStateRadioGroupId = caseAddXiangmuStateRadioGroupId;
    this.caseAddZuobiaoId = caseAddZuobiaoId;
    this.caseCoverBtnDeleteId = caseCoverBtnDeleteId;
    this.caseCoverImageId = caseCoverImageId;
    this.caseImageCoverAddressId = caseImageCoverAddressId;
    this.caseUploadCoverBtnId = caseUploadCoverBtnId;
    this.getMakePriceCommitButtonId = getMakePriceCommitButtonId;
    this.guochengCaseImagesArrayAddressId = guochengCaseImagesArrayAddressId;
    this.guochengCaseUploadCaseId = guochengCaseUploadCaseId;
    this.guochengOssRecycleView = guochengOssRecycleView;
    this.huxingCaseImagesArrayAddressId = huxingCaseImagesArrayAddressId;
    this.huxingCaseUploadCaseId = huxingCaseUploadCaseId;
    this.huxingOssRecycleView = huxingOssRecycleView;
    this.jianzhuAndShineiViewId = jianzhuAndShineiViewId;
    this.jungongCaseImagesArrayAddressId = jungongCaseImagesArrayAddressId;
    this.jungongCaseUploadCaseId = jungongCaseUploadCaseId;
    this.jungongOssRecycleView = jungongOssRecycleView;
    this.shigongCaseImagesArrayAddressId = shigongCaseImagesArrayAddressId;
    this.shigongCaseUploadCaseId = shigongCaseUploadCaseId;
    this.shigongOssRecycleView = shigongOssRecycleView;
    this.toolbar = toolbar;
    this.tujianAndZhuangxiuAndJiancaiViewId = tujianAndZhuangxiuAndJiancaiViewId;
    this.xiaoguoCaseImagesArrayAddressId = xiaoguoCaseImagesArrayAddressId;
    this.xiaoguoCaseUploadCaseId = xiaoguoCaseUploadCaseId;
    this.xiaoguoOssRecycleView = xiaoguoOssRecycleView;
  }

  /**
   * Returns the root stored at construction, the view to display, for example by passing it to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityShopCaseManageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root can get layout params that suit it.
   * Attaching is always done separately by addView, so the view handed to bind is the layout root
   * and not the parent. When attachToParent is true, parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityShopCaseManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_case_manage_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception comes
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and keeps the ID currently being looked up in id.
   * The first lookup that returns null breaks out of the labeled block, leaving id set to that
   * view's ID for the exception message. Example: the area field is found, then id becomes
   * case_add_case_money_id; if that lookup returns null, the break leaves id there and the message
   * names that ID. Views later in the order are never checked.
   */
  @NonNull
  public static ActivityShopCaseManageAddBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every missing view; the only normal way out is the
    // return at its end.
    missingId: {
      id = R.id.case_add_case_area_id;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has this ID. Assigning the result to a typed variable casts it, so a view of another
      // class under the same ID fails with ClassCastException, not with the missing-view
      // exception.
      EditText caseAddCaseAreaId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddCaseAreaId == null) {
        break missingId;
      }

      id = R.id.case_add_case_money_id;
      EditText caseAddCaseMoneyId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddCaseMoneyId == null) {
        break missingId;
      }

      id = R.id.case_add_case_name_id;
      EditText caseAddCaseNameId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddCaseNameId == null) {
        break missingId;
      }

      id = R.id.case_add_case_type_id;
      TextView caseAddCaseTypeId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddCaseTypeId == null) {
        break missingId;
      }

      id = R.id.case_add_clear_id;
      TextView caseAddClearId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddClearId == null) {
        break missingId;
      }

      id = R.id.case_add_detail_address_id;
      EditText caseAddDetailAddressId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddDetailAddressId == null) {
        break missingId;
      }

      id = R.id.case_add_detail_introduce_id;
      EditText caseAddDetailIntroduceId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddDetailIntroduceId == null) {
        break missingId;
      }

      id = R.id.case_add_province_city_distrct_id;
      TextView caseAddProvinceCityDistrctId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddProvinceCityDistrctId == null) {
        break missingId;
      }

      id = R.id.case_add_shiqu_zuobiao_id;
      TextView caseAddShiquZuobiaoId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddShiquZuobiaoId == null) {
        break missingId;
      }

      id = R.id.case_add_xiangmu_state_finish_idid;
      RadioButton caseAddXiangmuStateFinishIdid = ViewBindings.findChildViewById(rootView, id);
      if (caseAddXiangmuStateFinishIdid == null) {
        break missingId;
      }

      id = R.id.case_add_xiangmu_state_jinxing_id;
      RadioButton caseAddXiangmuStateJinxingId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddXiangmuStateJinxingId == null) {
        break missingId;
      }

      id = R.id.case_add_xiangmu_state_RadioGroup_id;
      RadioGroup caseAddXiangmuStateRadioGroupId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddXiangmuStateRadioGroupId == null) {
        break missingId;
      }

      id = R.id.case_add_zuobiao_id;
      TextView caseAddZuobiaoId = ViewBindings.findChildViewById(rootView, id);
      if (caseAddZuobiaoId == null) {
        break missingId;
      }

      id = R.id.case_cover_btn_delete_id;
      TextView caseCoverBtnDeleteId = ViewBindings.findChildViewById(rootView, id);
      if (caseCoverBtnDeleteId == null) {
        break missingId;
      }

      id = R.id.case_cover_image_id;
      ImageView caseCoverImageId = ViewBindings.findChildViewById(rootView, id);
      if (caseCoverImageId == null) {
        break missingId;
      }

      id = R.id.case_image_cover_address_id;
      TextView caseImageCoverAddressId = ViewBindings.findChildViewById(rootView, id);
      if (caseImageCoverAddressId == null) {
        break missingId;
      }

      id = R.id.case_upload_cover__btn_id;
      TextView caseUploadCoverBtnId = ViewBindings.findChildViewById(rootView, id);
      if (caseUploadCoverBtnId == null) {
        break missingId;
      }

      id = R.id.get_make_price_commit_button_id;
      TextView getMakePriceCommitButtonId = ViewBindings.findChildViewById(rootView, id);
      if (getMakePriceCommitButtonId == null) {
        break missingId;
      }

      id = R.id.guocheng_case_images_array_address_id;
      TextView guochengCaseImagesArrayAddressId = ViewBindings.findChildViewById(rootView, id);
      if (guochengCaseImagesArrayAddressId == null) {
        break missingId;
      }

      id = R.id.guocheng_case_upload__case_id;
      TextView guochengCaseUploadCaseId = ViewBindings.findChildViewById(rootView, id);
      if (guochengCaseUploadCaseId == null) {
        break missingId;
      }

      id = R.id.guocheng_ossRecycleView;
      RecyclerView guochengOssRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (guochengOssRecycleView == null) {
        break missingId;
      }

      id = R.id.huxing_case_images_array_address_id;
      TextView huxingCaseImagesArrayAddressId = ViewBindings.findChildViewById(rootView, id);
      if (huxingCaseImagesArrayAddressId == null) {
        break missingId;
      }

      id = R.id.huxing_case_upload__case_id;
      TextView huxingCaseUploadCaseId = ViewBindings.findChildViewById(rootView, id);
      if (huxingCaseUploadCaseId == null) {
        break missingId;
      }

      id = R.id.huxing_ossRecycleView;
      RecyclerView huxingOssRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (huxingOssRecycleView == null) {
        break missingId;
      }

      id = R.id.jianzhu_and_shinei_view_id;
      LinearLayout jianzhuAndShineiViewId = ViewBindings.findChildViewById(rootView, id);
      if (jianzhuAndShineiViewId == null) {
        break missingId;
      }

      id = R.id.jungong_case_images_array_address_id;
      TextView jungongCaseImagesArrayAddressId = ViewBindings.findChildViewById(rootView, id);
      if (jungongCaseImagesArrayAddressId == null) {
        break missingId;
      }

      id = R.id.jungong_case_upload__case_id;
      TextView jungongCaseUploadCaseId = ViewBindings.findChildViewById(rootView, id);
      if (jungongCaseUploadCaseId == null) {
        break missingId;
      }

      id = R.id.jungong_ossRecycleView;
      RecyclerView jungongOssRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (jungongOssRecycleView == null) {
        break missingId;
      }

      id = R.id.shigong_case_images_array_address_id;
      TextView shigongCaseImagesArrayAddressId = ViewBindings.findChildViewById(rootView, id);
      if (shigongCaseImagesArrayAddressId == null) {
        break missingId;
      }

      id = R.id.shigong_case_upload__case_id;
      TextView shigongCaseUploadCaseId = ViewBindings.findChildViewById(rootView, id);
      if (shigongCaseUploadCaseId == null) {
        break missingId;
      }

      id = R.id.shigong_ossRecycleView;
      RecyclerView shigongOssRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shigongOssRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to LayoutTitleThemeBinding.bind instead of
      // being stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the lookups. If it throws, the lookups after it
      // never run, and its exception is what the caller sees.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.tujian_and_zhuangxiu_and_jiancai_view_id;
      LinearLayout tujianAndZhuangxiuAndJiancaiViewId = ViewBindings.findChildViewById(rootView, id);
      if (tujianAndZhuangxiuAndJiancaiViewId == null) {
        break missingId;
      }

      id = R.id.xiaoguo_case_images_array_address_id;
      TextView xiaoguoCaseImagesArrayAddressId = ViewBindings.findChildViewById(rootView, id);
      if (xiaoguoCaseImagesArrayAddressId == null) {
        break missingId;
      }

      id = R.id.xiaoguo_case_upload__case_id;
      TextView xiaoguoCaseUploadCaseId = ViewBindings.findChildViewById(rootView, id);
      if (xiaoguoCaseUploadCaseId == null) {
        break missingId;
      }

      id = R.id.xiaoguo_ossRecycleView;
      RecyclerView xiaoguoOssRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (xiaoguoOssRecycleView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityShopCaseManageAddBinding((ConstraintLayout) rootView, caseAddCaseAreaId,
          caseAddCaseMoneyId, caseAddCaseNameId, caseAddCaseTypeId, caseAddClearId,
          caseAddDetailAddressId, caseAddDetailIntroduceId, caseAddProvinceCityDistrctId,
          caseAddShiquZuobiaoId, caseAddXiangmuStateFinishIdid, caseAddXiangmuStateJinxingId,
          caseAddXiangmuStateRadioGroupId, caseAddZuobiaoId, caseCoverBtnDeleteId,
          caseCoverImageId, caseImageCoverAddressId, caseUploadCoverBtnId, getMakePriceCommitButtonId,
          guochengCaseImagesArrayAddressId, guochengCaseUploadCaseId, guochengOssRecycleView,
          huxingCaseImagesArrayAddressId, huxingCaseUploadCaseId, huxingOssRecycleView,
          jianzhuAndShineiViewId, jungongCaseImagesArrayAddressId, jungongCaseUploadCaseId,
          jungongOssRecycleView, shigongCaseImagesArrayAddressId, shigongCaseUploadCaseId,
          shigongOssRecycleView, binding_toolbar, tujianAndZhuangxiuAndJiancaiViewId,
          xiaoguoCaseImagesArrayAddressId, xiaoguoCaseUploadCaseId, xiaoguoOssRecycleView);
    }
    // getResourceName returns package:type/entry, e.g.
    // com.zenlarix.countrysidehouseandriod:id/case_add_case_area_id, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so bind never returns null. Inflating a layout that lacks
    // any of these IDs fails here at bind time, not later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
