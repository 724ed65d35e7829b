/*
 * Binds the views of the activity_pay_money layout to typed fields. The inflate methods inflate
 * the layout and pass its root to bind, which looks up each required view by id in order and
 * either builds the binding or throws a NullPointerException naming the first id it did not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityPayMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView payButtonId;

  @NonNull
  public final TextView payLab;

  @NonNull
  public final EditText payMoneyPriceInputId;

  @NonNull
  public final RecyclerView payScoreListRecycleView;

  @NonNull
  public final TextView paymoneyJifenId;

  /**
   * A nested binding built from the view with id toolbar; the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private; bind calls it only after every lookup returned non-null, so no field is ever null.
   */
  private ActivityPayMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payButtonId, @NonNull TextView payLab,
      @NonNull EditText payMoneyPriceInputId, @NonNull RecyclerView payScoreListRecycleView,
      @NonNull TextView paymoneyJifenId, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.payButtonId = payButtonId;
    this.payLab = payLab;
    this.payMoneyPriceInputId = payMoneyPriceInputId;
    this.payScoreListRecycleView = payScoreListRecycleView;
    this.paymoneyJifenId = paymoneyJifenId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams for that parent while
    // still returning the inflated root itself. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_pay_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException once every lookup has passed.
   */
  @NonNull
  public static ActivityPayMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pay_button_id;
      TextView payButtonId = ViewBindings.findChildViewById(rootView, id);
      if (payButtonId == null) {
        break missingId;
      }

      id = R.id.payLab;
      TextView payLab = ViewBindings.findChildViewById(rootView, id);
      if (payLab == null) {
        break missingId;
      }

      id = R.id.pay_money_price_input_id;
      EditText payMoneyPriceInputId = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyPriceInputId == null) {
        break missingId;
      }

      id = R.id.payScoreListRecycleView;
      RecyclerView payScoreListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (payScoreListRecycleView == null) {
        break missingId;
      }

      id = R.id.paymoney_jifen_id;
      TextView paymoneyJifenId = ViewBindings.findChildViewById(rootView, id);
      if (paymoneyJifenId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityPayMoneyBinding((ConstraintLayout) rootView, payButtonId, payLab,
          payMoneyPriceInputId, payScoreListRecycleView, paymoneyJifenId, binding_toolbar);
    }
    // id still holds the id of the lookup that failed. For example, with payLab absent,
    // pay_button_id passes, id becomes payLab, and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
