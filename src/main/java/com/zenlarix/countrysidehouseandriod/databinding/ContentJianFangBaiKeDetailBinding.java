/*
 * Wraps the content_jian_fang_bai_ke_detail layout, whose root is a ConstraintLayout, without any
 * child references. inflate creates the tree, and bind only checks and casts the root.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarix.countrysidehouseandriod.R;

public final class ContentJianFangBaiKeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentJianFangBaiKeDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentJianFangBaiKeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentJianFangBaiKeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_jian_fang_bai_ke_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentJianFangBaiKeDetailBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only place bind rejects input. A null root
    // fails here with the message rootView instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ContentJianFangBaiKeDetailBinding((ConstraintLayout) rootView);
  }
}
