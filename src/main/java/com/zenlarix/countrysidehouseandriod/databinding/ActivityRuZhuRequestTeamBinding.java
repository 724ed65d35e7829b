/*
 * Binds the activity_ru_zhu_request_team layout to an object holding its root ConstraintLayout,
 * two TextViews, five EditTexts and a nested LayoutTitleThemeBinding for the toolbar. Either
 * inflate overload inflates the layout and passes its root to bind, which finds the eight children
 * in a fixed order. Only when every lookup succeeds is an instance built; a missing child makes
 * bind throw a NullPointerException naming the first id not found. The final fields are set once
 * in the private constructor, so the object stays tied to one view tree.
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

public final class ActivityRuZhuRequestTeamBinding implements ViewBinding {
  /**
   * getRoot hands this back; because bind casts the root to ConstraintLayout, any other root type
   * in the layout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCodeId;

  @NonNull
  public final EditText teamJieShao;

  @NonNull
  public final EditText teamName;

  @NonNull
  public final EditText teamPhone;

  @NonNull
  public final EditText teamTeamName;

  @NonNull
  public final TextView teamTijiaoId;

  @NonNull
  public final EditText teamYanZhengMa;

  /**
   * Created with LayoutTitleThemeBinding.bind on the toolbar view, so the toolbar's children are
   * read through this nested object.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  private ActivityRuZhuRequestTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCodeId, @NonNull EditText teamJieShao, @NonNull EditText teamName,
      @NonNull EditText teamPhone, @NonNull EditText teamTeamName, @NonNull TextView teamTijiaoId,
      @NonNull EditText teamYanZhengMa, @NonNull LayoutTitleThemeBinding toolbar) {
    this.rootView = rootView;
    this.buttonCodeId = buttonCodeId;
    this.teamJieShao = teamJieShao;
    this.teamName = teamName;
    this.teamPhone = teamPhone;
    this.teamTeamName = teamTeamName;
    this.teamTijiaoId = teamTijiaoId;
    this.teamYanZhengMa = teamYanZhengMa;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuZhuRequestTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has to be placed in a view tree by the
    // caller, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuZhuRequestTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root parent-derived layout params; attaching,
    // when requested, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ru_zhu_request_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuZhuRequestTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed; with
    // team_phone and team_tijiao_id both missing, team_phone is reported.
    missingId: {
      id = R.id.button_code_id;
      TextView buttonCodeId = ViewBindings.findChildViewById(rootView, id);
      if (buttonCodeId == null) {
        break missingId;
      }

      id = R.id.team_jie_shao;
      EditText teamJieShao = ViewBindings.findChildViewById(rootView, id);
      if (teamJieShao == null) {
        break missingId;
      }

      id = R.id.team_name;
      EditText teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_phone;
      EditText teamPhone = ViewBindings.findChildViewById(rootView, id);
      if (teamPhone == null) {
        break missingId;
      }

      id = R.id.team_team_name;
      EditText teamTeamName = ViewBindings.findChildViewById(rootView, id);
      if (teamTeamName == null) {
        break missingId;
      }

      id = R.id.team_tijiao_id;
      TextView teamTijiaoId = ViewBindings.findChildViewById(rootView, id);
      if (teamTijiaoId == null) {
        break missingId;
      }

      id = R.id.team_yan_zheng_ma;
      EditText teamYanZhengMa = ViewBindings.findChildViewById(rootView, id);
      if (teamYanZhengMa == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs last, just before the constructor, because toolbar is the final
      // lookup.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      return new ActivityRuZhuRequestTeamBinding((ConstraintLayout) rootView, buttonCodeId,
          teamJieShao, teamName, teamPhone, teamTeamName, teamTijiaoId, teamYanZhengMa,
          binding_toolbar);
    }
    // getResourceName converts the failing int id into its package:type/entry name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
