/*
 * Binds R.layout.activity_materal_fen_lei to a TextView, two RecyclerViews and a
 * LayoutTitleThemeBinding toolbar, all non-null. inflate builds the tree and calls bind, which
 * checks the four ids in order and throws on the first missing one.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityMateralFenLeiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cailiaoContentTitleId;

  @NonNull
  public final RecyclerView jiancaiContentRecycleId;

  @NonNull
  public final RecyclerView jiancaiTitleRecycleId;

  /**
   * A nested binding, so the toolbar's children are reached through its typed fields rather than
   * through lookups on a raw View.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityMateralFenLeiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cailiaoContentTitleId, @NonNull RecyclerView jiancaiContentRecycleId,
      @NonNull RecyclerView jiancaiTitleRecycleId, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.cailiaoContentTitleId = cailiaoContentTitleId;
    this.jiancaiContentRecycleId = jiancaiContentRecycleId;
    this.jiancaiTitleRecycleId = jiancaiTitleRecycleId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMateralFenLeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMateralFenLeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is hard-wired false, so bind always runs on the inflated root itself. The
    // optional addView below throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_materal_fen_lei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMateralFenLeiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup. For instance, if only cailiao_content_title_id is
    // found, the block exits at the jiancai_content_recycle_id check, and neither the title list
    // nor the toolbar is looked up.
    missingId: {
      id = R.id.cailiao_content_title_id;
      TextView cailiaoContentTitleId = ViewBindings.findChildViewById(rootView, id);
      if (cailiaoContentTitleId == null) {
        break missingId;
      }

      id = R.id.jiancai_content_recycle_id;
      RecyclerView jiancaiContentRecycleId = ViewBindings.findChildViewById(rootView, id);
      if (jiancaiContentRecycleId == null) {
        break missingId;
      }

      id = R.id.jiancai_title_recycle_id;
      RecyclerView jiancaiTitleRecycleId = ViewBindings.findChildViewById(rootView, id);
      if (jiancaiTitleRecycleId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Can throw on its own if the toolbar layout lacks a view that LayoutTitleThemeBinding
      // requires.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityMateralFenLeiBinding((ConstraintLayout) rootView, cailiaoContentTitleId,
          jiancaiContentRecycleId, jiancaiTitleRecycleId, binding_toolbar);
    }
    // Only reached after a break; turns the numeric id into its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
