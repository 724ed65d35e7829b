/*
 * Binds the layout_title_kehu_bar_two layout to a holder of one ImageButton and two TextViews
 * under a LinearLayout root. Its fields and checks match LayoutTitleKehuBarBinding; only the
 * inflated resource differs. inflate builds the view tree and passes it to bind. bind looks up the
 * three ids in order, building the holder only if all are present and otherwise throwing with the
 * first missing id.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class LayoutTitleKehuBarTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibTitleBack;

  @NonNull
  public final TextView yiJingGoumaiCanBuyOneId;

  @NonNull
  public final TextView yiJingGoumaiCanBuyTwoId;

  /**
   * Private, so an instance always comes from bind with all three views verified.
   */
  private LayoutTitleKehuBarTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibTitleBack, @NonNull TextView yiJingGoumaiCanBuyOneId,
      @NonNull TextView yiJingGoumaiCanBuyTwoId) {
    this.rootView = rootView;
    this.ibTitleBack = ibTitleBack;
    this.yiJingGoumaiCanBuyOneId = yiJingGoumaiCanBuyOneId;
    this.yiJingGoumaiCanBuyTwoId = yiJingGoumaiCanBuyTwoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleKehuBarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters apply, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleKehuBarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only resolves layout parameters; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_title_kehu_bar_two, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleKehuBarTwoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the last id tried remains readable after a break.
    int id;
    missingId: {
      id = R.id.ib_title_back;
      ImageButton ibTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleBack == null) {
        break missingId;
      }

      id = R.id.yi_jing_goumai_can_buy_one_id;
      TextView yiJingGoumaiCanBuyOneId = ViewBindings.findChildViewById(rootView, id);
      if (yiJingGoumaiCanBuyOneId == null) {
        break missingId;
      }

      // Last check. If only this view is missing, id is R.id.yi_jing_goumai_can_buy_two_id at the
      // break, and the message names that entry.
      id = R.id.yi_jing_goumai_can_buy_two_id;
      TextView yiJingGoumaiCanBuyTwoId = ViewBindings.findChildViewById(rootView, id);
      if (yiJingGoumaiCanBuyTwoId == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutTitleKehuBarTwoBinding((LinearLayout) rootView, ibTitleBack,
          yiJingGoumaiCanBuyOneId, yiJingGoumaiCanBuyTwoId);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
