/*
 * Binds the item_jian_cai_color_style_content layout, a LinearLayout root with a single TextView,
 * to jianCaiColorStyleTitleId. inflate creates the views and passes the root to bind. bind looks
 * up the text view by id and either returns the binding or throws a NullPointerException carrying
 * that id's resource name.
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

public final class ItemJianCaiColorStyleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jianCaiColorStyleTitleId;

  private ItemJianCaiColorStyleContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jianCaiColorStyleTitleId) {
    this.rootView = rootView;
    this.jianCaiColorStyleTitleId = jianCaiColorStyleTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJianCaiColorStyleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJianCaiColorStyleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root and not parent. addView does the
    // attaching when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_jian_cai_color_style_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJianCaiColorStyleContentBinding bind(@NonNull View rootView) {
    TextView jianCaiColorStyleTitleId = ViewBindings.findChildViewById(rootView, R.id.jian_cai_color_style_title_id);
    if (jianCaiColorStyleTitleId == null) {
      String missingId = rootView.getResources().getResourceName(R.id.jian_cai_color_style_title_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout only after the lookup succeeded. A wrong root type
    // therefore shows up as ClassCastException rather than as the missing-view message.
    return new ItemJianCaiColorStyleContentBinding((LinearLayout) rootView, jianCaiColorStyleTitleId);
  }
}
