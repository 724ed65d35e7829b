/*
 * Binds the activity_zi_you_ke_hu_manage list screen: a SmartRefreshLayout, a RecyclerView and a
 * title bar held as LayoutTitleZiYouKeHuManageAllThemeBinding, plus the root exposed as main. bind
 * resolves the refresh layout, then the toolbar, then the list. It returns an instance only when
 * all three exist; otherwise it throws, naming the first missing ID.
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

public final class ActivityZiYouKeHuManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind casts the root rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Uses a different nested binding class from the other toolbars shown, although the view is
   * found under the same R.id.toolbar ID.
   */
  @NonNull
  public final LayoutTitleZiYouKeHuManageAllThemeBinding toolbar;

  @NonNull
  public final RecyclerView ziYouKeHuManageListRecycleView;

  private ActivityZiYouKeHuManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleZiYouKeHuManageAllThemeBinding toolbar,
      @NonNull RecyclerView ziYouKeHuManageListRecycleView) {
    this.rootView = rootView;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.ziYouKeHuManageListRecycleView = ziYouKeHuManageListRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZiYouKeHuManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZiYouKeHuManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_zi_you_ke_hu_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZiYouKeHuManageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to the nested binding, which resolves the title bar's own
      // children.
      LayoutTitleZiYouKeHuManageAllThemeBinding binding_toolbar = LayoutTitleZiYouKeHuManageAllThemeBinding.bind(toolbar);

      // This ID mixes lower and upper case; the R.id constant must match the layout's spelling
      // exactly.
      id = R.id.zi_you_ke_hu_ManageListRecycleView;
      RecyclerView ziYouKeHuManageListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (ziYouKeHuManageListRecycleView == null) {
        break missingId;
      }

      return new ActivityZiYouKeHuManageBinding((ConstraintLayout) rootView, main, refreshLayout,
          binding_toolbar, ziYouKeHuManageListRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
