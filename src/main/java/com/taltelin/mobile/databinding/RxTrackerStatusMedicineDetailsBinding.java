/*
 * Binds the detail section for one medicine entry: a linear root with title, status tag, amount
 * and estimated pickup labels, a separator, and a payment-card block made of header, logo, number
 * and a Group. inflate inflates detached, optionally adds the root to the parent, and calls bind.
 * bind looks up eleven children from the root in a fixed order. The first miss stops the search
 * and is reported by resource name in a NullPointerException, and the binding is built only when
 * every lookup succeeds. The card logo's id comes from a different R class than all the others.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.R;

public final class RxTrackerStatusMedicineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payOnlineMethodHeader;

  /**
   * A ConstraintLayout Group is a helper that refers to other views rather than drawing content,
   * yet bind still requires it to be present under the root.
   */
  @NonNull
  public final Group paymentCardGroup;

  /**
   * Looked up with an id from a different R class than every other field; see its lookup in bind.
   */
  @NonNull
  public final ImageView paymentCardLogo;

  @NonNull
  public final TextView paymentCardNumber;

  @NonNull
  public final TextView pharmacyRxTrackerMedicineAmountValue;

  @NonNull
  public final TextView pharmacyRxTrackerMedicineEstPickupTitle;

  @NonNull
  public final TextView pharmacyRxTrackerMedicineEstPickupValue;

  @NonNull
  public final TextView rxTrackerStatusMedicineAmountTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies bind and no narrowing cast is
   * involved.
   */
  @NonNull
  public final View rxTrackerStatusMedicineSeparator;

  /**
   * Declared as KdsTags, so a view of another class at this id fails with ClassCastException when
   * the lookup result is assigned.
   */
  @NonNull
  public final KdsTags rxTrackerStatusMedicineStatus;

  @NonNull
  public final TextView rxTrackerStatusMedicineTitle;

  /**
   * Private, so instances come only from bind, which passes in only views it has found.
   */
  private RxTrackerStatusMedicineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payOnlineMethodHeader, @NonNull Group paymentCardGroup,
      @NonNull ImageView paymentCardLogo, @NonNull TextView paymentCardNumber,
      @NonNull TextView pharmacyRxTrackerMedicineAmountValue,
      @NonNull TextView pharmacyRxTrackerMedicineEstPickupTitle,
      @NonNull TextView pharmacyRxTrackerMedicineEstPickupValue,
      @NonNull TextView rxTrackerStatusMedicineAmountTitle,
      @NonNull View rxTrackerStatusMedicineSeparator,
      @NonNull KdsTags rxTrackerStatusMedicineStatus,
      @NonNull TextView rxTrackerStatusMedicineTitle) {
    this.rootView = rootView;
    this.payOnlineMethodHeader = payOnlineMethodHeader;
    this.paymentCardGroup = paymentCardGroup;
    this.paymentCardLogo = paymentCardLogo;
    this.paymentCardNumber = paymentCardNumber;
    this.pharmacyRxTrackerMedicineAmountValue = pharmacyRxTrackerMedicineAmountValue;
    this.pharmacyRxTrackerMedicineEstPickupTitle = pharmacyRxTrackerMedicineEstPickupTitle;
    this.pharmacyRxTrackerMedicineEstPickupValue = pharmacyRxTrackerMedicineEstPickupValue;
    this.rxTrackerStatusMedicineAmountTitle = rxTrackerStatusMedicineAmountTitle;
    this.rxTrackerStatusMedicineSeparator = rxTrackerStatusMedicineSeparator;
    this.rxTrackerStatusMedicineStatus = rxTrackerStatusMedicineStatus;
    this.rxTrackerStatusMedicineTitle = rxTrackerStatusMedicineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxTrackerStatusMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxTrackerStatusMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.rx_tracker_status_medicine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxTrackerStatusMedicineDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int missingId;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first null ends the
      // search.
      TextView payOnlineMethodHeader = ViewBindings.findChildViewById(rootView, R.id.pay_online_method_header);
      if (payOnlineMethodHeader == null) {
        missingId = R.id.pay_online_method_header;
        break missingId;
      }
      Group paymentCardGroup = ViewBindings.findChildViewById(rootView, R.id.payment_card_group);
      if (paymentCardGroup == null) {
        missingId = R.id.payment_card_group;
        break missingId;
      }
      // This id comes from net.metromarket.mobile.R rather than com.taltelin.mobile.R. The lookup
      // and missingId must use the same constant so the message names the view that was actually
      // searched for.
      ImageView paymentCardLogo = ViewBindings.findChildViewById(rootView, net.metromarket.mobile.R.id.payment_card_logo);
      if (paymentCardLogo == null) {
        missingId = net.metromarket.mobile.R.id.payment_card_logo;
        break missingId;
      }
      // Example: if the card number view is absent but header, group and logo exist, the first
      // three lookups pass, missingId becomes payment_card_number here, and the seven later views
      // are never searched.
      TextView paymentCardNumber = ViewBindings.findChildViewById(rootView, R.id.payment_card_number);
      if (paymentCardNumber == null) {
        missingId = R.id.payment_card_number;
        break missingId;
      }
      TextView pharmacyRxTrackerMedicineAmountValue = ViewBindings.findChildViewById(rootView, R.id.pharmacy_rx_tracker_medicine_amount_value);
      if (pharmacyRxTrackerMedicineAmountValue == null) {
        missingId = R.id.pharmacy_rx_tracker_medicine_amount_value;
        break missingId;
      }
      TextView pharmacyRxTrackerMedicineEstPickupTitle = ViewBindings.findChildViewById(rootView, R.id.pharmacy_rx_tracker_medicine_est_pickup_title);
      if (pharmacyRxTrackerMedicineEstPickupTitle == null) {
        missingId = R.id.pharmacy_rx_tracker_medicine_est_pickup_title;
        break missingId;
      }
      TextView pharmacyRxTrackerMedicineEstPickupValue = ViewBindings.findChildViewById(rootView, R.id.pharmacy_rx_tracker_medicine_est_pickup_value);
      if (pharmacyRxTrackerMedicineEstPickupValue == null) {
        missingId = R.id.pharmacy_rx_tracker_medicine_est_pickup_value;
        break missingId;
      }
      TextView rxTrackerStatusMedicineAmountTitle = ViewBindings.findChildViewById(rootView, R.id.rx_tracker_status_medicine_amount_title);
      if (rxTrackerStatusMedicineAmountTitle == null) {
        missingId = R.id.rx_tracker_status_medicine_amount_title;
        break missingId;
      }
      // No type narrower than View is requested here, so this lookup can fail only by the id being
      // absent.
      View rxTrackerStatusMedicineSeparator = ViewBindings.findChildViewById(rootView, R.id.rx_tracker_status_medicine_separator);
      if (rxTrackerStatusMedicineSeparator == null) {
        missingId = R.id.rx_tracker_status_medicine_separator;
        break missingId;
      }
      KdsTags rxTrackerStatusMedicineStatus = ViewBindings.findChildViewById(rootView, R.id.rx_tracker_status_medicine_status);
      if (rxTrackerStatusMedicineStatus == null) {
        missingId = R.id.rx_tracker_status_medicine_status;
        break missingId;
      }
      TextView rxTrackerStatusMedicineTitle = ViewBindings.findChildViewById(rootView, R.id.rx_tracker_status_medicine_title);
      if (rxTrackerStatusMedicineTitle == null) {
        missingId = R.id.rx_tracker_status_medicine_title;
        break missingId;
      }
      // The cast to LinearLayout happens only after all eleven lookups succeed and throws
      // ClassCastException for any other root type.
      return new RxTrackerStatusMedicineDetailsBinding((LinearLayout) rootView, payOnlineMethodHeader,
          paymentCardGroup, paymentCardLogo, paymentCardNumber, pharmacyRxTrackerMedicineAmountValue,
          pharmacyRxTrackerMedicineEstPickupTitle, pharmacyRxTrackerMedicineEstPickupValue,
          rxTrackerStatusMedicineAmountTitle, rxTrackerStatusMedicineSeparator,
          rxTrackerStatusMedicineStatus, rxTrackerStatusMedicineTitle);
    }
    // missingId is always assigned here, because the block ends in a return and can only be left
    // early through one of the breaks.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
