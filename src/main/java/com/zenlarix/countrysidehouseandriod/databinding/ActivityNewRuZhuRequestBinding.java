/*
 * Connects the views of the activity_new_ru_zhu_request layout to typed, non-null fields, so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the inflate methods, which both end in bind, or hands an already inflated root straight to
 * bind. bind looks up every required view by id in a fixed order and stops at the first one that
 * is missing, throwing a NullPointerException that names its resource. Only when every view is
 * found does it call the private constructor. The fields are set once there and never reassigned,
 * and getRoot hands back the root ConstraintLayout for the caller to attach.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityNewRuZhuRequestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the very object it was given, so
   * this is the same instance as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The gongRen fields, from gongRenAge through gongRenYanZhengMa, hold views whose ids begin with
   * gong_ren_. gongRenNanId and gongRenNvId are RadioButtons and gongRenSexId is a RadioGroup; how
   * they relate to one another is decided by the layout file, not by this class.
   */
  @NonNull
  public final EditText gongRenAge;

  @NonNull
  public final TextView gongRenButtonCodeId;

  @NonNull
  public final EditText gongRenJieShao;

  @NonNull
  public final EditText gongRenName;

  @NonNull
  public final RadioButton gongRenNanId;

  @NonNull
  public final RadioButton gongRenNvId;

  @NonNull
  public final EditText gongRenPhone;

  @NonNull
  public final RadioGroup gongRenSexId;

  @NonNull
  public final TextView gongRenTijiaoId;

  @NonNull
  public final EditText gongRenYanZhengMa;

  /**
   * Its id begins with jian_cai_shang, but it is looked up between the gongRen views and main,
   * because the lookups in bind run in alphabetical order of id rather than by group; that order
   * decides which id is reported when several are missing.
   */
  @NonNull
  public final TextView jianCaiShangButtonCodeId;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so main and rootView
   * always refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The my* fields come in sets that share a suffix (GongRen, JianCaiShang, SheJiShi, ShiGongDui):
   * an Area LinearLayout, an Is LinearLayout, and Line and Text TextViews. Nothing in this class
   * relates one set to another.
   */
  @NonNull
  public final LinearLayout myGongRenAreaId;

  @NonNull
  public final LinearLayout myIsGongRenId;

  @NonNull
  public final TextView myIsGongRenLineId;

  @NonNull
  public final TextView myIsGongRenTextId;

  @NonNull
  public final LinearLayout myIsJianCaiShangId;

  @NonNull
  public final TextView myIsJianCaiShangLineId;

  @NonNull
  public final TextView myIsJianCaiShangTextId;

  @NonNull
  public final LinearLayout myIsSheJiShiId;

  @NonNull
  public final TextView myIsSheJiShiLineId;

  @NonNull
  public final TextView myIsSheJiShiTextId;

  @NonNull
  public final LinearLayout myIsShiGongDuiId;

  @NonNull
  public final TextView myIsShiGongDuiLineId;

  @NonNull
  public final TextView myIsShiGongDuiTextId;

  @NonNull
  public final LinearLayout myJianCaiShangAreaId;

  @NonNull
  public final LinearLayout mySheJiShiAreaId;

  @NonNull
  public final LinearLayout myShiGongDuiAreaId;

  /**
   * The shejishi, shop and team groups each hold several EditTexts and a TextView whose id ends in
   * tijiao_id. shejishi and team also have a ButtonCodeId TextView and shop does not, and only
   * shejishi has a GongsiName field.
   */
  @NonNull
  public final TextView shejishiButtonCodeId;

  @NonNull
  public final EditText shejishiGongsiName;

  @NonNull
  public final EditText shejishiJieShao;

  @NonNull
  public final EditText shejishiName;

  @NonNull
  public final EditText shejishiPhone;

  @NonNull
  public final TextView shejishiTijiaoId;

  @NonNull
  public final EditText shejishiYanZhengMa;

  @NonNull
  public final EditText shopJieShao;

  @NonNull
  public final EditText shopName;

  @NonNull
  public final EditText shopPhone;

  @NonNull
  public final EditText shopShopName;

  @NonNull
  public final TextView shopTijiaoId;

  @NonNull
  public final EditText shopYanZhengMa;

  @NonNull
  public final TextView teamButtonCodeId;

  @NonNull
  public final EditText teamJieShao;

  @NonNull
  public final EditText teamName;

  @NonNull
  public final EditText teamPhone;

  @NonNull
  public final EditText teamTeamName;

  @NonNull
  public final TextView teamTijiaoId;

  @NonNull
  public final EditText teamYanZhengMa;

  /**
   * A nested binding rather than a View: bind finds the view with id toolbar and passes it to
   * LayoutTitleThemeBinding.bind, so the toolbar's own children are reached through this field.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityNewRuZhuRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText gongRenAge, @NonNull TextView gongRenButtonCodeId,
      @NonNull EditText gongRenJieShao, @NonNull EditText gongRenName,
      @NonNull RadioButton gongRenNanId, @NonNull RadioButton gongRenNvId,
      @NonNull EditText gongRenPhone, @NonNull RadioGroup gongRenSexId,
      @NonNull TextView gongRenTijiaoId, @NonNull EditText gongRenYanZhengMa,
      @NonNull TextView jianCaiShangButtonCodeId, @NonNull ConstraintLayout main,
      @NonNull LinearLayout myGongRenAreaId, @NonNull LinearLayout myIsGongRenId,
      @NonNull TextView myIsGongRenLineId, @NonNull TextView myIsGongRenTextId,
      @NonNull LinearLayout myIsJianCaiShangId, @NonNull TextView myIsJianCaiShangLineId,
      @NonNull TextView myIsJianCaiShangTextId, @NonNull LinearLayout myIsSheJiShiId,
      @NonNull TextView myIsSheJiShiLineId, @NonNull TextView myIsSheJiShiTextId,
      @NonNull LinearLayout myIsShiGongDuiId, @NonNull TextView myIsShiGongDuiLineId,
      @NonNull TextView myIsShiGongDuiTextId, @NonNull LinearLayout myJianCaiShangAreaId,
      @NonNull LinearLayout mySheJiShiAreaId, @NonNull LinearLayout myShiGongDuiAreaId,
      @NonNull TextView shejishiButtonCodeId, @NonNull EditText shejishiGongsiName,
      @NonNull EditText shejishiJieShao, @NonNull EditText shejishiName,
      @NonNull EditText shejishiPhone, @NonNull TextView shejishiTijiaoId,
      @NonNull EditText shejishiYanZhengMa, @NonNull EditText shopJieShao,
      @NonNull EditText shopName, @NonNull EditText shopPhone, @NonNull EditText shopShopName,
      @NonNull TextView shopTijiaoId, @NonNull EditText shopYanZhengMa,
      @NonNull TextView teamButtonCodeId, @NonNull EditText teamJieShao, @NonNull EditText teamName,
      @NonNull EditText teamPhone, @NonNull EditText teamTeamName, @NonNull TextView teamTijiaoId,
      @NonNull EditText teamYanZhengMa, @NonNull LayoutTitleThemeBinding toolbar) {
    // Only assignments: no view is looked up or changed here, so building a binding has no effect
    // on the view tree.
    this.rootView = rootView;
    this.gongRenAge = gongRenAge;
    this.gongRenButtonCodeId = gongRenButtonCodeId;
    this.gongRenJieShao = gongRenJieShao;
    this.gongRenName = gongRenName;
    this.gongRenNanId = gongRenNanId;
    this.gongRenNvId = gongRenNvId;
    this.gongRenPhone = gongRenPhone;
    this.gongRenSexId = gongRenSexId;
    this.gongRenTijiaoId = gongRenTijiaoId;
    this.gongRenYanZhengMa = gongRenYanZhengMa;
    this.jianCaiShangButtonCodeId = jianCaiShangButtonCodeId;
    this.main = main;
    this.myGongRenAreaId = myGongRenAreaId;
    this.myIsGongRenId = myIsGongRenId;
    this.myIsGongRenLineId = myIsGongRenLineId;
    this.myIsGongRenTextId = myIsGongRenTextId;
    this.myIsJianCaiShangId = myIsJianCaiShangId;
    this.myIsJianCaiShangLineId = myIsJianCaiShangLineId;
    this.myIsJianCaiShangTextId = myIsJianCaiShangTextId;
    this.myIsSheJiShiId = myIsSheJiShiId;
    this.myIsSheJiShiLineId = myIsSheJiShiLineId;
    this.myIsSheJiShiTextId = myIsSheJiShiTextId;
    this.myIsShiGongDuiId = myIsShiGongDuiId;
    this.myIsShiGongDuiLineId = myIsShiGongDuiLineId;
    this.myIsShiGongDuiTextId = myIsShiGongDuiTextId;
    this.myJianCaiShangAreaId = myJianCaiShangAreaId;
    this.mySheJiShiAreaId = mySheJiShiAreaId;
    this.myShiGongDuiAreaId = myShiGongDuiAreaId;
    this.shejishiButtonCodeId = shejishiButtonCodeId;
    this.shejishiGongsiName = shejishiGongsiName;
    this.shejishiJieShao = shejishiJieShao;
    this.shejishiName = shejishiName;
    this.shejishiPhone = shejishiPhone;
    this.shejishiTijiaoId = shejishiTijiaoId;
    this.shejishiYanZhengMa = shejishiYanZhengMa;
    this.shopJieShao = shopJieShao;
    this.shopName = shopName;
    this.shopPhone = shopPhone;
    this.shopShopName = shopShopName;
    this.shopTijiaoId = shopTijiaoId;
    this.shopYanZhengMa = shopYanZhengMa;
    this.teamButtonCodeId = teamButtonCodeId;
    this.teamJieShao = teamJieShao;
    this.teamName = teamName;
    this.teamPhone = teamPhone;
    this.teamTeamName = teamTeamName;
    this.teamTijiaoId = teamTijiaoId;
    this.teamYanZhengMa = teamYanZhengMa;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root the binding was built from, which is also the object held in main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. With a null parent, LayoutInflater builds no
   * LayoutParams from the root's layout_ attributes, so whoever adds the root later has to supply
   * them.
   */
  @NonNull
  public static ActivityNewRuZhuRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRuZhuRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams suited to it, but attachToRoot stays
    // false so that the inflater returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_ru_zhu_request, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry every required id. rootView itself must be a
   * ConstraintLayout, or the cast for main throws ClassCastException partway through the lookups.
   */
  @NonNull
  public static ActivityNewRuZhuRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // exactly the view that failed.
    missingId: {
      id = R.id.gong_ren_age;
      // findChildViewById returns null when no view inside rootView has the id. The result is cast
      // to the declared type at this assignment, so a view with the right id but of another class
      // throws ClassCastException instead of breaking out.
      EditText gongRenAge = ViewBindings.findChildViewById(rootView, id);
      if (gongRenAge == null) {
        break missingId;
      }

      id = R.id.gong_ren_button_code_id;
      TextView gongRenButtonCodeId = ViewBindings.findChildViewById(rootView, id);
      if (gongRenButtonCodeId == null) {
        break missingId;
      }

      id = R.id.gong_ren_jie_shao;
      EditText gongRenJieShao = ViewBindings.findChildViewById(rootView, id);
      if (gongRenJieShao == null) {
        break missingId;
      }

      id = R.id.gong_ren_name;
      EditText gongRenName = ViewBindings.findChildViewById(rootView, id);
      if (gongRenName == null) {
        break missingId;
      }

      id = R.id.gong_ren_nan_id;
      RadioButton gongRenNanId = ViewBindings.findChildViewById(rootView, id);
      if (gongRenNanId == null) {
        break missingId;
      }

      id = R.id.gong_ren_nv_id;
      RadioButton gongRenNvId = ViewBindings.findChildViewById(rootView, id);
      if (gongRenNvId == null) {
        break missingId;
      }

      id = R.id.gong_ren_phone;
      EditText gongRenPhone = ViewBindings.findChildViewById(rootView, id);
      if (gongRenPhone == null) {
        break missingId;
      }

      id = R.id.gong_ren_sex_id;
      RadioGroup gongRenSexId = ViewBindings.findChildViewById(rootView, id);
      if (gongRenSexId == null) {
        break missingId;
      }

      id = R.id.gong_ren_tijiao_id;
      TextView gongRenTijiaoId = ViewBindings.findChildViewById(rootView, id);
      if (gongRenTijiaoId == null) {
        break missingId;
      }

      id = R.id.gong_ren_yan_zheng_ma;
      EditText gongRenYanZhengMa = ViewBindings.findChildViewById(rootView, id);
      if (gongRenYanZhengMa == null) {
        break missingId;
      }

      id = R.id.jian_cai_shang_button_code_id;
      TextView jianCaiShangButtonCodeId = ViewBindings.findChildViewById(rootView, id);
      if (jianCaiShangButtonCodeId == null) {
        break missingId;
      }

      // No id is set here, so a ClassCastException from this cast is not reported through the
      // missing-view message; at that point id still holds jian_cai_shang_button_code_id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.my_gong_ren_area_id;
      LinearLayout myGongRenAreaId = ViewBindings.findChildViewById(rootView, id);
      if (myGongRenAreaId == null) {
        break missingId;
      }

      id = R.id.my_is_gong_ren_id;
      LinearLayout myIsGongRenId = ViewBindings.findChildViewById(rootView, id);
      if (myIsGongRenId == null) {
        break missingId;
      }

      id = R.id.my_is_gong_ren_line_id;
      TextView myIsGongRenLineId = ViewBindings.findChildViewById(rootView, id);
      if (myIsGongRenLineId == null) {
        break missingId;
      }

      id = R.id.my_is_gong_ren_text_id;
      TextView myIsGongRenTextId = ViewBindings.findChildViewById(rootView, id);
      if (myIsGongRenTextId == null) {
        break missingId;
      }

      id = R.id.my_is_jian_cai_shang_id;
      LinearLayout myIsJianCaiShangId = ViewBindings.findChildViewById(rootView, id);
      if (myIsJianCaiShangId == null) {
        break missingId;
      }

      id = R.id.my_is_jian_cai_shang_line_id;
      TextView myIsJianCaiShangLineId = ViewBindings.findChildViewById(rootView, id);
      if (myIsJianCaiShangLineId == null) {
        break missingId;
      }

      id = R.id.my_is_jian_cai_shang_text_id;
      TextView myIsJianCaiShangTextId = ViewBindings.findChildViewById(rootView, id);
      if (myIsJianCaiShangTextId == null) {
        break missingId;
      }

      id = R.id.my_is_she_ji_shi_id;
      LinearLayout myIsSheJiShiId = ViewBindings.findChildViewById(rootView, id);
      if (myIsSheJiShiId == null) {
        break missingId;
      }

      id = R.id.my_is_she_ji_shi_line_id;
      TextView myIsSheJiShiLineId = ViewBindings.findChildViewById(rootView, id);
      if (myIsSheJiShiLineId == null) {
        break missingId;
      }

      id = R.id.my_is_she_ji_shi_text_id;
      TextView myIsSheJiShiTextId = ViewBindings.findChildViewById(rootView, id);
      if (myIsSheJiShiTextId == null) {
        break missingId;
      }

      id = R.id.my_is_shi_gong_dui_id;
      LinearLayout myIsShiGongDuiId = ViewBindings.findChildViewById(rootView, id);
      if (myIsShiGongDuiId == null) {
        break missingId;
      }

      id = R.id.my_is_shi_gong_dui_line_id;
      TextView myIsShiGongDuiLineId = ViewBindings.findChildViewById(rootView, id);
      if (myIsShiGongDuiLineId == null) {
        break missingId;
      }

      id = R.id.my_is_shi_gong_dui_text_id;
      TextView myIsShiGongDuiTextId = ViewBindings.findChildViewById(rootView, id);
      if (myIsShiGongDuiTextId == null) {
        break missingId;
      }

      id = R.id.my_jian_cai_shang_area_id;
      LinearLayout myJianCaiShangAreaId = ViewBindings.findChildViewById(rootView, id);
      if (myJianCaiShangAreaId == null) {
        break missingId;
      }

      id = R.id.my_she_ji_shi_area_id;
      LinearLayout mySheJiShiAreaId = ViewBindings.findChildViewById(rootView, id);
      if (mySheJiShiAreaId == null) {
        break missingId;
      }

      id = R.id.my_shi_gong_dui_area_id;
      LinearLayout myShiGongDuiAreaId = ViewBindings.findChildViewById(rootView, id);
      if (myShiGongDuiAreaId == null) {
        break missingId;
      }

      id = R.id.shejishi_button_code_id;
      TextView shejishiButtonCodeId = ViewBindings.findChildViewById(rootView, id);
      if (shejishiButtonCodeId == null) {
        break missingId;
      }

      id = R.id.shejishi_gongsi_name;
      EditText shejishiGongsiName = ViewBindings.findChildViewById(rootView, id);
      if (shejishiGongsiName == null) {
        break missingId;
      }

      id = R.id.shejishi_jie_shao;
      EditText shejishiJieShao = ViewBindings.findChildViewById(rootView, id);
      if (shejishiJieShao == null) {
        break missingId;
      }

      id = R.id.shejishi_name;
      EditText shejishiName = ViewBindings.findChildViewById(rootView, id);
      if (shejishiName == null) {
        break missingId;
      }

      id = R.id.shejishi_phone;
      EditText shejishiPhone = ViewBindings.findChildViewById(rootView, id);
      if (shejishiPhone == null) {
        break missingId;
      }

      id = R.id.shejishi_tijiao_id;
      TextView shejishiTijiaoId = ViewBindings.findChildViewById(rootView, id);
      if (shejishiTijiaoId == null) {
        break missingId;
      }

      id = R.id.shejishi_yan_zheng_ma;
      EditText shejishiYanZhengMa = ViewBindings.findChildViewById(rootView, id);
      if (shejishiYanZhengMa == null) {
        break missingId;
      }

      id = R.id.shop_jie_shao;
      EditText shopJieShao = ViewBindings.findChildViewById(rootView, id);
      if (shopJieShao == null) {
        break missingId;
      }

      id = R.id.shop_name;
      EditText shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_phone;
      EditText shopPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopPhone == null) {
        break missingId;
      }

      id = R.id.shop_shop_name;
      EditText shopShopName = ViewBindings.findChildViewById(rootView, id);
      if (shopShopName == null) {
        break missingId;
      }

      id = R.id.shop_tijiao_id;
      TextView shopTijiaoId = ViewBindings.findChildViewById(rootView, id);
      if (shopTijiaoId == null) {
        break missingId;
      }

      id = R.id.shop_yan_zheng_ma;
      EditText shopYanZhengMa = ViewBindings.findChildViewById(rootView, id);
      if (shopYanZhengMa == null) {
        break missingId;
      }

      id = R.id.team_button_code_id;
      TextView teamButtonCodeId = ViewBindings.findChildViewById(rootView, id);
      if (teamButtonCodeId == null) {
        break missingId;
      }

      id = R.id.team_jie_shao;
      EditText teamJieShao = ViewBindings.findChildViewById(rootView, id);
      if (teamJieShao == null) {
        break missingId;
      }

      id = R.id.team_name;
      EditText teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_phone;
      EditText teamPhone = ViewBindings.findChildViewById(rootView, id);
      if (teamPhone == null) {
        break missingId;
      }

      id = R.id.team_team_name;
      EditText teamTeamName = ViewBindings.findChildViewById(rootView, id);
      if (teamTeamName == null) {
        break missingId;
      }

      id = R.id.team_tijiao_id;
      TextView teamTijiaoId = ViewBindings.findChildViewById(rootView, id);
      if (teamTijiaoId == null) {
        break missingId;
      }

      id = R.id.team_yan_zheng_ma;
      EditText teamYanZhengMa = ViewBindings.findChildViewById(rootView, id);
      if (teamYanZhengMa == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is wrapped into LayoutTitleThemeBinding below instead of
      // being stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside LayoutTitleThemeBinding.bind passes out of this method
      // unchanged, after every view of this layout has already been found.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Reached only when every lookup succeeded; the cast rootView and main are the same object,
      // passed twice.
      return new ActivityNewRuZhuRequestBinding((ConstraintLayout) rootView, gongRenAge,
          gongRenButtonCodeId, gongRenJieShao, gongRenName, gongRenNanId, gongRenNvId, gongRenPhone,
          gongRenSexId, gongRenTijiaoId, gongRenYanZhengMa, jianCaiShangButtonCodeId, main,
          myGongRenAreaId, myIsGongRenId, myIsGongRenLineId, myIsGongRenTextId, myIsJianCaiShangId,
          myIsJianCaiShangLineId, myIsJianCaiShangTextId, myIsSheJiShiId, myIsSheJiShiLineId,
          myIsSheJiShiTextId, myIsShiGongDuiId, myIsShiGongDuiLineId, myIsShiGongDuiTextId,
          myJianCaiShangAreaId, mySheJiShiAreaId, myShiGongDuiAreaId, shejishiButtonCodeId,
          shejishiGongsiName, shejishiJieShao, shejishiName, shejishiPhone, shejishiTijiaoId,
          shejishiYanZhengMa, shopJieShao, shopName, shopPhone, shopShopName, shopTijiaoId,
          shopYanZhengMa, teamButtonCodeId, teamJieShao, teamName, teamPhone, teamTeamName,
          teamTijiaoId, teamYanZhengMa, binding_toolbar);
    }
    // Reached only through a break, with id left at the first view not found. For example, if
    // shop_name and team_phone are both absent, every check up to shop_jie_shao passes, the
    // shop_name check breaks first, and only shop_name is named; team_phone is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form, which is appended to the
    // message. The exception is a NullPointerException even though the cause is a layout that
    // lacks the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
