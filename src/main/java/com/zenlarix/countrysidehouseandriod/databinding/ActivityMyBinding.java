/*
 * Turns the activity_my layout into an object whose final fields point at the views that code
 * needs, so callers look each view up only once. The path runs from either inflate method to bind
 * and then to the private constructor. bind looks up every required id in a fixed order under the
 * root view and checks each result. If all are found, it passes them to the constructor. Otherwise
 * it throws a NullPointerException that names the first id it could not find. The toolbar entry is
 * not a plain view: bind wraps it in a nested LayoutTitleThemeBinding.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarix.countrysidehouseandriod.R;

/**
 * Implementing ViewBinding lets an instance be used wherever that interface is expected. Its only
 * contract here is getRoot. Instances never change after construction, because every field is
 * final and only the constructor assigns them.
 */
public final class ActivityMyBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout there. It is private, so callers
   * reach it only through getRoot, which returns this same reference every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once an instance exists. The only route to the constructor
   * is bind, and bind stops with an exception before construction if any lookup returns null.
   */
  @NonNull
  public final LinearLayout builderViewId;

  @NonNull
  public final LinearLayout designerCaseId;

  @NonNull
  public final LinearLayout designerDownloadId;

  @NonNull
  public final LinearLayout designerJiFenId;

  @NonNull
  public final LinearLayout designerKehuGuanliId;

  @NonNull
  public final LinearLayout designerKehuId;

  @NonNull
  public final LinearLayout designerQiYeSetId;

  @NonNull
  public final LinearLayout designerShareScoreId;

  @NonNull
  public final LinearLayout designerViewId;

  @NonNull
  public final LinearLayout designerYunCallId;

  @NonNull
  public final LinearLayout designerZhiDingTuiGuanId;

  @NonNull
  public final LinearLayout jianCaiShangDownloadId;

  @NonNull
  public final LinearLayout jianCaiShangJiFenId;

  @NonNull
  public final LinearLayout jianCaiShangJianCaiManageId;

  @NonNull
  public final LinearLayout jianCaiShangKehuGuanliId;

  @NonNull
  public final LinearLayout jianCaiShangKehuId;

  @NonNull
  public final LinearLayout jianCaiShangQiYeSetId;

  @NonNull
  public final LinearLayout jianCaiShangShareScoreId;

  @NonNull
  public final LinearLayout jianCaiShangYunCallId;

  @NonNull
  public final LinearLayout jianCaiShangZhiDingTuiGuangId;

  /**
   * loginBtnId and loginBtnIdNotLogin are separate views, and bind requires both to be in the
   * layout. Whatever the caller does with them, neither can be absent from a successfully built
   * binding.
   */
  @NonNull
  public final TextView loginBtnId;

  @NonNull
  public final TextView loginBtnIdNotLogin;

  @NonNull
  public final LinearLayout mainHomeId;

  @NonNull
  public final LinearLayout mainJianCaiId;

  @NonNull
  public final LinearLayout mainMianFeiTuZhiId;

  @NonNull
  public final LinearLayout mainShiGongDuiId;

  @NonNull
  public final LinearLayout mainWodeId;

  @NonNull
  public final TextView myAccountId;

  /**
   * Typed as ShapeableImageView rather than plain ImageView. The view carrying this id in the
   * layout must therefore be that class, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView myHeadId;

  /**
   * Like myHeadId, this field must match ShapeableImageView at its lookup. Both head views are
   * always present together in a built binding.
   */
  @NonNull
  public final ShapeableImageView myHeadIdNotLogin;

  @NonNull
  public final TextView myNameId;

  @NonNull
  public final LinearLayout myTopViewId;

  @NonNull
  public final LinearLayout myTopViewNotLoginId;

  @NonNull
  public final LinearLayout myXitongSetId;

  @NonNull
  public final LinearLayout puTongUserDownloadId;

  @NonNull
  public final LinearLayout puTongUserJiFenId;

  @NonNull
  public final LinearLayout puTongUserShareScoreId;

  @NonNull
  public final LinearLayout puTongUserYunCallId;

  @NonNull
  public final LinearLayout sellerViewId;

  @NonNull
  public final LinearLayout shiGongDuiCaseId;

  @NonNull
  public final LinearLayout shiGongDuiDownloadId;

  @NonNull
  public final LinearLayout shiGongDuiJiFenId;

  @NonNull
  public final LinearLayout shiGongDuiKehuGuanliId;

  @NonNull
  public final LinearLayout shiGongDuiKehuId;

  @NonNull
  public final LinearLayout shiGongDuiQiYeSetId;

  @NonNull
  public final LinearLayout shiGongDuiShareScoreId;

  @NonNull
  public final LinearLayout shiGongDuiYunCallId;

  @NonNull
  public final LinearLayout shiGongDuiZhaoGongXinXiFaBuId;

  /**
   * The doubled suffix follows the resource id shi_gong_dui_zhi_ding_tui_guang_id_id used at its
   * lookup. Renaming either one alone breaks the match between field and id.
   */
  @NonNull
  public final LinearLayout shiGongDuiZhiDingTuiGuangIdId;

  /**
   * Unlike the other fields, this holds a nested binding object, not a View. Callers reach the
   * toolbar's own children through it, and its root through its own getRoot.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final LinearLayout userViewId;

  @NonNull
  public final LinearLayout workerDownloadId;

  @NonNull
  public final LinearLayout workerJiFenId;

  @NonNull
  public final LinearLayout workerKehuGuanliId;

  @NonNull
  public final LinearLayout workerKehuId;

  @NonNull
  public final LinearLayout workerShareScoreId;

  @NonNull
  public final LinearLayout workerViewId;

  @NonNull
  public final LinearLayout workerXinXiWriteId;

  @NonNull
  public final LinearLayout workerYunCallId;

  @NonNull
  public final LinearLayout workerZhiDingTuiGuanId;

  /**
   * Private, so bind is the only caller. Almost every parameter has the same type, LinearLayout.
   * Swapping two arguments here or at the call in bind would still compile but would silently
   * attach the wrong views to the fields. Keep this parameter list and that call in the same
   * order.
   */
  private ActivityMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout builderViewId, @NonNull LinearLayout designerCaseId,
      @NonNull LinearLayout designerDownloadId, @NonNull LinearLayout designerJiFenId,
      @NonNull LinearLayout designerKehuGuanliId, @NonNull LinearLayout designerKehuId,
      @NonNull LinearLayout designerQiYeSetId, @NonNull LinearLayout designerShareScoreId,
      @NonNull LinearLayout designerViewId, @NonNull LinearLayout designerYunCallId,
      @NonNull LinearLayout designerZhiDingTuiGuanId,
      @NonNull LinearLayout jianCaiShangDownloadId, @NonNull LinearLayout jianCaiShangJiFenId,
      @NonNull LinearLayout jianCaiShangJianCaiManageId,
      @NonNull LinearLayout jianCaiShangKehuGuanliId, @NonNull LinearLayout jianCaiShangKehuId,
      @NonNull LinearLayout jianCaiShangQiYeSetId, @NonNull LinearLayout jianCaiShangShareScoreId,
      @NonNull LinearLayout jianCaiShangYunCallId,
      @NonNull LinearLayout jianCaiShangZhiDingTuiGuangId, @NonNull TextView loginBtnId,
      @NonNull TextView loginBtnIdNotLogin, @NonNull LinearLayout mainHomeId,
      @NonNull LinearLayout mainJianCaiId, @NonNull LinearLayout mainMianFeiTuZhiId,
      @NonNull LinearLayout mainShiGongDuiId, @NonNull LinearLayout mainWodeId,
      @NonNull TextView myAccountId, @NonNull ShapeableImageView myHeadId,
      @NonNull ShapeableImageView myHeadIdNotLogin, @NonNull TextView myNameId,
      @NonNull LinearLayout myTopViewId, @NonNull LinearLayout myTopViewNotLoginId,
      @NonNull LinearLayout myXitongSetId, @NonNull LinearLayout puTongUserDownloadId,
      @NonNull LinearLayout puTongUserJiFenId, @NonNull LinearLayout puTongUserShareScoreId,
      @NonNull LinearLayout puTongUserYunCallId, @NonNull LinearLayout sellerViewId,
      @NonNull LinearLayout shiGongDuiCaseId, @NonNull LinearLayout shiGongDuiDownloadId,
      @NonNull LinearLayout shiGongDuiJiFenId, @NonNull LinearLayout shiGongDuiKehuGuanliId,
      @NonNull LinearLayout shiGongDuiKehuId, @NonNull LinearLayout shiGongDuiQiYeSetId,
      @NonNull LinearLayout shiGongDuiShareScoreId, @NonNull LinearLayout shiGongDuiYunCallId,
      @NonNull LinearLayout shiGongDuiZhaoGongXinXiFaBuId,
      @NonNull LinearLayout shiGongDuiZhiDingTuiGuangIdId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull LinearLayout userViewId, @NonNull LinearLayout workerDownloadId,
      @NonNull LinearLayout workerJiFenId, @NonNull LinearLayout workerKehuGuanliId,
      @NonNull LinearLayout workerKehuId, @NonNull LinearLayout workerShareScoreId,
      @NonNull LinearLayout workerViewId, @NonNull LinearLayout workerXinXiWriteId,
      @NonNull LinearLayout workerYunCallId, @NonNull LinearLayout workerZhiDingTuiGuanId) {
    // Each assignment stores the reference the caller passed in, with no copy. The fields and the
    // live view tree therefore refer to the same objects, and changes made through a field show on
    // screen.
    this.rootView = rootView;
    this.builderViewId = builderViewId;
    this.designerCaseId = designerCaseId;
    this.designerDownloadId = designerDownloadId;
    this.designerJiFenId = designerJiFenId;
    this.designerKehuGuanliId = designerKehuGuanliId;
    this.designerKehuId = designerKehuId;
    this.designerQiYeSetId = designerQiYeSetId;
    this.designerShareScoreId = designerShareScoreId;
    this.designerViewId = designerViewId;
    this.designerYunCallId = designerYunCallId;
    this.designerZhiDingTuiGuanId = designerZhiDingTuiGuanId;
    this.jianCaiShangDownloadId = jianCaiShangDownloadId;
    this.jianCaiShangJiFenId = jianCaiShangJiFenId;
    this.jianCaiShangJianCaiManageId = jianCaiShangJianCaiManageId;
    this.jianCaiShangKehuGuanliId = jianCaiShangKehuGuanliId;
    this.jianCaiShangKehuId = jianCaiShangKehuId;
    this.jianCaiShangQiYeSetId = jianCaiShangQiYeSetId;
    this.jianCaiShangShareScoreId = jianCaiShangShareScoreId;
    this.jianCaiShangYunCallId = jianCaiShangYunCallId;
    this.jianCaiShangZhiDingTuiGuangId = jianCaiShangZhiDingTuiGuangId;
    this.loginBtnId = loginBtnId;
    this.loginBtnIdNotLogin = loginBtnIdNotLogin;
    this.mainHomeId = mainHomeId;
    this.mainJianCaiId = mainJianCaiId;
    this.mainMianFeiTuZhiId = mainMianFeiTuZhiId;
    this.mainShiGongDuiId = mainShiGongDuiId;
    this.mainWodeId = mainWodeId;
    this.myAccountId = myAccountId;
    this.myHeadId = myHeadId;
    this.myHeadIdNotLogin = myHeadIdNotLogin;
    this.myNameId = myNameId;
    this.myTopViewId = myTopViewId;
    this.myTopViewNotLoginId = myTopViewNotLoginId;
    this.myXitongSetId = myXitongSetId;
    this.puTongUserDownloadId = puTongUserDownloadId;
    this.puTongUserJiFenId = puTongUserJiFenId;
    this.puTongUserShareScoreId = puTongUserShareScoreId;
    this.puTongUserYunCallId = puTongUserYunCallId;
    this.sellerViewId = sellerViewId;
    this.shiGongDuiCaseId = shiGongDuiCaseId;
    this.shiGongDuiDownloadId = shiGongDuiDownloadId;
    this.shiGongDuiJiFenId = shiGongDuiJiFenId;
    this.shiGongDuiKehuGuanliId = shiGongDuiKehuGuanliId;
    this.shiGongDuiKehuId = shiGongDuiKehuId;
    this.shiGongDuiQiYeSetId = shiGongDuiQiYeSetId;
    this.shiGongDuiShareScoreId = shiGongDuiShareScoreId;
    this.shiGongDuiYunCallId = shiGongDuiYunCallId;
    this.shiGongDuiZhaoGongXinXiFaBuId = shiGongDuiZhaoGongXinXiFaBuId;
    this.shiGongDuiZhiDingTuiGuangIdId = shiGongDuiZhiDingTuiGuangIdId;
    this.toolbar = toolbar;
    this.userViewId = userViewId;
    this.workerDownloadId = workerDownloadId;
    this.workerJiFenId = workerJiFenId;
    this.workerKehuGuanliId = workerKehuGuanliId;
    this.workerKehuId = workerKehuId;
    this.workerShareScoreId = workerShareScoreId;
    this.workerViewId = workerViewId;
    this.workerXinXiWriteId = workerXinXiWriteId;
    this.workerYunCallId = workerYunCallId;
    this.workerZhiDingTuiGuanId = workerZhiDingTuiGuanId;
  }

  /**
   * Satisfies ViewBinding. Narrowing the return type to ConstraintLayout lets callers use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same object that bind received, so repeated calls never inflate or look anything
    // up again.
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is not attached anywhere, and LayoutInflater has no
   * parent to build LayoutParams from, so the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here keeps the three-argument version away from parent.addView, which would
    // fail on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null. Otherwise parent.addView
   * throws a NullPointerException after inflation has already happened. With a non-null parent and
   * false, the root is inflated with that parent's LayoutParams but left unattached.
   */
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false, even when the caller asked to
    // attach. LayoutInflater then returns the inflated root itself rather than the parent, and
    // bind needs that root to find the children and to cast it.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    // Attaching is done by hand after inflation instead of through LayoutInflater. The result is
    // the same view tree either way, but root is guaranteed to be the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached. A missing view therefore throws even
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Usable on a view tree inflated elsewhere, as long as it came from the activity_my layout.
   * rootView must be a ConstraintLayout: otherwise the cast at construction throws a
   * ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id as soon as a required view is missing.
    int id;
    // Labeled block used as a single exit for failure. Each null result breaks out with id still
    // set to the lookup that failed. The success path returns from inside the block, so the code
    // after it runs only when a view is missing.
    missingId: {
      // The id variable is reassigned before every lookup, so a break always leaves it naming the
      // view that was just searched for. For example, if builder_view_id is found but
      // designer_case_id is not, the exception names designer_case_id. No later id is checked.
      id = R.id.builder_view_id;
      // findChildViewById searches the descendants of rootView for the id. Its generic return type
      // means a view of a different class carrying this id fails with a ClassCastException at this
      // assignment, rather than with the missing-view message.
      LinearLayout builderViewId = ViewBindings.findChildViewById(rootView, id);
      if (builderViewId == null) {
        break missingId;
      }

      id = R.id.designer_case_id;
      LinearLayout designerCaseId = ViewBindings.findChildViewById(rootView, id);
      if (designerCaseId == null) {
        break missingId;
      }

      id = R.id.designer_download_id;
      LinearLayout designerDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (designerDownloadId == null) {
        break missingId;
      }

      id = R.id.designer_ji_fen_id;
      LinearLayout designerJiFenId = ViewBindings.findChildViewById(rootView, id);
      if (designerJiFenId == null) {
        break missingId;
      }

      id = R.id.designer_kehu_guanli_id;
      LinearLayout designerKehuGuanliId = ViewBindings.findChildViewById(rootView, id);
      if (designerKehuGuanliId == null) {
        break missingId;
      }

      id = R.id.designer_kehu_id;
      LinearLayout designerKehuId = ViewBindings.findChildViewById(rootView, id);
      if (designerKehuId == null) {
        break missingId;
      }

      id = R.id.designer_qi_ye_set_id;
      LinearLayout designerQiYeSetId = ViewBindings.findChildViewById(rootView, id);
      if (designerQiYeSetId == null) {
        break missingId;
      }

      id = R.id.designer_share_score_id;
      LinearLayout designerShareScoreId = ViewBindings.findChildViewById(rootView, id);
      if (designerShareScoreId == null) {
        break missingId;
      }

      id = R.id.designer_view_id;
      LinearLayout designerViewId = ViewBindings.findChildViewById(rootView, id);
      if (designerViewId == null) {
        break missingId;
      }

      id = R.id.designer_yun_call_id;
      LinearLayout designerYunCallId = ViewBindings.findChildViewById(rootView, id);
      if (designerYunCallId == null) {
        break missingId;
      }

      id = R.id.designer_zhi_ding_tui_guan_id;
      LinearLayout designerZhiDingTuiGuanId = ViewBindings.findChildViewById(rootView, id);
      if (designerZhiDingTuiGuanId == null) {
        break missingId;
      }

      // The same check repeats for every id. The order of lookups does not affect success; it
      // decides only which id is reported when several are missing at once.
      id = R.id.jian_cai_shang_download_id;
      LinearLayout jianCaiShangDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (jianCaiShangDownloadId == null) {
        break missingId;
      }

      id = R.id.jian_cai_shang_ji_fen_id;
      LinearLayout jianCaiShangJiFenId = ViewBindings.findChildViewById(rootView, id);
      if (jianCaiShangJiFenId == null) {
        break missingId;
      }

      id = R.id.jian_cai_shang_jian_cai_manage_id;
      LinearLayout jianCaiShangJianCaiManageId = ViewBindings.findChildViewById(rootView, id);
      if (jianCaiShangJianCaiManageId == null) {
        break missingId;
      }

      id = R.id.jian_cai_shang_kehu_guanli_id;
      LinearLayout jianCaiShangKehuGuanliId = ViewBindings.findChildViewById(rootView, id);
      if (jianCaiShangKehuGuanliId == null) {
        break missingId;
      }

      id = R.id.jian_cai_shang_kehu_id;
      LinearLayout jianCaiShangKehuId = ViewBindings.findChildViewById(rootView, id);
      if (jianCaiShangKehuId == null) {
        break missingId;
      }

      id = R.id.jian_cai_shang_qi_ye_set_id;
      LinearLayout jianCaiShangQiYeSetId = ViewBindings.findChildViewById(rootView, id);
      if (jianCaiShangQiYeSetId == null) {
        break missingId;
      }

      id = R.id.jian_cai_shang_share_score_id;
      LinearLayout jianCaiShangShareScoreId = ViewBindings.findChildViewById(rootView, id);
      if (jianCaiShangShareScoreId == null) {
        break missingId;
      }

      id = R.id.jian_cai_shang_yun_call_id;
      LinearLayout jianCaiShangYunCallId = ViewBindings.findChildViewById(rootView, id);
      if (jianCaiShangYunCallId == null) {
        break missingId;
      }

      id = R.id.jian_cai_shang_zhi_ding_tui_guang_id;
      LinearLayout jianCaiShangZhiDingTuiGuangId = ViewBindings.findChildViewById(rootView, id);
      if (jianCaiShangZhiDingTuiGuangId == null) {
        break missingId;
      }

      // TextView lookups work like the LinearLayout ones. The declared type is only enforced by
      // the assignment, so a layout change from TextView to another view class shows up here as a
      // ClassCastException.
      id = R.id.login_btn_id;
      TextView loginBtnId = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnId == null) {
        break missingId;
      }

      id = R.id.login_btn_id_not_login;
      TextView loginBtnIdNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnIdNotLogin == null) {
        break missingId;
      }

      id = R.id.main_home_id;
      LinearLayout mainHomeId = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeId == null) {
        break missingId;
      }

      id = R.id.main_jian_cai_id;
      LinearLayout mainJianCaiId = ViewBindings.findChildViewById(rootView, id);
      if (mainJianCaiId == null) {
        break missingId;
      }

      id = R.id.main_mian_fei_tu_zhi_id;
      LinearLayout mainMianFeiTuZhiId = ViewBindings.findChildViewById(rootView, id);
      if (mainMianFeiTuZhiId == null) {
        break missingId;
      }

      id = R.id.main_shi_gong_dui_id;
      LinearLayout mainShiGongDuiId = ViewBindings.findChildViewById(rootView, id);
      if (mainShiGongDuiId == null) {
        break missingId;
      }

      id = R.id.main_wode_id;
      LinearLayout mainWodeId = ViewBindings.findChildViewById(rootView, id);
      if (mainWodeId == null) {
        break missingId;
      }

      id = R.id.my_account_id;
      TextView myAccountId = ViewBindings.findChildViewById(rootView, id);
      if (myAccountId == null) {
        break missingId;
      }

      // The declared type is ShapeableImageView, so the layout must use that widget class for this
      // id, not a plain ImageView.
      id = R.id.my_head_id;
      ShapeableImageView myHeadId = ViewBindings.findChildViewById(rootView, id);
      if (myHeadId == null) {
        break missingId;
      }

      id = R.id.my_head_id_not_login;
      ShapeableImageView myHeadIdNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (myHeadIdNotLogin == null) {
        break missingId;
      }

      id = R.id.my_name_id;
      TextView myNameId = ViewBindings.findChildViewById(rootView, id);
      if (myNameId == null) {
        break missingId;
      }

      // Both top views, myTopViewId and myTopViewNotLoginId, are required. A layout that removes
      // either one makes every bind fail, whatever is visible at runtime.
      id = R.id.my_top_view_id;
      LinearLayout myTopViewId = ViewBindings.findChildViewById(rootView, id);
      if (myTopViewId == null) {
        break missingId;
      }

      id = R.id.my_top_view_not_login_id;
      LinearLayout myTopViewNotLoginId = ViewBindings.findChildViewById(rootView, id);
      if (myTopViewNotLoginId == null) {
        break missingId;
      }

      id = R.id.my_xitong_set_id;
      LinearLayout myXitongSetId = ViewBindings.findChildViewById(rootView, id);
      if (myXitongSetId == null) {
        break missingId;
      }

      id = R.id.pu_tong_user_download_id;
      LinearLayout puTongUserDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (puTongUserDownloadId == null) {
        break missingId;
      }

      id = R.id.pu_tong_user_ji_fen_id;
      LinearLayout puTongUserJiFenId = ViewBindings.findChildViewById(rootView, id);
      if (puTongUserJiFenId == null) {
        break missingId;
      }

      id = R.id.pu_tong_user_share_score_id;
      LinearLayout puTongUserShareScoreId = ViewBindings.findChildViewById(rootView, id);
      if (puTongUserShareScoreId == null) {
        break missingId;
      }

      id = R.id.pu_tong_user_yun_call_id;
      LinearLayout puTongUserYunCallId = ViewBindings.findChildViewById(rootView, id);
      if (puTongUserYunCallId == null) {
        break missingId;
      }

      // The role containers (builder, designer, seller, user, worker) are checked as strictly as
      // the rows inside them. None of them is optional.
      id = R.id.seller_view_id;
      LinearLayout sellerViewId = ViewBindings.findChildViewById(rootView, id);
      if (sellerViewId == null) {
        break missingId;
      }

      id = R.id.shi_gong_dui_case_id;
      LinearLayout shiGongDuiCaseId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongDuiCaseId == null) {
        break missingId;
      }

      id = R.id.shi_gong_dui_download_id;
      LinearLayout shiGongDuiDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongDuiDownloadId == null) {
        break missingId;
      }

      id = R.id.shi_gong_dui_ji_fen_id;
      LinearLayout shiGongDuiJiFenId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongDuiJiFenId == null) {
        break missingId;
      }

      id = R.id.shi_gong_dui_kehu_guanli_id;
      LinearLayout shiGongDuiKehuGuanliId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongDuiKehuGuanliId == null) {
        break missingId;
      }

      id = R.id.shi_gong_dui_kehu_id;
      LinearLayout shiGongDuiKehuId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongDuiKehuId == null) {
        break missingId;
      }

      id = R.id.shi_gong_dui_qi_ye_set_id;
      LinearLayout shiGongDuiQiYeSetId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongDuiQiYeSetId == null) {
        break missingId;
      }

      id = R.id.shi_gong_dui_share_score_id;
      LinearLayout shiGongDuiShareScoreId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongDuiShareScoreId == null) {
        break missingId;
      }

      id = R.id.shi_gong_dui_yun_call_id;
      LinearLayout shiGongDuiYunCallId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongDuiYunCallId == null) {
        break missingId;
      }

      id = R.id.shi_gong_dui_zhao_gong_xin_xi_fa_bu_id;
      LinearLayout shiGongDuiZhaoGongXinXiFaBuId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongDuiZhaoGongXinXiFaBuId == null) {
        break missingId;
      }

      id = R.id.shi_gong_dui_zhi_ding_tui_guang_id_id;
      LinearLayout shiGongDuiZhiDingTuiGuangIdId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongDuiZhiDingTuiGuangIdId == null) {
        break missingId;
      }

      // Looked up as a plain View because the field stores a nested binding, not a widget. The
      // null check comes before the nested bind, so a missing toolbar is reported under this
      // layout's own id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates to LayoutTitleThemeBinding.bind on the found view. Whatever that call requires
      // of the toolbar's children applies here too, before the remaining ids are checked.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Lookups continue after the toolbar in the same fixed order. A missing view after this
      // point is reported only once the toolbar and its nested binding have been built.
      id = R.id.user_view_id;
      LinearLayout userViewId = ViewBindings.findChildViewById(rootView, id);
      if (userViewId == null) {
        break missingId;
      }

      id = R.id.worker_download_id;
      LinearLayout workerDownloadId = ViewBindings.findChildViewById(rootView, id);
      if (workerDownloadId == null) {
        break missingId;
      }

      id = R.id.worker_ji_fen_id;
      LinearLayout workerJiFenId = ViewBindings.findChildViewById(rootView, id);
      if (workerJiFenId == null) {
        break missingId;
      }

      id = R.id.worker_kehu_guanli_id;
      LinearLayout workerKehuGuanliId = ViewBindings.findChildViewById(rootView, id);
      if (workerKehuGuanliId == null) {
        break missingId;
      }

      id = R.id.worker_kehu_id;
      LinearLayout workerKehuId = ViewBindings.findChildViewById(rootView, id);
      if (workerKehuId == null) {
        break missingId;
      }

      id = R.id.worker_share_score_id;
      LinearLayout workerShareScoreId = ViewBindings.findChildViewById(rootView, id);
      if (workerShareScoreId == null) {
        break missingId;
      }

      id = R.id.worker_view_id;
      LinearLayout workerViewId = ViewBindings.findChildViewById(rootView, id);
      if (workerViewId == null) {
        break missingId;
      }

      id = R.id.worker_xin_xi_write_id;
      LinearLayout workerXinXiWriteId = ViewBindings.findChildViewById(rootView, id);
      if (workerXinXiWriteId == null) {
        break missingId;
      }

      id = R.id.worker_yun_call_id;
      LinearLayout workerYunCallId = ViewBindings.findChildViewById(rootView, id);
      if (workerYunCallId == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means every required id resolved to a
      // non-null view of its declared type.
      id = R.id.worker_zhi_ding_tui_guan_id;
      LinearLayout workerZhiDingTuiGuanId = ViewBindings.findChildViewById(rootView, id);
      if (workerZhiDingTuiGuanId == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every child was found. The arguments
      // must follow the constructor's parameter order exactly, and binding_toolbar is passed where
      // the toolbar parameter sits.
      return new ActivityMyBinding((ConstraintLayout) rootView, builderViewId, designerCaseId,
          designerDownloadId, designerJiFenId, designerKehuGuanliId, designerKehuId,
          designerQiYeSetId, designerShareScoreId, designerViewId, designerYunCallId,
          designerZhiDingTuiGuanId, jianCaiShangDownloadId, jianCaiShangJiFenId,
          jianCaiShangJianCaiManageId, jianCaiShangKehuGuanliId, jianCaiShangKehuId,
          jianCaiShangQiYeSetId, jianCaiShangShareScoreId, jianCaiShangYunCallId,
          jianCaiShangZhiDingTuiGuangId, loginBtnId, loginBtnIdNotLogin, mainHomeId, mainJianCaiId,
          mainMianFeiTuZhiId, mainShiGongDuiId, mainWodeId, myAccountId, myHeadId, myHeadIdNotLogin,
          myNameId, myTopViewId, myTopViewNotLoginId, myXitongSetId, puTongUserDownloadId,
          puTongUserJiFenId, puTongUserShareScoreId, puTongUserYunCallId, sellerViewId,
          shiGongDuiCaseId, shiGongDuiDownloadId, shiGongDuiJiFenId, shiGongDuiKehuGuanliId,
          shiGongDuiKehuId, shiGongDuiQiYeSetId, shiGongDuiShareScoreId, shiGongDuiYunCallId,
          shiGongDuiZhaoGongXinXiFaBuId, shiGongDuiZhiDingTuiGuangIdId, binding_toolbar, userViewId,
          workerDownloadId, workerJiFenId, workerKehuGuanliId, workerKehuId, workerShareScoreId,
          workerViewId, workerXinXiWriteId, workerYunCallId, workerZhiDingTuiGuanId);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate either get a complete
    // binding or an exception. They never need to check for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
