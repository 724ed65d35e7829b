/*
 * Gives typed access to the six LinearLayout buttons and the nested toolbar binding of the
 * activity_shang_jia_login layout. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind resolves every required view by its R.id and throws if any is absent.
 * Every field is final and set once in the private constructor, so bind is the only way to get an
 * instance.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityShangJiaLoginBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout myAreadyBuyButtonId;

  @NonNull
  public final LinearLayout myCanBuyButtonId;

  @NonNull
  public final LinearLayout myJifenButtonJifen;

  @NonNull
  public final LinearLayout shopCollectionButtonId;

  @NonNull
  public final LinearLayout shopDowmloadButtonId;

  @NonNull
  public final LinearLayout shopYunCallButtonId;

  /**
   * A nested binding rather than a view: bind finds the view with R.id.toolbar and wraps it
   * through LayoutTitleThemeBinding.bind.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityShangJiaLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout myAreadyBuyButtonId, @NonNull LinearLayout myCanBuyButtonId,
      @NonNull LinearLayout myJifenButtonJifen, @NonNull LinearLayout shopCollectionButtonId,
      @NonNull LinearLayout shopDowmloadButtonId, @NonNull LinearLayout shopYunCallButtonId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.myAreadyBuyButtonId = myAreadyBuyButtonId;
    this.myCanBuyButtonId = myCanBuyButtonId;
    this.myJifenButtonJifen = myJifenButtonJifen;
    this.shopCollectionButtonId = shopCollectionButtonId;
    this.shopDowmloadButtonId = shopDowmloadButtonId;
    this.shopYunCallButtonId = shopYunCallButtonId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShangJiaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShangJiaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The inflater can still use parent
    // to build layout params, while the add is done separately below.
    View root = inflater.inflate(R.layout.activity_shang_jia_login, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShangJiaLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.my_aready_buy_button_id;
      LinearLayout myAreadyBuyButtonId = ViewBindings.findChildViewById(rootView, id);
      if (myAreadyBuyButtonId == null) {
        break missingId;
      }

      id = R.id.my_can_buy_button_id;
      LinearLayout myCanBuyButtonId = ViewBindings.findChildViewById(rootView, id);
      if (myCanBuyButtonId == null) {
        break missingId;
      }

      id = R.id.my_jifen_button_jifen;
      LinearLayout myJifenButtonJifen = ViewBindings.findChildViewById(rootView, id);
      if (myJifenButtonJifen == null) {
        break missingId;
      }

      id = R.id.shop_collection_button_id;
      LinearLayout shopCollectionButtonId = ViewBindings.findChildViewById(rootView, id);
      if (shopCollectionButtonId == null) {
        break missingId;
      }

      id = R.id.shop_dowmload_button_id;
      LinearLayout shopDowmloadButtonId = ViewBindings.findChildViewById(rootView, id);
      if (shopDowmloadButtonId == null) {
        break missingId;
      }

      id = R.id.shop_yun_call_button_id;
      LinearLayout shopYunCallButtonId = ViewBindings.findChildViewById(rootView, id);
      if (shopYunCallButtonId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View first; any lookups inside it happen in
      // LayoutTitleThemeBinding.bind.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. Here it is tried
      // only after all seven lookups succeed.
      return new ActivityShangJiaLoginBinding((ConstraintLayout) rootView, myAreadyBuyButtonId,
          myCanBuyButtonId, myJifenButtonJifen, shopCollectionButtonId, shopDowmloadButtonId,
          shopYunCallButtonId, binding_toolbar);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, if
    // shop_collection_button_id is absent, its resource name is reported and the three later IDs
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
