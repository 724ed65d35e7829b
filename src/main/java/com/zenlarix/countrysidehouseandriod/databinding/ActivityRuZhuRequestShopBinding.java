/*
 * Binds the activity_ru_zhu_request_shop layout to an object holding its root ConstraintLayout,
 * two TextViews, five EditTexts and a nested LayoutTitleThemeBinding for the toolbar. The inflate
 * overloads inflate the layout and hand its root to bind, which resolves the eight children one by
 * one in a fixed order. An instance is built only when every lookup succeeds; otherwise bind
 * throws a NullPointerException naming the first id it could not find. The fields are final and
 * set once, so a binding always reflects the view tree it was made from.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityRuZhuRequestShopBinding implements ViewBinding {
  /**
   * The root is returned by getRoot; bind casts to ConstraintLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCodeId;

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

  /**
   * Built by calling LayoutTitleThemeBinding.bind on the toolbar view, so the toolbar's inner
   * views are found through it.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityRuZhuRequestShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCodeId, @NonNull EditText shopJieShao, @NonNull EditText shopName,
      @NonNull EditText shopPhone, @NonNull EditText shopShopName, @NonNull TextView shopTijiaoId,
      @NonNull EditText shopYanZhengMa, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.buttonCodeId = buttonCodeId;
    this.shopJieShao = shopJieShao;
    this.shopName = shopName;
    this.shopPhone = shopPhone;
    this.shopShopName = shopShopName;
    this.shopTijiaoId = shopTijiaoId;
    this.shopYanZhengMa = shopYanZhengMa;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuZhuRequestShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a view tree itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuZhuRequestShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take layout params from parent;
    // the explicit addView below does the attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_ru_zhu_request_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuZhuRequestShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before looking it up, so after a break id still holds the id that failed;
    // if shop_name and shop_phone were both missing, shop_name is reported.
    missingId: {
      id = R.id.button_code_id;
      TextView buttonCodeId = ViewBindings.findChildViewById(rootView, id);
      if (buttonCodeId == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's nested bind is the last step before construction, since toolbar is the final
      // view checked.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityRuZhuRequestShopBinding((ConstraintLayout) rootView, buttonCodeId,
          shopJieShao, shopName, shopPhone, shopShopName, shopTijiaoId, shopYanZhengMa,
          binding_toolbar);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
