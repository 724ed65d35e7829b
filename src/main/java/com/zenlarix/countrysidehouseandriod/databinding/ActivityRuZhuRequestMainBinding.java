/*
 * Binds the activity_ru_zhu_request_main layout to an object holding its root ConstraintLayout,
 * three TextViews and a nested LayoutTitleThemeBinding for the toolbar. Both inflate overloads end
 * in bind, which looks up each required child by id and builds an instance only when every one is
 * found. If a view is absent, bind throws and names the first missing id, so no instance ever
 * holds a null view.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityRuZhuRequestMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind means the layout's root must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shangJiaRuZhuShenQingId;

  @NonNull
  public final TextView shiGongDuiRuZhuShenQingId;

  /**
   * Holds a nested binding rather than the raw view, so the toolbar's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  @NonNull
  public final TextView zixunPhoneId;

  /**
   * Private, so instances come only from bind, after all four views have been found non-null.
   */
  private ActivityRuZhuRequestMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shangJiaRuZhuShenQingId, @NonNull TextView shiGongDuiRuZhuShenQingId,
      @NonNull LayoutTitleThemeBinding toolbar, @NonNull TextView zixunPhoneId) {
    this.rootView = rootView;
    this.shangJiaRuZhuShenQingId = shangJiaRuZhuShenQingId;
    this.shiGongDuiRuZhuShenQingId = shiGongDuiRuZhuShenQingId;
    this.toolbar = toolbar;
    this.zixunPhoneId = zixunPhoneId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuZhuRequestMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuZhuRequestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params;
    // attaching, if asked, is done by the addView below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ru_zhu_request_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuZhuRequestMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order shown, so if both toolbar and zixun_phone_id are absent, the error
    // reports toolbar.
    missingId: {
      id = R.id.shang_jia_ru_zhu_shen_qing_id;
      TextView shangJiaRuZhuShenQingId = ViewBindings.findChildViewById(rootView, id);
      if (shangJiaRuZhuShenQingId == null) {
        break missingId;
      }

      id = R.id.shi_gong_dui_ru_zhu_shen_qing_id;
      TextView shiGongDuiRuZhuShenQingId = ViewBindings.findChildViewById(rootView, id);
      if (shiGongDuiRuZhuShenQingId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the toolbar is found, before zixun_phone_id is checked.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      id = R.id.zixun_phone_id;
      TextView zixunPhoneId = ViewBindings.findChildViewById(rootView, id);
      if (zixunPhoneId == null) {
        break missingId;
      }

      return new ActivityRuZhuRequestMainBinding((ConstraintLayout) rootView,
          shangJiaRuZhuShenQingId, shiGongDuiRuZhuShenQingId, binding_toolbar, zixunPhoneId);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
