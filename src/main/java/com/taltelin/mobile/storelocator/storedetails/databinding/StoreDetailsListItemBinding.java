/*
 * Holds typed references to every view of the store details list item, covering the store's name,
 * address, distance, phone, opening state and its pickup and delivery indicators, so callers fill
 * them through fields. inflate builds the layout and passes its root to bind. bind looks up each
 * child in a fixed order and builds the holder only once all twelve are found. The first missing
 * child stops the lookup and raises an exception naming its resource, so the layout file and this
 * class must keep the same ids and view types.
 */
package com.taltelin.mobile.storelocator.storedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.storelocator.storedetails.R;

public final class StoreDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deliveryImage;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final KdsDivider divider;

  @NonNull
  public final TextView pickUpText;

  @NonNull
  public final ImageView pickupImage;

  @NonNull
  public final TextView storeAddressLine;

  @NonNull
  public final TextView storeAddressLine2;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeOpenClosed;

  @NonNull
  public final TextView storePhone;

  /**
   * A ComposeView hosts Compose content, so this icon is filled by calling setContent rather than
   * through text or image setters.
   */
  @NonNull
  public final ComposeView storeTypeIcon;

  private StoreDetailsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deliveryImage, @NonNull TextView deliveryText, @NonNull KdsDivider divider,
      @NonNull TextView pickUpText, @NonNull ImageView pickupImage,
      @NonNull TextView storeAddressLine, @NonNull TextView storeAddressLine2,
      @NonNull TextView storeDistance, @NonNull TextView storeName,
      @NonNull TextView storeOpenClosed, @NonNull TextView storePhone,
      @NonNull ComposeView storeTypeIcon) {
    this.rootView = rootView;
    this.deliveryImage = deliveryImage;
    this.deliveryText = deliveryText;
    this.divider = divider;
    this.pickUpText = pickUpText;
    this.pickupImage = pickupImage;
    this.storeAddressLine = storeAddressLine;
    this.storeAddressLine2 = storeAddressLine2;
    this.storeDistance = storeDistance;
    this.storeName = storeName;
    this.storeOpenClosed = storeOpenClosed;
    this.storePhone = storePhone;
    this.storeTypeIcon = storeTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root that bind expects, not the
    // parent. Callers passing attachToParent true must also pass a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.store_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailsListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a null result can break out with id naming the view
    // that was missing. Because the lookups run in order, if both delivery_image and store_phone
    // were absent, only delivery_image would be reported.
    missingId: {
      id = R.id.delivery_image;
      ImageView deliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImage == null) {
        break missingId;
      }

      id = R.id.delivery_text;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.divider;
      // The result is typed from this assignment, so a view under this id that is not a KdsDivider
      // fails here with ClassCastException rather than returning null.
      KdsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pick_up_text;
      TextView pickUpText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpText == null) {
        break missingId;
      }

      id = R.id.pickup_image;
      ImageView pickupImage = ViewBindings.findChildViewById(rootView, id);
      if (pickupImage == null) {
        break missingId;
      }

      id = R.id.store_address_line;
      TextView storeAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLine == null) {
        break missingId;
      }

      id = R.id.store_address_line2;
      TextView storeAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLine2 == null) {
        break missingId;
      }

      id = R.id.store_distance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_open_closed;
      TextView storeOpenClosed = ViewBindings.findChildViewById(rootView, id);
      if (storeOpenClosed == null) {
        break missingId;
      }

      id = R.id.store_phone;
      TextView storePhone = ViewBindings.findChildViewById(rootView, id);
      if (storePhone == null) {
        break missingId;
      }

      id = R.id.storeTypeIcon;
      ComposeView storeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new StoreDetailsListItemBinding((ConstraintLayout) rootView, deliveryImage,
          deliveryText, divider, pickUpText, pickupImage, storeAddressLine, storeAddressLine2,
          storeDistance, storeName, storeOpenClosed, storePhone, storeTypeIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows,
    // for example, an entry such as id/store_phone instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
