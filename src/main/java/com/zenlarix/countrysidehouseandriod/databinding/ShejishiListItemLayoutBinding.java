/*
 * Binds the shejishi_list_item_layout resource to typed fields so callers reach its seven child
 * views without repeated lookups. Both inflate overloads end in bind, which looks up each child id
 * in a fixed order and builds an instance only when all are found. A missing view stops the lookup
 * and raises a NullPointerException naming that resource, so an instance never holds a null field.
 * The root must be a LinearLayout, since bind casts it to one.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ShejishiListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shejishiCellRecycleView;

  @NonNull
  public final TextView shejishiCompVip;

  @NonNull
  public final ImageView shejishiListCompHeandImage;

  @NonNull
  public final LinearLayout shejishiListCompPhone;

  @NonNull
  public final TextView shejishiListCompTitle;

  @NonNull
  public final RecyclerView shejishiTagRecycleView;

  @NonNull
  public final TextView teamListCompScore;

  /**
   * Private, so instances come only from bind, which supplies every view after checking it is
   * non-null.
   */
  private ShejishiListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shejishiCellRecycleView, @NonNull TextView shejishiCompVip,
      @NonNull ImageView shejishiListCompHeandImage, @NonNull LinearLayout shejishiListCompPhone,
      @NonNull TextView shejishiListCompTitle, @NonNull RecyclerView shejishiTagRecycleView,
      @NonNull TextView teamListCompScore) {
    this.rootView = rootView;
    this.shejishiCellRecycleView = shejishiCellRecycleView;
    this.shejishiCompVip = shejishiCompVip;
    this.shejishiListCompHeandImage = shejishiListCompHeandImage;
    this.shejishiListCompPhone = shejishiListCompPhone;
    this.shejishiListCompTitle = shejishiListCompTitle;
    this.shejishiTagRecycleView = shejishiTagRecycleView;
    this.teamListCompScore = teamListCompScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShejishiListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's XML layout params
    // against, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShejishiListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params here;
    // adding to the parent happens as a separate step below.
    View root = inflater.inflate(R.layout.shejishi_list_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShejishiListItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed; for
    // example, if the title view is absent, id is shejishi_list_comp_title and the two later ids
    // are never checked.
    missingId: {
      id = R.id.shejishi_cell_RecycleView;
      // findChildViewById searches the descendants of rootView, so nested children are found too.
      RecyclerView shejishiCellRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shejishiCellRecycleView == null) {
        break missingId;
      }

      id = R.id.shejishi_comp_vip;
      TextView shejishiCompVip = ViewBindings.findChildViewById(rootView, id);
      if (shejishiCompVip == null) {
        break missingId;
      }

      id = R.id.shejishi_list_comp_heand_image;
      ImageView shejishiListCompHeandImage = ViewBindings.findChildViewById(rootView, id);
      if (shejishiListCompHeandImage == null) {
        break missingId;
      }

      id = R.id.shejishi_list_comp_phone;
      LinearLayout shejishiListCompPhone = ViewBindings.findChildViewById(rootView, id);
      if (shejishiListCompPhone == null) {
        break missingId;
      }

      id = R.id.shejishi_list_comp_title;
      TextView shejishiListCompTitle = ViewBindings.findChildViewById(rootView, id);
      if (shejishiListCompTitle == null) {
        break missingId;
      }

      id = R.id.shejishi_tag_RecycleView;
      RecyclerView shejishiTagRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shejishiTagRecycleView == null) {
        break missingId;
      }

      id = R.id.team_list_comp_score;
      TextView teamListCompScore = ViewBindings.findChildViewById(rootView, id);
      if (teamListCompScore == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ShejishiListItemLayoutBinding((LinearLayout) rootView, shejishiCellRecycleView,
          shejishiCompVip, shejishiListCompHeandImage, shejishiListCompPhone, shejishiListCompTitle,
          shejishiTagRecycleView, teamListCompScore);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
