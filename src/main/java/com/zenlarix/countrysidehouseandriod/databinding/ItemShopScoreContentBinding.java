/*
 * Holds typed references to the four TextViews inside the LinearLayout inflated from
 * item_shop_score_content. Both inflate overloads end in bind, which looks up each TextView by ID.
 * bind throws a NullPointerException naming the first one absent, and otherwise calls the private
 * constructor with the views it found.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

/**
 * A view binding class for the layout file {@code item_shop_score_content.xml}. This class
 * provides references to views that have an ID and helper methods for inflating views and binding
 * them to data.
 */
public final class ItemShopScoreContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor and never null on a returned instance, since bind checks all four
   * lookups first.
   */
  @NonNull
  public final TextView shopListScoreJifenBiandong;

  @NonNull
  public final TextView shopListScoreReason;

  @NonNull
  public final TextView shopListScoreShengyujifen;

  @NonNull
  public final TextView shopListScoreTime;

  private ItemShopScoreContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shopListScoreJifenBiandong, @NonNull TextView shopListScoreReason,
      @NonNull TextView shopListScoreShengyujifen, @NonNull TextView shopListScoreTime) {
    this.rootView = rootView;
    this.shopListScoreJifenBiandong = shopListScoreJifenBiandong;
    this.shopListScoreReason = shopListScoreReason;
    this.shopListScoreShengyujifen = shopListScoreShengyujifen;
    this.shopListScoreTime = shopListScoreTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopScoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopScoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; with attach false the inflater returns the
    // new row itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_shop_score_content, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopScoreContentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first failed lookup breaks out of the block with id still set to that ID; later IDs
      // are not checked.
      id = R.id.shop_list_score_jifen_biandong;
      TextView shopListScoreJifenBiandong = ViewBindings.findChildViewById(rootView, id);
      if (shopListScoreJifenBiandong == null) {
        break missingId;
      }

      id = R.id.shop_list_score_reason;
      TextView shopListScoreReason = ViewBindings.findChildViewById(rootView, id);
      if (shopListScoreReason == null) {
        break missingId;
      }

      id = R.id.shop_list_score_shengyujifen;
      TextView shopListScoreShengyujifen = ViewBindings.findChildViewById(rootView, id);
      if (shopListScoreShengyujifen == null) {
        break missingId;
      }

      id = R.id.shop_list_score_time;
      TextView shopListScoreTime = ViewBindings.findChildViewById(rootView, id);
      if (shopListScoreTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four views
      // were found.
      return new ItemShopScoreContentBinding((LinearLayout) rootView, shopListScoreJifenBiandong,
          shopListScoreReason, shopListScoreShengyujifen, shopListScoreTime);
    }
    // For example, a layout lacking shop_list_score_reason leaves id at that value, and the
    // exception message carries its resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
