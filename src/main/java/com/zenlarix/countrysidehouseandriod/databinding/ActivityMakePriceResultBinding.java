/*
 * Gives typed access to the views of the activity_make_price_result layout under a
 * ConstraintLayout root: seven EditText inputs, six TextViews, three LinearLayout containers and a
 * nested toolbar binding. Each inflate overload builds the tree from that layout and delegates to
 * bind. bind resolves every id in a fixed order and passes all results to the private constructor.
 * bind returns only after all sixteen view lookups and the toolbar binding succeed, so every
 * public field of a returned instance refers to a found view. All fields are final, so the
 * references never change after construction.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityMakePriceResultBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadYusuanCityValueZaojia;

  @NonNull
  public final LinearLayout downloadYusuanCityValueZaojiaBigId;

  @NonNull
  public final TextView getMakePriceCommitButtonId;

  @NonNull
  public final TextView makePriceButtonCodeId;

  @NonNull
  public final EditText makePriceCode;

  @NonNull
  public final EditText makePriceDiShangId;

  @NonNull
  public final TextView makePriceDiXiaShiId;

  @NonNull
  public final TextView makePriceJieGouId;

  @NonNull
  public final EditText makePriceJinShenId;

  @NonNull
  public final EditText makePriceLouTaiId;

  @NonNull
  public final EditText makePriceMianKuanId;

  @NonNull
  public final EditText makePriceShouJiHaoId;

  @NonNull
  public final EditText makePriceTingyuanId;

  @NonNull
  public final TextView makePriceWuDingId;

  @NonNull
  public final LinearLayout myCodeMakeView;

  @NonNull
  public final LinearLayout myPhoneMakeView;

  /**
   * A binding built from the toolbar view, not the view itself, so the toolbar is reached through
   * this nested object.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Parameters follow the same order as the lookups in bind, which is the id names sorted
   * alphabetically; swapping two arguments of the same type, such as two EditTexts, would compile
   * and silently bind the wrong views.
   */
  private ActivityMakePriceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadYusuanCityValueZaojia,
      @NonNull LinearLayout downloadYusuanCityValueZaojiaBigId,
      @NonNull TextView getMakePriceCommitButtonId, @NonNull TextView makePriceButtonCodeId,
      @NonNull EditText makePriceCode, @NonNull EditText makePriceDiShangId,
      @NonNull TextView makePriceDiXiaShiId, @NonNull TextView makePriceJieGouId,
      @NonNull EditText makePriceJinShenId, @NonNull EditText makePriceLouTaiId,
      @NonNull EditText makePriceMianKuanId, @NonNull EditText makePriceShouJiHaoId,
      @NonNull EditText makePriceTingyuanId, @NonNull TextView makePriceWuDingId,
      @NonNull LinearLayout myCodeMakeView, @NonNull LinearLayout myPhoneMakeView,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.downloadYusuanCityValueZaojia = downloadYusuanCityValueZaojia;
    this.downloadYusuanCityValueZaojiaBigId = downloadYusuanCityValueZaojiaBigId;
    this.getMakePriceCommitButtonId = getMakePriceCommitButtonId;
    this.makePriceButtonCodeId = makePriceButtonCodeId;
    this.makePriceCode = makePriceCode;
    this.makePriceDiShangId = makePriceDiShangId;
    this.makePriceDiXiaShiId = makePriceDiXiaShiId;
    this.makePriceJieGouId = makePriceJieGouId;
    this.makePriceJinShenId = makePriceJinShenId;
    this.makePriceLouTaiId = makePriceLouTaiId;
    this.makePriceMianKuanId = makePriceMianKuanId;
    this.makePriceShouJiHaoId = makePriceShouJiHaoId;
    this.makePriceTingyuanId = makePriceTingyuanId;
    this.makePriceWuDingId = makePriceWuDingId;
    this.myCodeMakeView = myCodeMakeView;
    this.myPhoneMakeView = myPhoneMakeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakePriceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakePriceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because addView below does the
    // attaching; a null parent together with attachToParent true makes that addView call throw.
    View root = inflater.inflate(R.layout.activity_make_price_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakePriceResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // If the first two views are found but get_make_price_commit_button_id is not, id is left
      // holding R.id.get_make_price_commit_button_id at the break, and that is the name reported
      // below.
      id = R.id.download_yusuan_city_value_zaojia;
      TextView downloadYusuanCityValueZaojia = ViewBindings.findChildViewById(rootView, id);
      if (downloadYusuanCityValueZaojia == null) {
        break missingId;
      }

      id = R.id.download_yusuan_city_value_zaojia_big_id;
      // The lookup result is assigned to LinearLayout, so an id that exists but sits on another
      // widget type fails with a ClassCastException here, not with the missing-view exception.
      LinearLayout downloadYusuanCityValueZaojiaBigId = ViewBindings.findChildViewById(rootView, id);
      if (downloadYusuanCityValueZaojiaBigId == null) {
        break missingId;
      }

      id = R.id.get_make_price_commit_button_id;
      TextView getMakePriceCommitButtonId = ViewBindings.findChildViewById(rootView, id);
      if (getMakePriceCommitButtonId == null) {
        break missingId;
      }

      id = R.id.make_price_button_code_id;
      TextView makePriceButtonCodeId = ViewBindings.findChildViewById(rootView, id);
      if (makePriceButtonCodeId == null) {
        break missingId;
      }

      id = R.id.make_price_code;
      EditText makePriceCode = ViewBindings.findChildViewById(rootView, id);
      if (makePriceCode == null) {
        break missingId;
      }

      id = R.id.make_price_di_shang_id;
      EditText makePriceDiShangId = ViewBindings.findChildViewById(rootView, id);
      if (makePriceDiShangId == null) {
        break missingId;
      }

      id = R.id.make_price_di_xia_shi_id;
      TextView makePriceDiXiaShiId = ViewBindings.findChildViewById(rootView, id);
      if (makePriceDiXiaShiId == null) {
        break missingId;
      }

      id = R.id.make_price_jie_gou_id;
      TextView makePriceJieGouId = ViewBindings.findChildViewById(rootView, id);
      if (makePriceJieGouId == null) {
        break missingId;
      }

      id = R.id.make_price_jin_shen_id;
      EditText makePriceJinShenId = ViewBindings.findChildViewById(rootView, id);
      if (makePriceJinShenId == null) {
        break missingId;
      }

      id = R.id.make_price_lou_tai_id;
      EditText makePriceLouTaiId = ViewBindings.findChildViewById(rootView, id);
      if (makePriceLouTaiId == null) {
        break missingId;
      }

      id = R.id.make_price_mian_kuan_id;
      EditText makePriceMianKuanId = ViewBindings.findChildViewById(rootView, id);
      if (makePriceMianKuanId == null) {
        break missingId;
      }

      id = R.id.make_price_shou_ji_hao_id;
      EditText makePriceShouJiHaoId = ViewBindings.findChildViewById(rootView, id);
      if (makePriceShouJiHaoId == null) {
        break missingId;
      }

      id = R.id.make_price_tingyuan_id;
      EditText makePriceTingyuanId = ViewBindings.findChildViewById(rootView, id);
      if (makePriceTingyuanId == null) {
        break missingId;
      }

      id = R.id.make_price_wu_ding_id;
      TextView makePriceWuDingId = ViewBindings.findChildViewById(rootView, id);
      if (makePriceWuDingId == null) {
        break missingId;
      }

      id = R.id.my_code_make_view;
      LinearLayout myCodeMakeView = ViewBindings.findChildViewById(rootView, id);
      if (myCodeMakeView == null) {
        break missingId;
      }

      id = R.id.my_phone_make_view;
      LinearLayout myPhoneMakeView = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneMakeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only LayoutTitleThemeBinding.bind needs its concrete
      // type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all sixteen other views were found, since the toolbar comes last in the
      // order.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Casting the root means a layout whose root is not a ConstraintLayout gives a
      // ClassCastException here.
      return new ActivityMakePriceResultBinding((ConstraintLayout) rootView,
          downloadYusuanCityValueZaojia, downloadYusuanCityValueZaojiaBigId,
          getMakePriceCommitButtonId, makePriceButtonCodeId, makePriceCode, makePriceDiShangId,
          makePriceDiXiaShiId, makePriceJieGouId, makePriceJinShenId, makePriceLouTaiId,
          makePriceMianKuanId, makePriceShouJiHaoId, makePriceTingyuanId, makePriceWuDingId,
          myCodeMakeView, myPhoneMakeView, binding_toolbar);
    }
    // id still holds the failed lookup, e.g.
    // "com.zenlarix.countrysidehouseandriod:id/make_price_code".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException whose message names the resource makes a layout that lacks one of
    // these ids fail at once, at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
