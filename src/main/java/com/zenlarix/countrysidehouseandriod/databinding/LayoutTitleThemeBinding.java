/*
 * Holds typed references to the views of the layout_title_theme layout, whose root is a
 * LinearLayout with three image buttons and three text views. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated tree to bind. Both paths end
 * in bind, which looks up each child by id and only then calls the private constructor. All fields
 * are final, so a binding stays tied to the one tree it was built from.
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

public final class LayoutTitleThemeBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; bind casts it to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibTitleBack;

  @NonNull
  public final ImageButton ibTitleSearch;

  @NonNull
  public final ImageButton ibTitleSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Called only from bind after every lookup succeeded, so no stored reference is null.
   */
  private LayoutTitleThemeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibTitleBack,
      @NonNull ImageButton ibTitleSearch, @NonNull ImageButton ibTitleSetting,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ibTitleBack = ibTitleBack;
    this.ibTitleSearch = ibTitleSearch;
    this.ibTitleSetting = ibTitleSetting;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below, while the parent still
    // supplies layout parameters. When attachToParent is true, parent must be non-null, or addView
    // is called on null.
    View root = inflater.inflate(R.layout.layout_title_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ib_title_back;
      ImageButton ibTitleBack = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the block, so if both the back and setting buttons were absent, only
      // ib_title_back would be named.
      if (ibTitleBack == null) {
        break missingId;
      }

      id = R.id.ib_title_search;
      ImageButton ibTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleSearch == null) {
        break missingId;
      }

      id = R.id.ib_title_setting;
      ImageButton ibTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new LayoutTitleThemeBinding((LinearLayout) rootView, ibTitleBack, ibTitleSearch,
          ibTitleSetting, tvTitle, tvTitleLeft, tvTitleRight);
    }
    // The name reads like "com.zenlarix.countrysidehouseandriod:id/tv_title", naming the absent
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as an exception rather than returned as null, so bind never yields
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
