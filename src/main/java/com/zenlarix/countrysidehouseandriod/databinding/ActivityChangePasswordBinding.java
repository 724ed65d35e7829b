/*
 * Gives typed access to the views of the activity_change_password layout: a TextView, an EditText
 * and the toolbar. inflate creates the tree from that layout and calls bind. bind fetches each
 * child by id in a fixed order, wraps the toolbar view in a LayoutTitleThemeBinding, and hands
 * them with the ConstraintLayout root to the private constructor. Every field is final and refers
 * to a view under the same root. bind throws on the first id that cannot be found rather than
 * returning a partial binding.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeNewPasswordCommitId;

  @NonNull
  public final EditText changeNewPasswordNewId;

  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeNewPasswordCommitId, @NonNull EditText changeNewPasswordNewId,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.changeNewPasswordCommitId = changeNewPasswordCommitId;
    this.changeNewPasswordNewId = changeNewPasswordNewId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params, since attach is forced to false. The
    // addView below attaches it, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is reset before each search, so a break leaves it on the missing view. For example, if
      // change_new_password_new_id is absent, the error names it even though
      // change_new_password_commit_id was found.
      id = R.id.change_new_password_commit_id;
      TextView changeNewPasswordCommitId = ViewBindings.findChildViewById(rootView, id);
      if (changeNewPasswordCommitId == null) {
        break missingId;
      }

      id = R.id.change_new_password_new_id;
      EditText changeNewPasswordNewId = ViewBindings.findChildViewById(rootView, id);
      if (changeNewPasswordNewId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and wrapped only after the null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Reached only after all lookups succeed. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView,
          changeNewPasswordCommitId, changeNewPasswordNewId, binding_toolbar);
    }
    // getResourceName turns the integer in id into its full resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
