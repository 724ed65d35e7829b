/*
 * Binds the item_jiancai_title_content layout, a LinearLayout root holding one TextView, to
 * jianCaiTitleNameId. inflate builds the views and hands the root to bind. bind returns the
 * binding, or throws a NullPointerException naming jian_cai_title_name_id when that view is
 * absent.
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

public final class ItemJiancaiTitleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jianCaiTitleNameId;

  private ItemJiancaiTitleContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jianCaiTitleNameId) {
    this.rootView = rootView;
    this.jianCaiTitleNameId = jianCaiTitleNameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiancaiTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiancaiTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item root that bind needs. When
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.item_jiancai_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiancaiTitleContentBinding bind(@NonNull View rootView) {
    TextView jianCaiTitleNameId = ViewBindings.findChildViewById(rootView, R.id.jian_cai_title_name_id);
    if (jianCaiTitleNameId == null) {
      // getResourceName turns the int id into its full resource name so the exception message is
      // readable.
      String missingId = rootView.getResources().getResourceName(R.id.jian_cai_title_name_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemJiancaiTitleContentBinding((LinearLayout) rootView, jianCaiTitleNameId);
  }
}
