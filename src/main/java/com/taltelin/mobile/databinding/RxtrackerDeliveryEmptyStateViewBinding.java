/*
 * Binds the rxtracker_delivery_empty_state_view layout: a ConstraintLayout root and fifteen
 * required children, among them text views, image views and one MaterialCardView. The no-parent
 * inflate delegates to the three-argument inflate, which builds the tree, attaches it only on
 * request and then calls bind. bind searches below the given root for each ID, one after another,
 * and either returns a complete binding or throws a NullPointerException with the resource name of
 * the first child not found. The ID R.id.rx_delivery_status is also bound by the in-store
 * empty-state binding; each binding searches only beneath the root it is given.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.mobile.R;

public final class RxtrackerDeliveryEmptyStateViewBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot returns that type; bind enforces it with a cast before the
   * constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView getTextUpdatesInfoText;

  @NonNull
  public final ImageView getTextUpdatesLogo;

  @NonNull
  public final TextView getTextUpdatesText;

  @NonNull
  public final TextView howRxDeliveryWorks;

  @NonNull
  public final TextView payOnlineInfoText;

  @NonNull
  public final ImageView payOnlineLogo;

  @NonNull
  public final TextView payOnlineText;

  @NonNull
  public final ImageView rxDeliverLogo;

  /**
   * The only child held as a MaterialCardView, so the view with this ID must be of that class (or
   * a subclass) for bind to succeed.
   */
  @NonNull
  public final MaterialCardView rxDeliveryNoRxScheduled;

  @NonNull
  public final TextView rxDeliveryStatus;

  @NonNull
  public final TextView scheduleDeliveryInfoText;

  @NonNull
  public final ImageView scheduleDeliveryLogo;

  @NonNull
  public final TextView scheduleDeliveryText;

  @NonNull
  public final TextView selectPrescriptionsInfoText;

  @NonNull
  public final TextView selectPrescriptionsText;

  /**
   * Only bind calls this, passing the fifteen children in the same order it looks them up;
   * swapping two arguments of the same type would still compile, so the order here must match that
   * call.
   */
  private RxtrackerDeliveryEmptyStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getTextUpdatesInfoText, @NonNull ImageView getTextUpdatesLogo,
      @NonNull TextView getTextUpdatesText, @NonNull TextView howRxDeliveryWorks,
      @NonNull TextView payOnlineInfoText, @NonNull ImageView payOnlineLogo,
      @NonNull TextView payOnlineText, @NonNull ImageView rxDeliverLogo,
      @NonNull MaterialCardView rxDeliveryNoRxScheduled, @NonNull TextView rxDeliveryStatus,
      @NonNull TextView scheduleDeliveryInfoText, @NonNull ImageView scheduleDeliveryLogo,
      @NonNull TextView scheduleDeliveryText, @NonNull TextView selectPrescriptionsInfoText,
      @NonNull TextView selectPrescriptionsText) {
    this.rootView = rootView;
    this.getTextUpdatesInfoText = getTextUpdatesInfoText;
    this.getTextUpdatesLogo = getTextUpdatesLogo;
    this.getTextUpdatesText = getTextUpdatesText;
    this.howRxDeliveryWorks = howRxDeliveryWorks;
    this.payOnlineInfoText = payOnlineInfoText;
    this.payOnlineLogo = payOnlineLogo;
    this.payOnlineText = payOnlineText;
    this.rxDeliverLogo = rxDeliverLogo;
    this.rxDeliveryNoRxScheduled = rxDeliveryNoRxScheduled;
    this.rxDeliveryStatus = rxDeliveryStatus;
    this.scheduleDeliveryInfoText = scheduleDeliveryInfoText;
    this.scheduleDeliveryLogo = scheduleDeliveryLogo;
    this.scheduleDeliveryText = scheduleDeliveryText;
    this.selectPrescriptionsInfoText = selectPrescriptionsInfoText;
    this.selectPrescriptionsText = selectPrescriptionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxtrackerDeliveryEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout parameters are not taken from any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerDeliveryEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attaching, when wanted, is done once by
    // the branch below.
    View root = inflater.inflate(R.layout.rxtracker_delivery_empty_state_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxtrackerDeliveryEmptyStateViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be reported.
    int id;
    missingId: {
      // The ID variable is reassigned before each lookup, so when a break fires it names that
      // lookup; for example, a layout lacking pay_online_logo leaves id equal to
      // R.id.pay_online_logo and skips the nine lookups after it.
      id = R.id.get_text_updates_info_text;
      TextView getTextUpdatesInfoText = ViewBindings.findChildViewById(rootView, id);
      if (getTextUpdatesInfoText == null) {
        break missingId;
      }

      id = R.id.get_text_updates_logo;
      ImageView getTextUpdatesLogo = ViewBindings.findChildViewById(rootView, id);
      if (getTextUpdatesLogo == null) {
        break missingId;
      }

      id = R.id.get_text_updates_text;
      TextView getTextUpdatesText = ViewBindings.findChildViewById(rootView, id);
      if (getTextUpdatesText == null) {
        break missingId;
      }

      id = R.id.how_rx_delivery_works;
      TextView howRxDeliveryWorks = ViewBindings.findChildViewById(rootView, id);
      if (howRxDeliveryWorks == null) {
        break missingId;
      }

      id = R.id.pay_online_info_text;
      TextView payOnlineInfoText = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineInfoText == null) {
        break missingId;
      }

      id = R.id.pay_online_logo;
      ImageView payOnlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineLogo == null) {
        break missingId;
      }

      id = R.id.pay_online_text;
      TextView payOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineText == null) {
        break missingId;
      }

      id = R.id.rx_deliver_logo;
      ImageView rxDeliverLogo = ViewBindings.findChildViewById(rootView, id);
      if (rxDeliverLogo == null) {
        break missingId;
      }

      id = R.id.rx_delivery_no_rx_scheduled;
      // Because the return type is inferred from this declaration, a view with ID
      // rx_delivery_no_rx_scheduled that is not a MaterialCardView causes ClassCastException at
      // this assignment rather than the missing-view exception.
      MaterialCardView rxDeliveryNoRxScheduled = ViewBindings.findChildViewById(rootView, id);
      if (rxDeliveryNoRxScheduled == null) {
        break missingId;
      }

      id = R.id.rx_delivery_status;
      TextView rxDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (rxDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.schedule_delivery_info_text;
      TextView scheduleDeliveryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDeliveryInfoText == null) {
        break missingId;
      }

      id = R.id.schedule_delivery_logo;
      ImageView scheduleDeliveryLogo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDeliveryLogo == null) {
        break missingId;
      }

      id = R.id.schedule_delivery_text;
      TextView scheduleDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDeliveryText == null) {
        break missingId;
      }

      id = R.id.select_prescriptions_info_text;
      TextView selectPrescriptionsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (selectPrescriptionsInfoText == null) {
        break missingId;
      }

      id = R.id.select_prescriptions_text;
      TextView selectPrescriptionsText = ViewBindings.findChildViewById(rootView, id);
      if (selectPrescriptionsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; this return is
      // the only way out of the block other than a break.
      return new RxtrackerDeliveryEmptyStateViewBinding((ConstraintLayout) rootView,
          getTextUpdatesInfoText, getTextUpdatesLogo, getTextUpdatesText, howRxDeliveryWorks,
          payOnlineInfoText, payOnlineLogo, payOnlineText, rxDeliverLogo, rxDeliveryNoRxScheduled,
          rxDeliveryStatus, scheduleDeliveryInfoText, scheduleDeliveryLogo, scheduleDeliveryText,
          selectPrescriptionsInfoText, selectPrescriptionsText);
    }
    // getResourceName converts the failed ID to its package:type/name form, and the exception
    // carries that text appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
