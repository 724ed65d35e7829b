/*
 * Binds the item_map_house_list_content layout, whose LinearLayout root holds six TextViews and
 * one ImageView, to final public fields. Both inflate overloads lead into bind. bind checks the
 * seven IDs in the order house_address, house_address_juli, house_code, house_image, house_name,
 * house_tag, house_tag2, and creates the binding only after all are found. A null lookup ends the
 * sequence, and the method throws with the missing ID's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

/**
 * houseImage is the only child that is not a TextView; every other field holds text.
 */
public final class ItemMapHouseListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final TextView houseAddressJuli;

  @NonNull
  public final TextView houseCode;

  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView houseTag;

  @NonNull
  public final TextView houseTag2;

  private ItemMapHouseListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView houseAddress, @NonNull TextView houseAddressJuli,
      @NonNull TextView houseCode, @NonNull ImageView houseImage, @NonNull TextView houseName,
      @NonNull TextView houseTag, @NonNull TextView houseTag2) {
    this.rootView = rootView;
    this.houseAddress = houseAddress;
    this.houseAddressJuli = houseAddressJuli;
    this.houseCode = houseCode;
    this.houseImage = houseImage;
    this.houseName = houseName;
    this.houseTag = houseTag;
    this.houseTag2 = houseTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapHouseListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapHouseListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether the row is added to it is left to the
    // attachToParent check, so a caller passing false keeps control of when the row is added.
    View root = inflater.inflate(R.layout.item_map_house_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapHouseListContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.house_address;
      TextView houseAddress = ViewBindings.findChildViewById(rootView, id);
      if (houseAddress == null) {
        break missingId;
      }

      id = R.id.house_address_juli;
      TextView houseAddressJuli = ViewBindings.findChildViewById(rootView, id);
      if (houseAddressJuli == null) {
        break missingId;
      }

      id = R.id.house_code;
      TextView houseCode = ViewBindings.findChildViewById(rootView, id);
      if (houseCode == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared ImageView; if the
      // layout put another widget type under this ID, the assignment would throw
      // ClassCastException rather than reach the missing-ID break.
      id = R.id.house_image;
      ImageView houseImage = ViewBindings.findChildViewById(rootView, id);
      if (houseImage == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.house_tag;
      TextView houseTag = ViewBindings.findChildViewById(rootView, id);
      if (houseTag == null) {
        break missingId;
      }

      id = R.id.house_tag2;
      TextView houseTag2 = ViewBindings.findChildViewById(rootView, id);
      if (houseTag2 == null) {
        break missingId;
      }

      // Reached only with all seven views non-null. For example, if only house_tag2 is absent, six
      // lookups succeed and control still leaves the block without building anything.
      return new ItemMapHouseListContentBinding((LinearLayout) rootView, houseAddress,
          houseAddressJuli, houseCode, houseImage, houseName, houseTag, houseTag2);
    }
    // id still holds the last ID tried, which is the missing one, because each assignment comes
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
