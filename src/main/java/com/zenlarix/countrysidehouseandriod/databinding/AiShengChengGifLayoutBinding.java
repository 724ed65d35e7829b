/*
 * Holds typed references to the ai_sheng_cheng_gif_layout views: a LinearLayout root and two
 * TextViews. inflate creates the tree and passes it to bind. bind finds both TextViews by id and
 * either returns a complete binding or throws a NullPointerException naming the missing id.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class AiShengChengGifLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiNumBianHuaNumbersId;

  @NonNull
  public final TextView aiNumTotalNumbersId;

  private AiShengChengGifLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aiNumBianHuaNumbersId, @NonNull TextView aiNumTotalNumbersId) {
    this.rootView = rootView;
    this.aiNumBianHuaNumbersId = aiNumBianHuaNumbersId;
    this.aiNumTotalNumbersId = aiNumTotalNumbersId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiShengChengGifLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiShengChengGifLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout's own root, which bind
    // then casts. Attaching happens separately below.
    View root = inflater.inflate(R.layout.ai_sheng_cheng_gif_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiShengChengGifLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ai_num_bian_hua_numbers_id;
      TextView aiNumBianHuaNumbersId = ViewBindings.findChildViewById(rootView, id);
      if (aiNumBianHuaNumbersId == null) {
        break missingId;
      }

      // Reached only if the first lookup succeeded, so a failure here reports
      // ai_num_total_numbers_id.
      id = R.id.ai_num_total_numbers_id;
      TextView aiNumTotalNumbersId = ViewBindings.findChildViewById(rootView, id);
      if (aiNumTotalNumbersId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even though
      // both lookups have already succeeded.
      return new AiShengChengGifLayoutBinding((LinearLayout) rootView, aiNumBianHuaNumbersId,
          aiNumTotalNumbersId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
