/*
 * Gives typed access to the views of layout_title_theme_no_line: a LinearLayout root, two image
 * buttons and two text views. Unlike LayoutTitleThemeBinding, it has no setting button and no
 * right text view. Both inflate methods funnel into bind, which resolves each id before the
 * private constructor runs.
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

public final class LayoutTitleThemeNoLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibTitleBack;

  @NonNull
  public final ImageButton ibTitleSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  /**
   * Only bind calls this, and only once all four views were found.
   */
  private LayoutTitleThemeNoLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibTitleBack, @NonNull ImageButton ibTitleSearch,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLeft) {
    this.rootView = rootView;
    this.ibTitleBack = ibTitleBack;
    this.ibTitleSearch = ibTitleSearch;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleThemeNoLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is inflated without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleThemeNoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_theme_no_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleThemeNoLineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ib_title_back;
      ImageButton ibTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleBack == null) {
        break missingId;
      }

      id = R.id.ib_title_search;
      ImageButton ibTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibTitleSearch == null) {
        break missingId;
      }

      // If tv_title is absent, both buttons have already been found, and the break leaves id equal
      // to R.id.tv_title for the message.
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

      // The cast needs the inflated root to be a LinearLayout.
      return new LayoutTitleThemeNoLineBinding((LinearLayout) rootView, ibTitleBack, ibTitleSearch,
          tvTitle, tvTitleLeft);
    }
    // Turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
