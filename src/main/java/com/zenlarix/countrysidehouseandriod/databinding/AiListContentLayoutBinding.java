/*
 * Gives typed access to the ai_list_content_layout views: a LinearLayout root holding a cover
 * ImageView, three TextViews and a RecyclerView. inflate creates the tree from the layout resource
 * and delegates to bind. bind resolves each child by id in field order and fails fast with a
 * NullPointerException naming the first id it cannot find. The resulting object only stores
 * references and keeps no other state.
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

public final class AiListContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aiCoverImageId;

  @NonNull
  public final TextView aiDownloadUrlId;

  @NonNull
  public final TextView aiGaiTuMaId;

  @NonNull
  public final RecyclerView aiListDetailRecycleView;

  @NonNull
  public final TextView tugaimaHeadId;

  private AiListContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aiCoverImageId, @NonNull TextView aiDownloadUrlId,
      @NonNull TextView aiGaiTuMaId, @NonNull RecyclerView aiListDetailRecycleView,
      @NonNull TextView tugaimaHeadId) {
    this.rootView = rootView;
    this.aiCoverImageId = aiCoverImageId;
    this.aiDownloadUrlId = aiDownloadUrlId;
    this.aiGaiTuMaId = aiGaiTuMaId;
    this.aiListDetailRecycleView = aiListDetailRecycleView;
    this.tugaimaHeadId = tugaimaHeadId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiListContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to read the root's layout attributes against, so a
    // container the view is added to later falls back to its default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiListContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_list_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiListContentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ai_cover_image_id;
      // The search covers rootView's descendants only. If rootView is not a ViewGroup, no child
      // can be found and bind ends in the exception.
      ImageView aiCoverImageId = ViewBindings.findChildViewById(rootView, id);
      if (aiCoverImageId == null) {
        break missingId;
      }

      id = R.id.ai_download_url_id;
      TextView aiDownloadUrlId = ViewBindings.findChildViewById(rootView, id);
      if (aiDownloadUrlId == null) {
        break missingId;
      }

      id = R.id.ai_gai_tu_ma_id;
      TextView aiGaiTuMaId = ViewBindings.findChildViewById(rootView, id);
      if (aiGaiTuMaId == null) {
        break missingId;
      }

      id = R.id.ai_list_detail_recycleView;
      // The lookup's generic return type is inferred from the variable. A view with this id but
      // another class would therefore fail here with ClassCastException rather than
      // NullPointerException.
      RecyclerView aiListDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (aiListDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.tugaima_head_id;
      TextView tugaimaHeadId = ViewBindings.findChildViewById(rootView, id);
      if (tugaimaHeadId == null) {
        break missingId;
      }

      return new AiListContentLayoutBinding((LinearLayout) rootView, aiCoverImageId,
          aiDownloadUrlId, aiGaiTuMaId, aiListDetailRecycleView, tugaimaHeadId);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view from the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
