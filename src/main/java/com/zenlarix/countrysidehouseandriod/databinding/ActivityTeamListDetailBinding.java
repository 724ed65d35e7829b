/*
 * Wraps the activity_team_list_detail layout so callers get typed references to its views instead
 * of repeated ID lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by ID, stops at the first one that is absent, and hands all of them to
 * the private constructor. bind can also be called directly on a tree that was inflated elsewhere.
 * An instance only holds final references set once in the constructor, and getRoot returns the
 * same top-level ConstraintLayout that bind received.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityTeamListDetailBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that class; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout qiyeGrayViewId;

  @NonNull
  public final LinearLayout qiyeGrayViewIdSecond;

  @NonNull
  public final ImageView qiyeNextBtnId;

  @NonNull
  public final ImageView qiyePreBtnId;

  @NonNull
  public final TextView teamDetailBaoZhengJin;

  @NonNull
  public final TextView teamDetailFuWuNeiRong;

  @NonNull
  public final LinearLayout teamDetailGetPhoneName;

  @NonNull
  public final TextView teamDetailQiYeDaiMa;

  @NonNull
  public final TextView teamDetailQiYeJiFen;

  @NonNull
  public final TextView teamDetailQiYeJieShao;

  @NonNull
  public final TextView teamDetailQiYeMingCheng;

  @NonNull
  public final TextView teamDetailSuoZaiDiQu;

  @NonNull
  public final RecyclerView teamListDetailRecycleView;

  @NonNull
  public final RecyclerView teamListDetailRecycleViewQiYe;

  @NonNull
  public final FrameLayout teamListDetailRecycleViewQiYeView;

  /**
   * Unlike the other fields, this is a nested binding for an included title layout, so its inner
   * views are reached through toolbar rather than as direct fields of this class.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityTeamListDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout qiyeGrayViewId, @NonNull LinearLayout qiyeGrayViewIdSecond,
      @NonNull ImageView qiyeNextBtnId, @NonNull ImageView qiyePreBtnId,
      @NonNull TextView teamDetailBaoZhengJin, @NonNull TextView teamDetailFuWuNeiRong,
      @NonNull LinearLayout teamDetailGetPhoneName, @NonNull TextView teamDetailQiYeDaiMa,
      @NonNull TextView teamDetailQiYeJiFen, @NonNull TextView teamDetailQiYeJieShao,
      @NonNull TextView teamDetailQiYeMingCheng, @NonNull TextView teamDetailSuoZaiDiQu,
      @NonNull RecyclerView teamListDetailRecycleView,
      @NonNull RecyclerView teamListDetailRecycleViewQiYe,
      @NonNull FrameLayout teamListDetailRecycleViewQiYeView,
      @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.qiyeGrayViewId = qiyeGrayViewId;
    this.qiyeGrayViewIdSecond = qiyeGrayViewIdSecond;
    this.qiyeNextBtnId = qiyeNextBtnId;
    this.qiyePreBtnId = qiyePreBtnId;
    this.teamDetailBaoZhengJin = teamDetailBaoZhengJin;
    this.teamDetailFuWuNeiRong = teamDetailFuWuNeiRong;
    this.teamDetailGetPhoneName = teamDetailGetPhoneName;
    this.teamDetailQiYeDaiMa = teamDetailQiYeDaiMa;
    this.teamDetailQiYeJiFen = teamDetailQiYeJiFen;
    this.teamDetailQiYeJieShao = teamDetailQiYeJieShao;
    this.teamDetailQiYeMingCheng = teamDetailQiYeMingCheng;
    this.teamDetailSuoZaiDiQu = teamDetailSuoZaiDiQu;
    this.teamListDetailRecycleView = teamListDetailRecycleView;
    this.teamListDetailRecycleViewQiYe = teamListDetailRecycleViewQiYe;
    this.teamListDetailRecycleViewQiYeView = teamListDetailRecycleViewQiYeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root object bind was given, so adding it to a window or container brings
    // every referenced child with it.
    return rootView;
  }

  @NonNull
  public static ActivityTeamListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching: the returned root is detached, and the caller must
    // place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always false here and is done by hand below, so bind receives the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_team_list_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamListDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, if a lookup fails and the block is left, it still holds
    // the ID that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception; the
    // block is otherwise left only through that return.
    missingId: {
      id = R.id.qiye_gray_view_id;
      // findChildViewById searches the views under rootView and yields null when none has this ID.
      LinearLayout qiyeGrayViewId = ViewBindings.findChildViewById(rootView, id);
      if (qiyeGrayViewId == null) {
        break missingId;
      }

      id = R.id.qiye_gray_view_id_second;
      LinearLayout qiyeGrayViewIdSecond = ViewBindings.findChildViewById(rootView, id);
      if (qiyeGrayViewIdSecond == null) {
        break missingId;
      }

      id = R.id.qiye_next_btn_id;
      ImageView qiyeNextBtnId = ViewBindings.findChildViewById(rootView, id);
      if (qiyeNextBtnId == null) {
        break missingId;
      }

      id = R.id.qiye_pre_btn_id;
      ImageView qiyePreBtnId = ViewBindings.findChildViewById(rootView, id);
      if (qiyePreBtnId == null) {
        break missingId;
      }

      // Checks run in a fixed order, so when several views are missing only the first in this
      // sequence is named in the error.
      id = R.id.team_detail_BaoZhengJin;
      TextView teamDetailBaoZhengJin = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailBaoZhengJin == null) {
        break missingId;
      }

      id = R.id.team_detail_fuWuNeiRong;
      TextView teamDetailFuWuNeiRong = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailFuWuNeiRong == null) {
        break missingId;
      }

      id = R.id.team_detail_get_phoneName;
      LinearLayout teamDetailGetPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailGetPhoneName == null) {
        break missingId;
      }

      id = R.id.team_detail_qiYeDaiMa;
      TextView teamDetailQiYeDaiMa = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailQiYeDaiMa == null) {
        break missingId;
      }

      id = R.id.team_detail_qiYeJiFen;
      TextView teamDetailQiYeJiFen = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailQiYeJiFen == null) {
        break missingId;
      }

      id = R.id.team_detail_qiYeJieShao;
      TextView teamDetailQiYeJieShao = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailQiYeJieShao == null) {
        break missingId;
      }

      id = R.id.team_detail_qiYeMingCheng;
      TextView teamDetailQiYeMingCheng = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailQiYeMingCheng == null) {
        break missingId;
      }

      id = R.id.team_detail_SuoZaiDiQu;
      TextView teamDetailSuoZaiDiQu = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailSuoZaiDiQu == null) {
        break missingId;
      }

      id = R.id.teamListDetailRecycleView;
      RecyclerView teamListDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (teamListDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.teamListDetailRecycleView_QiYe;
      RecyclerView teamListDetailRecycleViewQiYe = ViewBindings.findChildViewById(rootView, id);
      if (teamListDetailRecycleViewQiYe == null) {
        break missingId;
      }

      id = R.id.teamListDetailRecycleView_QiYeView;
      FrameLayout teamListDetailRecycleViewQiYeView = ViewBindings.findChildViewById(rootView, id);
      if (teamListDetailRecycleViewQiYeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout, which gets its own
      // binding object next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Children of the included title layout are resolved by that binding's own bind, not by this
      // method.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // for example a tree inflated from a different layout file.
      return new ActivityTeamListDetailBinding((ConstraintLayout) rootView, qiyeGrayViewId,
          qiyeGrayViewIdSecond, qiyeNextBtnId, qiyePreBtnId, teamDetailBaoZhengJin,
          teamDetailFuWuNeiRong, teamDetailGetPhoneName, teamDetailQiYeDaiMa, teamDetailQiYeJiFen,
          teamDetailQiYeJieShao, teamDetailQiYeMingCheng, teamDetailSuoZaiDiQu,
          teamListDetailRecycleView, teamListDetailRecycleViewQiYe, teamListDetailRecycleViewQiYeView,
          binding_toolbar);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, which is what lets every
    // field be declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
