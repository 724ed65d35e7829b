/*
 * Binds the activity_drawing_list_detail_vc layout into final typed fields: mostly TextViews, plus
 * a BannerViewPager, two RecyclerViews, a JzvdStd, an ImageView and the nested toolbar binding.
 * The inflate overloads build the view tree and pass its root to bind. bind resolves every child
 * by id in the alphabetical order of the field names. It stops at the first one missing and throws
 * a NullPointerException naming that id. Only when all children exist does it cast the root to
 * ConstraintLayout and construct the binding. The binding itself sets no text, adapters or
 * listeners, so all content and behaviour come from the caller.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.zenlarix.countrysidehouseandriod.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityDrawingListDetailVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind's generic lookup casts to TextView on assignment. A child of
   * another class with this id throws ClassCastException rather than being reported missing.
   */
  @NonNull
  public final TextView aiDesignBtnId;

  /**
   * BannerViewPager comes from the com.zhpan.bannerview library. The field type forces the
   * banner_view child to be that class, or the cast in bind fails.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView callShejishiPhoneId;

  @NonNull
  public final TextView dongtaiShipingTextId;

  @NonNull
  public final TextView downloadShigongtuId;

  /**
   * The drawingDetail TextViews are all looked up the same way. Each must exist in the layout, or
   * bind throws before any binding is created.
   */
  @NonNull
  public final TextView drawingDetailJianZhuCengShu;

  @NonNull
  public final TextView drawingDetailJianZhuFengGe;

  @NonNull
  public final TextView drawingDetailJianZhuMianJi;

  @NonNull
  public final TextView drawingDetailJianZhuTeZheng;

  @NonNull
  public final TextView drawingDetailJieGouXingShi;

  @NonNull
  public final TextView drawingDetailJinShen;

  @NonNull
  public final TextView drawingDetailKaiJianShuLiang;

  @NonNull
  public final TextView drawingDetailMianKuan;

  @NonNull
  public final TextView drawingDetailSheJiJiGou;

  @NonNull
  public final TextView drawingDetailSuoZaiChengShi;

  @NonNull
  public final TextView drawingDetailTitle;

  @NonNull
  public final TextView drawingDetailTuJianZaoJia;

  @NonNull
  public final TextView drawingDetailTuZhiBianHao;

  @NonNull
  public final TextView drawingDetailWoShiShuLiang;

  @NonNull
  public final TextView drawingDetailZhanDiMianJI;

  /**
   * The two RecyclerViews have distinct ids and are found independently. The binding sets no
   * adapter or layout manager on either, so the caller must.
   */
  @NonNull
  public final RecyclerView drawingListDetailRecycleView;

  @NonNull
  public final RecyclerView drawingListXiangsiRecycleView;

  /**
   * JzvdStd comes from the cn.jzvd library. Because the field type is JzvdStd, a jz_video child of
   * any other class fails the cast in bind.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView quanJingTuId;

  /**
   * Holds the nested binding built from the toolbar view, not the View itself. The view's own
   * fields are reached through this object.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView xiangsiTuzhiId;

  /**
   * The only ImageView in the binding. It is checked last, so its id appears in the exception only
   * when every earlier child is present.
   */
  @NonNull
  public final ImageView xuXianId;

  /**
   * Most of the parameters are TextViews, so the compiler cannot detect two swapped arguments. The
   * order must stay aligned with the call at the end of bind, or text lands in the wrong views.
   */
  private ActivityDrawingListDetailVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiDesignBtnId, @NonNull BannerViewPager bannerView,
      @NonNull TextView callShejishiPhoneId, @NonNull TextView dongtaiShipingTextId,
      @NonNull TextView downloadShigongtuId, @NonNull TextView drawingDetailJianZhuCengShu,
      @NonNull TextView drawingDetailJianZhuFengGe, @NonNull TextView drawingDetailJianZhuMianJi,
      @NonNull TextView drawingDetailJianZhuTeZheng, @NonNull TextView drawingDetailJieGouXingShi,
      @NonNull TextView drawingDetailJinShen, @NonNull TextView drawingDetailKaiJianShuLiang,
      @NonNull TextView drawingDetailMianKuan, @NonNull TextView drawingDetailSheJiJiGou,
      @NonNull TextView drawingDetailSuoZaiChengShi, @NonNull TextView drawingDetailTitle,
      @NonNull TextView drawingDetailTuJianZaoJia, @NonNull TextView drawingDetailTuZhiBianHao,
      @NonNull TextView drawingDetailWoShiShuLiang, @NonNull TextView drawingDetailZhanDiMianJI,
      @NonNull RecyclerView drawingListDetailRecycleView,
      @NonNull RecyclerView drawingListXiangsiRecycleView, @NonNull JzvdStd jzVideo,
      @NonNull TextView quanJingTuId, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull TextView xiangsiTuzhiId, @NonNull ImageView xuXianId) {
    // Every field is final and set once here. A binding always refers to the views of the tree it
    // was bound from, and binding another tree needs a new instance.
    this.rootView = rootView;
    this.aiDesignBtnId = aiDesignBtnId;
    this.bannerView = bannerView;
    this.callShejishiPhoneId = callShejishiPhoneId;
    this.dongtaiShipingTextId = dongtaiShipingTextId;
    this.downloadShigongtuId = downloadShigongtuId;
    this.drawingDetailJianZhuCengShu = drawingDetailJianZhuCengShu;
    this.drawingDetailJianZhuFengGe = drawingDetailJianZhuFengGe;
    this.drawingDetailJianZhuMianJi = drawingDetailJianZhuMianJi;
    this.drawingDetailJianZhuTeZheng = drawingDetailJianZhuTeZheng;
    this.drawingDetailJieGouXingShi = drawingDetailJieGouXingShi;
    this.drawingDetailJinShen = drawingDetailJinShen;
    this.drawingDetailKaiJianShuLiang = drawingDetailKaiJianShuLiang;
    this.drawingDetailMianKuan = drawingDetailMianKuan;
    this.drawingDetailSheJiJiGou = drawingDetailSheJiJiGou;
    this.drawingDetailSuoZaiChengShi = drawingDetailSuoZaiChengShi;
    this.drawingDetailTitle = drawingDetailTitle;
    this.drawingDetailTuJianZaoJia = drawingDetailTuJianZaoJia;
    this.drawingDetailTuZhiBianHao = drawingDetailTuZhiBianHao;
    this.drawingDetailWoShiShuLiang = drawingDetailWoShiShuLiang;
    this.drawingDetailZhanDiMianJI = drawingDetailZhanDiMianJI;
    this.drawingListDetailRecycleView = drawingListDetailRecycleView;
    this.drawingListXiangsiRecycleView = drawingListXiangsiRecycleView;
    this.jzVideo = jzVideo;
    this.quanJingTuId = quanJingTuId;
    this.toolbar = toolbar;
    this.xiangsiTuzhiId = xiangsiTuzhiId;
    this.xuXianId = xuXianId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's root, which the caller hands to the activity or container that displays
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityDrawingListDetailVcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root comes back unattached and
    // without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingListDetailVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The separate addView below performs
    // the attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_drawing_list_detail_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingListDetailVcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks follow the alphabetical order of the field names, not the order of the layout. If
      // both ai_design_btn_id and xu_xian_id are missing, the exception names ai_design_btn_id,
      // because the first null breaks out at once.
      id = R.id.ai_design_btn_id;
      TextView aiDesignBtnId = ViewBindings.findChildViewById(rootView, id);
      if (aiDesignBtnId == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.call_shejishi_phone_id;
      TextView callShejishiPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (callShejishiPhoneId == null) {
        break missingId;
      }

      id = R.id.dongtai_shiping_text_id;
      TextView dongtaiShipingTextId = ViewBindings.findChildViewById(rootView, id);
      if (dongtaiShipingTextId == null) {
        break missingId;
      }

      id = R.id.download_shigongtu_id;
      TextView downloadShigongtuId = ViewBindings.findChildViewById(rootView, id);
      if (downloadShigongtuId == null) {
        break missingId;
      }

      // From here the fifteen drawing_detail ids are checked one by one, each assigning id first
      // so that a failure reports the right name.
      id = R.id.drawing_detail_jianZhuCengShu;
      TextView drawingDetailJianZhuCengShu = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailJianZhuCengShu == null) {
        break missingId;
      }

      id = R.id.drawing_detail_jianZhuFengGe;
      TextView drawingDetailJianZhuFengGe = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailJianZhuFengGe == null) {
        break missingId;
      }

      id = R.id.drawing_detail_jianZhuMianJi;
      TextView drawingDetailJianZhuMianJi = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailJianZhuMianJi == null) {
        break missingId;
      }

      id = R.id.drawing_detail_jianZhuTeZheng;
      TextView drawingDetailJianZhuTeZheng = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailJianZhuTeZheng == null) {
        break missingId;
      }

      id = R.id.drawing_detail_jieGouXingShi;
      TextView drawingDetailJieGouXingShi = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailJieGouXingShi == null) {
        break missingId;
      }

      id = R.id.drawing_detail_jinShen;
      TextView drawingDetailJinShen = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailJinShen == null) {
        break missingId;
      }

      id = R.id.drawing_detail_kaiJianShuLiang;
      TextView drawingDetailKaiJianShuLiang = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailKaiJianShuLiang == null) {
        break missingId;
      }

      id = R.id.drawing_detail_mianKuan;
      TextView drawingDetailMianKuan = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailMianKuan == null) {
        break missingId;
      }

      id = R.id.drawing_detail_she_ji_ji_gou;
      TextView drawingDetailSheJiJiGou = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailSheJiJiGou == null) {
        break missingId;
      }

      id = R.id.drawing_detail_suoZaiChengShi;
      TextView drawingDetailSuoZaiChengShi = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailSuoZaiChengShi == null) {
        break missingId;
      }

      id = R.id.drawing_detail_title;
      TextView drawingDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailTitle == null) {
        break missingId;
      }

      id = R.id.drawing_detail_tuJianZaoJia;
      TextView drawingDetailTuJianZaoJia = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailTuJianZaoJia == null) {
        break missingId;
      }

      id = R.id.drawing_detail_tuZhiBianHao;
      TextView drawingDetailTuZhiBianHao = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailTuZhiBianHao == null) {
        break missingId;
      }

      id = R.id.drawing_detail_woShiShuLiang;
      TextView drawingDetailWoShiShuLiang = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailWoShiShuLiang == null) {
        break missingId;
      }

      id = R.id.drawing_detail_zhanDiMianJI;
      TextView drawingDetailZhanDiMianJI = ViewBindings.findChildViewById(rootView, id);
      if (drawingDetailZhanDiMianJI == null) {
        break missingId;
      }

      // Unlike most ids here, these two resource names are camelCase, so the R.id constants match
      // the field names exactly.
      id = R.id.drawingListDetailRecycleView;
      RecyclerView drawingListDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (drawingListDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.drawingListXiangsiRecycleView;
      RecyclerView drawingListXiangsiRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (drawingListXiangsiRecycleView == null) {
        break missingId;
      }

      // findChildViewById returns an inferred generic type, so assigning to JzvdStd inserts the
      // cast. A mismatched class surfaces here as ClassCastException.
      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.quan_jing_tu_id;
      TextView quanJingTuId = ViewBindings.findChildViewById(rootView, id);
      if (quanJingTuId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the xiangsi_tuzhi_id and xu_xian_id lookups. If LayoutTitleThemeBinding.bind
      // throws, those two children are never checked.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.xiangsi_tuzhi_id;
      TextView xiangsiTuzhiId = ViewBindings.findChildViewById(rootView, id);
      if (xiangsiTuzhiId == null) {
        break missingId;
      }

      id = R.id.xu_xian_id;
      ImageView xuXianId = ViewBindings.findChildViewById(rootView, id);
      if (xuXianId == null) {
        break missingId;
      }

      // The root cast is deferred until all 27 children are found. A root that is not a
      // ConstraintLayout passes every lookup and then throws ClassCastException.
      return new ActivityDrawingListDetailVcBinding((ConstraintLayout) rootView, aiDesignBtnId,
          bannerView, callShejishiPhoneId, dongtaiShipingTextId, downloadShigongtuId,
          drawingDetailJianZhuCengShu, drawingDetailJianZhuFengGe, drawingDetailJianZhuMianJi,
          drawingDetailJianZhuTeZheng, drawingDetailJieGouXingShi, drawingDetailJinShen,
          drawingDetailKaiJianShuLiang, drawingDetailMianKuan, drawingDetailSheJiJiGou,
          drawingDetailSuoZaiChengShi, drawingDetailTitle, drawingDetailTuJianZaoJia,
          drawingDetailTuZhiBianHao, drawingDetailWoShiShuLiang, drawingDetailZhanDiMianJI,
          drawingListDetailRecycleView, drawingListXiangsiRecycleView, jzVideo, quanJingTuId,
          binding_toolbar, xiangsiTuzhiId, xuXianId);
    }
    // id holds the constant of the failed lookup. getResourceName turns it into the
    // package:type/entry form for the message, for example ending in id/jz_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
