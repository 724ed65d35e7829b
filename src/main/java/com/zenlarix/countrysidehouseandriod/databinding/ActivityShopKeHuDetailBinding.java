/*
 * Binds the activity_shop_ke_hu_detail layout to typed fields: a NestedScrollView, two
 * RecyclerViews, nineteen TextViews and a nested binding for the included toolbar. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child in a fixed
 * order and either throws naming the first id it could not find or passes all of them to the
 * private constructor. The fields, the constructor arguments and the lookups share one
 * alphabetical order by field name. Adding or removing a view means changing all three together.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityShopKeHuDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to ConstraintLayout, so a layout
   * with a different root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like every other child. It is stored in its own field next to the views inside it,
   * so callers can reach it directly.
   */
  @NonNull
  public final NestedScrollView nestedId;

  @NonNull
  public final RecyclerView shopKeHuDetailChangDiImageListRecycleView;

  @NonNull
  public final RecyclerView shopKeHuDetailWechatListRecycleView;

  @NonNull
  public final TextView shopListKeHuAddressDetail;

  @NonNull
  public final TextView shopListKeHuAddressDetailAddress;

  @NonNull
  public final TextView shopListKeHuAddressDetailAddressTag;

  @NonNull
  public final TextView shopListKeHuAreaDetail;

  @NonNull
  public final TextView shopListKeHuFabushijianDetail;

  @NonNull
  public final TextView shopListKeHuHouseDateDetail;

  @NonNull
  public final TextView shopListKeHuHouseLevelDetail;

  @NonNull
  public final TextView shopListKeHuHouseQiwangYusuanDetail;

  @NonNull
  public final TextView shopListKeHuIdDetail;

  @NonNull
  public final TextView shopListKeHuJifenzhifuDetail;

  @NonNull
  public final TextView shopListKeHuKehujieshaoDetail;

  @NonNull
  public final TextView shopListKeHuLayerDetail;

  @NonNull
  public final TextView shopListKeHuNameDetail;

  @NonNull
  public final TextView shopListKeHuPhoneDetail;

  @NonNull
  public final TextView shopListKeHuPhoneDetailClickBtnId;

  @NonNull
  public final TextView shopListKeHuPhoneDetailTag;

  @NonNull
  public final TextView shopListKeHuWechatDetail;

  @NonNull
  public final TextView shopListKeHuWechatDetailTag;

  /**
   * Nested binding for the included title layout, built from the view whose id is toolbar.
   */
  @NonNull
  public final LayoutTitleThemeBinding toolbar;

  /**
   * Comes after toolbar in every list because of the alphabetical order, so its lookup runs after
   * the toolbar binding is built.
   */
  @NonNull
  public final TextView wechatCopyBtnId;

  /**
   * Private, so instances only come from bind, after every argument has passed a null check. The
   * order of the 24 parameters must match the argument order in bind, because most are TextViews.
   * Swapping two of them would still compile but would bind the wrong views.
   */
  private ActivityShopKeHuDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedId,
      @NonNull RecyclerView shopKeHuDetailChangDiImageListRecycleView,
      @NonNull RecyclerView shopKeHuDetailWechatListRecycleView,
      @NonNull TextView shopListKeHuAddressDetail,
      @NonNull TextView shopListKeHuAddressDetailAddress,
      @NonNull TextView shopListKeHuAddressDetailAddressTag,
      @NonNull TextView shopListKeHuAreaDetail, @NonNull TextView shopListKeHuFabushijianDetail,
      @NonNull TextView shopListKeHuHouseDateDetail,
      @NonNull TextView shopListKeHuHouseLevelDetail,
      @NonNull TextView shopListKeHuHouseQiwangYusuanDetail,
      @NonNull TextView shopListKeHuIdDetail, @NonNull TextView shopListKeHuJifenzhifuDetail,
      @NonNull TextView shopListKeHuKehujieshaoDetail, @NonNull TextView shopListKeHuLayerDetail,
      @NonNull TextView shopListKeHuNameDetail, @NonNull TextView shopListKeHuPhoneDetail,
      @NonNull TextView shopListKeHuPhoneDetailClickBtnId,
      @NonNull TextView shopListKeHuPhoneDetailTag, @NonNull TextView shopListKeHuWechatDetail,
      @NonNull TextView shopListKeHuWechatDetailTag, @NonNull LayoutTitleThemeBinding toolbar,
      @NonNull TextView wechatCopyBtnId) {
    // Each field is assigned once here and is final, so a binding always refers to the same view
    // tree.
    this.rootView = rootView;
    this.nestedId = nestedId;
    this.shopKeHuDetailChangDiImageListRecycleView = shopKeHuDetailChangDiImageListRecycleView;
    this.shopKeHuDetailWechatListRecycleView = shopKeHuDetailWechatListRecycleView;
    this.shopListKeHuAddressDetail = shopListKeHuAddressDetail;
    this.shopListKeHuAddressDetailAddress = shopListKeHuAddressDetailAddress;
    this.shopListKeHuAddressDetailAddressTag = shopListKeHuAddressDetailAddressTag;
    this.shopListKeHuAreaDetail = shopListKeHuAreaDetail;
    this.shopListKeHuFabushijianDetail = shopListKeHuFabushijianDetail;
    this.shopListKeHuHouseDateDetail = shopListKeHuHouseDateDetail;
    this.shopListKeHuHouseLevelDetail = shopListKeHuHouseLevelDetail;
    this.shopListKeHuHouseQiwangYusuanDetail = shopListKeHuHouseQiwangYusuanDetail;
    this.shopListKeHuIdDetail = shopListKeHuIdDetail;
    this.shopListKeHuJifenzhifuDetail = shopListKeHuJifenzhifuDetail;
    this.shopListKeHuKehujieshaoDetail = shopListKeHuKehujieshaoDetail;
    this.shopListKeHuLayerDetail = shopListKeHuLayerDetail;
    this.shopListKeHuNameDetail = shopListKeHuNameDetail;
    this.shopListKeHuPhoneDetail = shopListKeHuPhoneDetail;
    this.shopListKeHuPhoneDetailClickBtnId = shopListKeHuPhoneDetailClickBtnId;
    this.shopListKeHuPhoneDetailTag = shopListKeHuPhoneDetailTag;
    this.shopListKeHuWechatDetail = shopListKeHuWechatDetail;
    this.shopListKeHuWechatDetailTag = shopListKeHuWechatDetailTag;
    this.toolbar = toolbar;
    this.wechatCopyBtnId = wechatCopyBtnId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopKeHuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater has no container from which to take layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopKeHuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so layout params come from it without attaching. The explicit
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_ke_hu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so bind can also wrap a view tree that was inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityShopKeHuDetailBinding bind(@NonNull View rootView) {
    // Assigned before every lookup. After a break it holds the id that failed, which the error
    // path turns into a name.
    int id;
    // Leaving this block by break means a required view is missing. Only the return inside it
    // yields a binding.
    missingId: {
      // Lookups stop at the first missing view. If both nestedId and a later view were absent,
      // only nestedId would be reported.
      id = R.id.nestedId;
      NestedScrollView nestedId = ViewBindings.findChildViewById(rootView, id);
      if (nestedId == null) {
        break missingId;
      }

      // The two RecyclerView lookups follow the scroll view because their field names sort next.
      // This order, not their position in the layout, decides which missing id is reported first.
      id = R.id.shopKeHuDetailChangDiImageListRecycleView;
      RecyclerView shopKeHuDetailChangDiImageListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shopKeHuDetailChangDiImageListRecycleView == null) {
        break missingId;
      }

      id = R.id.shopKeHuDetailWechatListRecycleView;
      RecyclerView shopKeHuDetailWechatListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shopKeHuDetailWechatListRecycleView == null) {
        break missingId;
      }

      // From here the TextViews are found one by one. Each has its own null check, so a missing
      // view can be pinned down by id.
      id = R.id.shop_list_ke_hu_address_detail;
      TextView shopListKeHuAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuAddressDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_address_detail_address;
      TextView shopListKeHuAddressDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuAddressDetailAddress == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_address_detail_address_tag;
      TextView shopListKeHuAddressDetailAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuAddressDetailAddressTag == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_area_detail;
      TextView shopListKeHuAreaDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuAreaDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_fabushijian_detail;
      TextView shopListKeHuFabushijianDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuFabushijianDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_house_date_detail;
      TextView shopListKeHuHouseDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuHouseDateDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_house_level_detail;
      TextView shopListKeHuHouseLevelDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuHouseLevelDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_house_qiwang_yusuan_detail;
      TextView shopListKeHuHouseQiwangYusuanDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuHouseQiwangYusuanDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_id_detail;
      TextView shopListKeHuIdDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuIdDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_jifenzhifu_detail;
      TextView shopListKeHuJifenzhifuDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuJifenzhifuDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_kehujieshao_detail;
      TextView shopListKeHuKehujieshaoDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuKehujieshaoDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_layer_detail;
      TextView shopListKeHuLayerDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuLayerDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_name_detail;
      TextView shopListKeHuNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuNameDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_phone_detail;
      TextView shopListKeHuPhoneDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuPhoneDetail == null) {
        break missingId;
      }

      // This view and wechatCopyBtnId are bound as TextViews like the rest, so any click handling
      // is added by callers on the field.
      id = R.id.shop_list_ke_hu_phone_detail_click_btn_id;
      TextView shopListKeHuPhoneDetailClickBtnId = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuPhoneDetailClickBtnId == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_phone_detail_tag;
      TextView shopListKeHuPhoneDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuPhoneDetailTag == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_wechat_detail;
      TextView shopListKeHuWechatDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuWechatDetail == null) {
        break missingId;
      }

      id = R.id.shop_list_ke_hu_wechat_detail_tag;
      TextView shopListKeHuWechatDetailTag = ViewBindings.findChildViewById(rootView, id);
      if (shopListKeHuWechatDetailTag == null) {
        break missingId;
      }

      // Found as a plain View, since the included layout's own children are resolved by
      // LayoutTitleThemeBinding.bind on the next line.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the last lookup. If wechat_copy_btn_id is then missing, this nested binding is
      // dropped and the exception names that id.
      LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

      // Last lookup. Passing it means all twenty-three child views were found.
      id = R.id.wechat_copy_btn_id;
      TextView wechatCopyBtnId = ViewBindings.findChildViewById(rootView, id);
      if (wechatCopyBtnId == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new ActivityShopKeHuDetailBinding((ConstraintLayout) rootView, nestedId,
          shopKeHuDetailChangDiImageListRecycleView, shopKeHuDetailWechatListRecycleView,
          shopListKeHuAddressDetail, shopListKeHuAddressDetailAddress,
          shopListKeHuAddressDetailAddressTag, shopListKeHuAreaDetail,
          shopListKeHuFabushijianDetail, shopListKeHuHouseDateDetail,
          shopListKeHuHouseLevelDetail, shopListKeHuHouseQiwangYusuanDetail, shopListKeHuIdDetail,
          shopListKeHuJifenzhifuDetail, shopListKeHuKehujieshaoDetail, shopListKeHuLayerDetail,
          shopListKeHuNameDetail, shopListKeHuPhoneDetail, shopListKeHuPhoneDetailClickBtnId,
          shopListKeHuPhoneDetailTag, shopListKeHuWechatDetail, shopListKeHuWechatDetailTag,
          binding_toolbar, wechatCopyBtnId);
    }
    // Example: with every view present except shop_list_ke_hu_layer_detail, the fourteen lookups
    // before it pass and id holds that id. The message then carries its full resource name, and
    // the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
