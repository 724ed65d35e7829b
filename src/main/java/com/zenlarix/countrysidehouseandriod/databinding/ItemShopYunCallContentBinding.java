/*
 * Binds the LinearLayout inflated from item_shop_yun_call_content to seven typed TextView fields.
 * A caller either inflates the layout through one of the two inflate methods or passes an existing
 * view to bind. Every route ends in bind, which resolves the seven IDs in a fixed order and builds
 * the object only if none is missing. If a view is missing, bind throws a NullPointerException
 * whose message carries the ID's resource name.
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
 * A view binding class for the layout file {@code item_shop_yun_call_content.xml}. This class
 * provides references to views that have an ID and helper methods for inflating views and binding
 * them to data.
 */
public final class ItemShopYunCallContentBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sellerTitleId;

  @NonNull
  public final TextView yunCallBeijiaoId;

  @NonNull
  public final TextView yunCallCreateTimeId;

  @NonNull
  public final TextView yunCallJieshuId;

  @NonNull
  public final TextView yunCallJietingTimeId;

  @NonNull
  public final TextView yunCallJietongId;

  @NonNull
  public final TextView yunCallZhujiaoId;

  /**
   * Called only from bind, with arguments in the same order as the lookups there.
   */
  private ItemShopYunCallContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sellerTitleId, @NonNull TextView yunCallBeijiaoId,
      @NonNull TextView yunCallCreateTimeId, @NonNull TextView yunCallJieshuId,
      @NonNull TextView yunCallJietingTimeId, @NonNull TextView yunCallJietongId,
      @NonNull TextView yunCallZhujiaoId) {
    this.rootView = rootView;
    this.sellerTitleId = sellerTitleId;
    this.yunCallBeijiaoId = yunCallBeijiaoId;
    this.yunCallCreateTimeId = yunCallCreateTimeId;
    this.yunCallJieshuId = yunCallJieshuId;
    this.yunCallJietingTimeId = yunCallJietingTimeId;
    this.yunCallJietongId = yunCallJietongId;
    this.yunCallZhujiaoId = yunCallZhujiaoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout attributes have no container to be
   * applied against.
   */
  @NonNull
  public static ItemShopYunCallContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopYunCallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_shop_yun_call_content, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopYunCallContentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup exits this block by break; id then names the view that was not found, and
    // the code after the block reports it.
    missingId: {
      id = R.id.seller_title_id;
      TextView sellerTitleId = ViewBindings.findChildViewById(rootView, id);
      if (sellerTitleId == null) {
        break missingId;
      }

      id = R.id.yun_call_beijiao_id;
      TextView yunCallBeijiaoId = ViewBindings.findChildViewById(rootView, id);
      if (yunCallBeijiaoId == null) {
        break missingId;
      }

      id = R.id.yun_call_create_time_id;
      TextView yunCallCreateTimeId = ViewBindings.findChildViewById(rootView, id);
      if (yunCallCreateTimeId == null) {
        break missingId;
      }

      id = R.id.yun_call_jieshu_id;
      TextView yunCallJieshuId = ViewBindings.findChildViewById(rootView, id);
      if (yunCallJieshuId == null) {
        break missingId;
      }

      id = R.id.yun_call_jieting_time_id;
      TextView yunCallJietingTimeId = ViewBindings.findChildViewById(rootView, id);
      if (yunCallJietingTimeId == null) {
        break missingId;
      }

      id = R.id.yun_call_jietong_id;
      TextView yunCallJietongId = ViewBindings.findChildViewById(rootView, id);
      if (yunCallJietongId == null) {
        break missingId;
      }

      id = R.id.yun_call_zhujiao_id;
      TextView yunCallZhujiaoId = ViewBindings.findChildViewById(rootView, id);
      if (yunCallZhujiaoId == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The cast to LinearLayout
      // throws ClassCastException if the root has another type.
      return new ItemShopYunCallContentBinding((LinearLayout) rootView, sellerTitleId,
          yunCallBeijiaoId, yunCallCreateTimeId, yunCallJieshuId, yunCallJietingTimeId,
          yunCallJietongId, yunCallZhujiaoId);
    }
    // getResourceName maps the integer ID back to its name, so the message says which layout ID,
    // such as yun_call_jietong_id, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
