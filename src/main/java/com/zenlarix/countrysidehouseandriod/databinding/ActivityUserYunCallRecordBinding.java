/*
 * Binds the activity_user_yun_call_record layout: two TextViews, a search ImageView and EditText,
 * a pull-to-refresh container, a RecyclerView and an included title bar. inflate creates the tree
 * and passes it to bind, which checks each ID in sequence and builds the instance only when all
 * seven children are present. Otherwise it throws for the first missing one. Fields are final, so
 * the set of views is fixed for the binding's lifetime.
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

public final class ActivityUserYunCallRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView materialCityId;

  @NonNull
  public final TextView materialFenLeiId;

  @NonNull
  public final ImageView materialSearchButtonId;

  /**
   * An editable field, unlike the two TextViews above; the shown code only stores the reference
   * and sets no listeners on it.
   */
  @NonNull
  public final EditText materialSearchTextId;

  /**
   * The pull-to-refresh container comes from a third-party library; bind only locates it, and
   * refresh or load-more handling is left to the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView teamListRecycleView;

  /**
   * Held as a binding object so the title bar's own views are reached through it.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityUserYunCallRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUserYunCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserYunCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the optional parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_user_yun_call_record, parent, false);
    // parent must be non-null when this is true, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserYunCallRecordBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a failure leaves the offending ID here for the message.
    int id;
    // Breaking out of this block is the single route to the exception below.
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

      id = R.id.refreshLayout;
      // The lookup is typed by assignment, so a view with this ID but a different class would fail
      // with ClassCastException instead of yielding null.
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
      // Resolution of the title bar's inner views is handed to its own binding.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ActivityUserYunCallRecordBinding((ConstraintLayout) rootView, materialCityId,
          materialFenLeiId, materialSearchButtonId, materialSearchTextId, refreshLayout,
          teamListRecycleView, binding_toolbar);
    }
    // Turns the stored numeric ID into its resource name; the throw below then guarantees no field
    // is ever left null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
