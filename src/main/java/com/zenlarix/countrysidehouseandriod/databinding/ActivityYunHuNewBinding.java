/*
 * Binds the activity_yun_hu_new layout: two TextViews, an ImageView, an EditText, a
 * SmartRefreshLayout, a RecyclerView and a nested title-bar binding. Both inflate overloads end in
 * bind, which resolves the views in a fixed order and returns an instance only if all seven are
 * found. Each step overwrites id before its lookup, so the exception after the labeled block names
 * the first view that was missing.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarix.countrysidehouseandriod.R;

/**
 * Every field is final and set once in the private constructor, so each inflated view tree needs
 * its own binding instance.
 */
public final class ActivityYunHuNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView materialCityId;

  @NonNull
  public final TextView materialFenLeiId;

  @NonNull
  public final ImageView materialSearchButtonId;

  @NonNull
  public final EditText materialSearchTextId;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView teamListRecycleView;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityYunHuNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView materialCityId, @NonNull TextView materialFenLeiId,
      @NonNull ImageView materialSearchButtonId, @NonNull EditText materialSearchTextId,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView teamListRecycleView,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.materialCityId = materialCityId;
    this.materialFenLeiId = materialFenLeiId;
    this.materialSearchButtonId = materialSearchButtonId;
    this.materialSearchTextId = materialSearchTextId;
    this.refreshLayout = refreshLayout;
    this.teamListRecycleView = teamListRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYunHuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunHuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so the view is added to parent at most
    // once, through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_yun_hu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYunHuNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Labeled block: a failed lookup breaks out to the error path and skips the return that would
    // otherwise end the method.
    missingId: {
      id = R.id.material_city_id;
      TextView materialCityId = ViewBindings.findChildViewById(rootView, id);
      if (materialCityId == null) {
        break missingId;
      }

      id = R.id.material_fen_lei_id;
      TextView materialFenLeiId = ViewBindings.findChildViewById(rootView, id);
      if (materialFenLeiId == null) {
        break missingId;
      }

      id = R.id.material_search_button_id;
      ImageView materialSearchButtonId = ViewBindings.findChildViewById(rootView, id);
      if (materialSearchButtonId == null) {
        break missingId;
      }

      id = R.id.material_search_text_id;
      EditText materialSearchTextId = ViewBindings.findChildViewById(rootView, id);
      if (materialSearchTextId == null) {
        break missingId;
      }

      // The refresh layout and the RecyclerView are each found by their own ID under the root, so
      // bind does not depend on how they are nested in the XML.
      id = R.id.refreshLayout;
      // The result type is inferred from the declared SmartRefreshLayout, so a view of another
      // class with this ID fails with ClassCastException at this assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.teamListRecycleView;
      RecyclerView teamListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamListRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar is exposed as a binding rather than a view; its inner lookups are handed
      // to LayoutTitleThemeBinding.bind.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityYunHuNewBinding((ConstraintLayout) rootView, materialCityId,
          materialFenLeiId, materialSearchButtonId, materialSearchTextId, refreshLayout,
          teamListRecycleView, binding_toolbar);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
