/*
 * Binds the activity_my_download_record layout: a list RecyclerView, a SmartRefreshLayout and a
 * toolbar that is wrapped in a nested LayoutTitleThemeBinding. Both inflate overloads end in bind,
 * which resolves every child by ID before the private constructor runs. An instance therefore
 * never holds a partly found set of views. Either all three references are set, or a
 * NullPointerException names the first ID that could not be found.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityMyDownloadRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myDownloadListRecycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityMyDownloadRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myDownloadListRecycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.myDownloadListRecycleView = myDownloadListRecycleView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is handed to bind, because attachToRoot is false. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_my_download_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadRecordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    // Each lookup first stores its ID in id, so the code after the block can report exactly the
    // lookup that failed.
    missingId: {
      id = R.id.myDownloadListRecycleView;
      RecyclerView myDownloadListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadListRecycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup is generic, and the target type comes from this assignment. A view of another
      // class carrying this ID would fail the cast here instead of being reported as missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMyDownloadRecordBinding((ConstraintLayout) rootView,
          myDownloadListRecycleView, refreshLayout, binding_toolbar);
    }
    // getResourceName yields the full package:type/entry name, so a missing refreshLayout is
    // reported with its package and the id type, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
