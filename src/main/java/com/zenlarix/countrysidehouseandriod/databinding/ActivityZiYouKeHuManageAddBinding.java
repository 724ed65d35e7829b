/*
 * Binds the activity_zi_you_ke_hu_manage_add form layout: text and edit fields, three RadioButtons
 * and a RadioGroup, a nested title-bar binding, and the root exposed twice, as main and through
 * getRoot. Both inflate overloads end in bind, which looks up twenty-one child views in a fixed
 * order. It returns an instance only if every one is found. Each lookup first stores its ID in id,
 * so a null result breaks to the error path that names exactly that view.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityZiYouKeHuManageAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself rather than looking up a
   * child, so main and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Held as a binding, so the title bar's own child views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Several fields are typed TextView rather than EditText; bind accepts any TextView, or any
   * subclass of it, found under those IDs.
   */
  @NonNull
  public final TextView ziYouKeHuBuildDateId;

  @NonNull
  public final EditText ziYouKeHuCaseAreaId;

  @NonNull
  public final TextView ziYouKeHuClearId;

  @NonNull
  public final TextView ziYouKeHuCommitButtonId;

  @NonNull
  public final EditText ziYouKeHuDetailAddressId;

  @NonNull
  public final EditText ziYouKeHuDetailIntroduceId;

  @NonNull
  public final EditText ziYouKeHuJianZhuCengId;

  @NonNull
  public final TextView ziYouKeHuKeHuFenZuId;

  @NonNull
  public final EditText ziYouKeHuNameId;

  @NonNull
  public final EditText ziYouKeHuPhoneId;

  @NonNull
  public final TextView ziYouKeHuProvinceCityDistrctId;

  @NonNull
  public final TextView ziYouKeHuShiquZuobiaoId;

  @NonNull
  public final EditText ziYouKeHuWechatId;

  /**
   * The three RadioButtons are found separately from the RadioGroup, each by its own ID under the
   * root, so code can read or set them without going through the group.
   */
  @NonNull
  public final RadioButton ziYouKeHuWechatStateAddingId;

  @NonNull
  public final RadioButton ziYouKeHuWechatStateAreadyAddId;

  @NonNull
  public final RadioButton ziYouKeHuWechatStateNoAddId;

  @NonNull
  public final RadioGroup ziYouKeHuWechatStateRadioGroupId;

  /**
   * The two paired budget-named EditTexts are only located by bind; it reads and compares none of
   * their text.
   */
  @NonNull
  public final EditText ziYouKeHuYuSuanBigId;

  @NonNull
  public final EditText ziYouKeHuYuSuanSmallId;

  @NonNull
  public final TextView ziYouKeHuZuobiaoId;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private ActivityZiYouKeHuManageAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull TextView ziYouKeHuBuildDateId, @NonNull EditText ziYouKeHuCaseAreaId,
      @NonNull TextView ziYouKeHuClearId, @NonNull TextView ziYouKeHuCommitButtonId,
      @NonNull EditText ziYouKeHuDetailAddressId, @NonNull EditText ziYouKeHuDetailIntroduceId,
      @NonNull EditText ziYouKeHuJianZhuCengId, @NonNull TextView ziYouKeHuKeHuFenZuId,
      @NonNull EditText ziYouKeHuNameId, @NonNull EditText ziYouKeHuPhoneId,
      @NonNull TextView ziYouKeHuProvinceCityDistrctId, @NonNull TextView ziYouKeHuShiquZuobiaoId,
      @NonNull EditText ziYouKeHuWechatId, @NonNull RadioButton ziYouKeHuWechatStateAddingId,
      @NonNull RadioButton ziYouKeHuWechatStateAreadyAddId,
      @NonNull RadioButton ziYouKeHuWechatStateNoAddId,
      @NonNull RadioGroup ziYouKeHuWechatStateRadioGroupId, @NonNull EditText ziYouKeHuYuSuanBigId,
      @NonNull EditText ziYouKeHuYuSuanSmallId, @NonNull TextView ziYouKeHuZuobiaoId) {
    this.rootView = rootView;
    this.main = main;
    this.toolbar = toolbar;
    this.ziYouKeHuBuildDateId = ziYouKeHuBuildDateId;
    this.ziYouKeHuCaseAreaId = ziYouKeHuCaseAreaId;
    this.ziYouKeHuClearId = ziYouKeHuClearId;
    this.ziYouKeHuCommitButtonId = ziYouKeHuCommitButtonId;
    this.ziYouKeHuDetailAddressId = ziYouKeHuDetailAddressId;
    this.ziYouKeHuDetailIntroduceId = ziYouKeHuDetailIntroduceId;
    this.ziYouKeHuJianZhuCengId = ziYouKeHuJianZhuCengId;
    this.ziYouKeHuKeHuFenZuId = ziYouKeHuKeHuFenZuId;
    this.ziYouKeHuNameId = ziYouKeHuNameId;
    this.ziYouKeHuPhoneId = ziYouKeHuPhoneId;
    this.ziYouKeHuProvinceCityDistrctId = ziYouKeHuProvinceCityDistrctId;
    this.ziYouKeHuShiquZuobiaoId = ziYouKeHuShiquZuobiaoId;
    this.ziYouKeHuWechatId = ziYouKeHuWechatId;
    this.ziYouKeHuWechatStateAddingId = ziYouKeHuWechatStateAddingId;
    this.ziYouKeHuWechatStateAreadyAddId = ziYouKeHuWechatStateAreadyAddId;
    this.ziYouKeHuWechatStateNoAddId = ziYouKeHuWechatStateNoAddId;
    this.ziYouKeHuWechatStateRadioGroupId = ziYouKeHuWechatStateRadioGroupId;
    this.ziYouKeHuYuSuanBigId = ziYouKeHuYuSuanBigId;
    this.ziYouKeHuYuSuanSmallId = ziYouKeHuYuSuanSmallId;
    this.ziYouKeHuZuobiaoId = ziYouKeHuZuobiaoId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZiYouKeHuManageAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZiYouKeHuManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching happens only through addView below, so
    // the tree joins parent at most once.
    View root = inflater.inflate(R.layout.activity_zi_you_ke_hu_manage_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching is requested, a missing ID still throws, but only
    // after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZiYouKeHuManageAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The toolbar is checked first; if it and any later view are both missing, only the
      // toolbar's ID is reported.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, before the remaining fields are
      // checked.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.zi_you_ke_hu_build_date_id;
      // Each result type is inferred from the declared variable, so a view with the right ID but
      // an unrelated class fails with ClassCastException, not through the missing-view path.
      TextView ziYouKeHuBuildDateId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuBuildDateId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_case_area_id;
      EditText ziYouKeHuCaseAreaId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuCaseAreaId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_clear_id;
      TextView ziYouKeHuClearId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuClearId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_commit_button_id;
      TextView ziYouKeHuCommitButtonId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuCommitButtonId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_detail_address_id;
      EditText ziYouKeHuDetailAddressId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuDetailAddressId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_detail_introduce_id;
      EditText ziYouKeHuDetailIntroduceId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuDetailIntroduceId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_jian_zhu_ceng_id;
      EditText ziYouKeHuJianZhuCengId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuJianZhuCengId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_ke_hu_fen_zu_id;
      TextView ziYouKeHuKeHuFenZuId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuKeHuFenZuId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_name_id;
      EditText ziYouKeHuNameId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuNameId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_phone_id;
      EditText ziYouKeHuPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuPhoneId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_province_city_distrct_id;
      TextView ziYouKeHuProvinceCityDistrctId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuProvinceCityDistrctId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_shiqu_zuobiao_id;
      TextView ziYouKeHuShiquZuobiaoId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuShiquZuobiaoId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_wechat_id;
      EditText ziYouKeHuWechatId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuWechatId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_wechat_state_adding_id;
      // The buttons are looked up before the group, and bind does not check that they sit inside
      // it.
      RadioButton ziYouKeHuWechatStateAddingId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuWechatStateAddingId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_wechat_state_aready_add_id;
      RadioButton ziYouKeHuWechatStateAreadyAddId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuWechatStateAreadyAddId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_wechat_state_no_add_id;
      RadioButton ziYouKeHuWechatStateNoAddId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuWechatStateNoAddId == null) {
        break missingId;
      }

      // This ID mixes cases; resource names are case-sensitive, so the layout must use exactly
      // this spelling for the R.id constant to match.
      id = R.id.zi_you_ke_hu_wechat_state_RadioGroup_id;
      RadioGroup ziYouKeHuWechatStateRadioGroupId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuWechatStateRadioGroupId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_yu_suan_big_id;
      EditText ziYouKeHuYuSuanBigId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuYuSuanBigId == null) {
        break missingId;
      }

      id = R.id.zi_you_ke_hu_yu_suan_small_id;
      EditText ziYouKeHuYuSuanSmallId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuYuSuanSmallId == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-one views were
      // non-null.
      id = R.id.zi_you_ke_hu_zuobiao_id;
      TextView ziYouKeHuZuobiaoId = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuZuobiaoId == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in main.
      return new ActivityZiYouKeHuManageAddBinding((ConstraintLayout) rootView, main,
          binding_toolbar, ziYouKeHuBuildDateId, ziYouKeHuCaseAreaId, ziYouKeHuClearId,
          ziYouKeHuCommitButtonId, ziYouKeHuDetailAddressId, ziYouKeHuDetailIntroduceId,
          ziYouKeHuJianZhuCengId, ziYouKeHuKeHuFenZuId, ziYouKeHuNameId, ziYouKeHuPhoneId,
          ziYouKeHuProvinceCityDistrctId, ziYouKeHuShiquZuobiaoId, ziYouKeHuWechatId,
          ziYouKeHuWechatStateAddingId, ziYouKeHuWechatStateAreadyAddId, ziYouKeHuWechatStateNoAddId,
          ziYouKeHuWechatStateRadioGroupId, ziYouKeHuYuSuanBigId, ziYouKeHuYuSuanSmallId,
          ziYouKeHuZuobiaoId);
    }
    // Reached only through a break. getResourceName renders the stored ID as package:type/name;
    // for example, with the phone field absent, the message ends in id/zi_you_ke_hu_phone_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
