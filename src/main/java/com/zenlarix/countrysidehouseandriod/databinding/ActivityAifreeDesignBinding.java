/*
 * Gives typed access to the views of the activity_aifree_design layout: text views, two EditText
 * inputs, a LinearLayout container and the toolbar. inflate builds the tree from that layout and
 * defers to bind. bind fetches each child by id in a fixed order, wraps the toolbar view in a
 * LayoutTitleThemeBinding, and hands everything to the private constructor. The result holds one
 * final reference per view, all taken from the same root. bind throws on the first id it cannot
 * resolve rather than returning a partial binding.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityAifreeDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiFreeCengNumId;

  @NonNull
  public final TextView aiFreeCommitId;

  @NonNull
  public final TextView aiFreeCommitSecondId;

  @NonNull
  public final EditText aiFreeJinShenId;

  @NonNull
  public final EditText aiFreeMianKuanId;

  @NonNull
  public final TextView haveFreeDataValueId;

  @NonNull
  public final LinearLayout haveFreeDataViewId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Arguments are positional and several share a type: four TextViews and two EditTexts. The order
   * here must match the call at the end of bind, or fields end up on the wrong views with no
   * compile error.
   */
  private ActivityAifreeDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiFreeCengNumId, @NonNull TextView aiFreeCommitId,
      @NonNull TextView aiFreeCommitSecondId, @NonNull EditText aiFreeJinShenId,
      @NonNull EditText aiFreeMianKuanId, @NonNull TextView haveFreeDataValueId,
      @NonNull LinearLayout haveFreeDataViewId, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.aiFreeCengNumId = aiFreeCengNumId;
    this.aiFreeCommitId = aiFreeCommitId;
    this.aiFreeCommitSecondId = aiFreeCommitSecondId;
    this.aiFreeJinShenId = aiFreeJinShenId;
    this.aiFreeMianKuanId = aiFreeMianKuanId;
    this.haveFreeDataValueId = haveFreeDataValueId;
    this.haveFreeDataViewId = haveFreeDataViewId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAifreeDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAifreeDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root for that parent
    // without adding it. The addView below does the attaching, and it throws if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.activity_aifree_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAifreeDesignBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is named in
      // the error. For example, a missing ai_free_ceng_num_id is reported before any of the others
      // are checked.
      id = R.id.ai_free_ceng_num_id;
      TextView aiFreeCengNumId = ViewBindings.findChildViewById(rootView, id);
      if (aiFreeCengNumId == null) {
        break missingId;
      }

      id = R.id.ai_free_commit_id;
      TextView aiFreeCommitId = ViewBindings.findChildViewById(rootView, id);
      if (aiFreeCommitId == null) {
        break missingId;
      }

      id = R.id.ai_free_commit_second_id;
      TextView aiFreeCommitSecondId = ViewBindings.findChildViewById(rootView, id);
      if (aiFreeCommitSecondId == null) {
        break missingId;
      }

      id = R.id.ai_free_jin_shen_id;
      EditText aiFreeJinShenId = ViewBindings.findChildViewById(rootView, id);
      if (aiFreeJinShenId == null) {
        break missingId;
      }

      id = R.id.ai_free_mian_kuan_id;
      EditText aiFreeMianKuanId = ViewBindings.findChildViewById(rootView, id);
      if (aiFreeMianKuanId == null) {
        break missingId;
      }

      id = R.id.have_free_data_value_id;
      TextView haveFreeDataValueId = ViewBindings.findChildViewById(rootView, id);
      if (haveFreeDataValueId == null) {
        break missingId;
      }

      id = R.id.have_free_data_view_id;
      LinearLayout haveFreeDataViewId = ViewBindings.findChildViewById(rootView, id);
      if (haveFreeDataViewId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and only wrapped once it is known to exist.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityAifreeDesignBinding((ConstraintLayout) rootView, aiFreeCengNumId,
          aiFreeCommitId, aiFreeCommitSecondId, aiFreeJinShenId, aiFreeMianKuanId,
          haveFreeDataValueId, haveFreeDataViewId, binding_toolbar);
    }
    // Only reached through a break. getResourceName turns the integer id into its full resource
    // name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
