/*
 * Gives typed access to four required child views of the rxtracker_delivery_card_view layout,
 * whose root is a FrameLayout. Either inflate method builds the view tree and passes its root to
 * bind. bind looks up each child by ID and hands them, with the root, to the private constructor.
 * A binding therefore exists only when every child was found; otherwise bind throws a
 * NullPointerException naming the first absent ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RxtrackerDeliveryCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button deliveryBtn;

  @NonNull
  public final LinearLayout deliveryCard;

  @NonNull
  public final CardView deliveryCardContainer;

  @NonNull
  public final Button rxDeliveryEligibilityBtn;

  private RxtrackerDeliveryCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button deliveryBtn, @NonNull LinearLayout deliveryCard,
      @NonNull CardView deliveryCardContainer, @NonNull Button rxDeliveryEligibilityBtn) {
    this.rootView = rootView;
    this.deliveryBtn = deliveryBtn;
    this.deliveryCard = deliveryCard;
    this.deliveryCardContainer = deliveryCardContainer;
    this.rxDeliveryEligibilityBtn = rxDeliveryEligibilityBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxtrackerDeliveryCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerDeliveryCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout parameters from parent
    // without adding it, so the view is added at most once, by the step just below.
    View root = inflater.inflate(R.layout.rxtracker_delivery_card_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView is invoked on a null
    // reference and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxtrackerDeliveryCardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.delivery_btn;
      Button deliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBtn == null) {
        break missingId;
      }

      id = R.id.delivery_card;
      LinearLayout deliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCard == null) {
        break missingId;
      }

      id = R.id.delivery_card_container;
      CardView deliveryCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCardContainer == null) {
        break missingId;
      }

      id = R.id.rx_delivery_eligibility_btn;
      Button rxDeliveryEligibilityBtn = ViewBindings.findChildViewById(rootView, id);
      if (rxDeliveryEligibilityBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is given the root of some other layout.
      return new RxtrackerDeliveryCardViewBinding((FrameLayout) rootView, deliveryBtn, deliveryCard,
          deliveryCardContainer, rxDeliveryEligibilityBtn);
    }
    // Here id still holds the lookup that failed: if delivery_card is absent, it is
    // R.id.delivery_card, and getResourceName turns it into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
