package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.views.SuperScriptPrice;

/**
 * A view binding object for the {@code rxtracker_prescription_info_view.xml} layout file.
 *
 * <p>To get an instance of this class, call:
 *
 * <ul>
 *   <li>{@link #inflate(LayoutInflater)} to inflate the layout resource and then bind the resulting
 *       view
 *   <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)} if inflation and binding need to be
 *       performed separately
 *   <li>{@link #bind(View)} if you already have a view hierarchy to bind to
 * </ul>
 */
public final class RxtrackerPrescriptionInfoViewBinding implements ViewBinding {
  /**
   * The root is the CardView itself. findChildViewById never matches the root, so every field
   * below must be a descendant of the card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ccLogo;

  @NonNull
  public final TextView ccNumber;

  @NonNull
  public final TextView costLabel;

  @NonNull
  public final TextView prescriptionName;

  @NonNull
  public final TextView promiseTime;

  @NonNull
  public final TextView rxNumber;

  /**
   * SuperScriptPrice must be the exact class or a subclass of the view under rx_price. A plain
   * TextView there throws ClassCastException in bind.
   */
  @NonNull
  public final SuperScriptPrice rxPrice;

  @NonNull
  public final TextView rxStatus;

  /**
   * A Barrier only positions neighbouring views and draws nothing, but bind still requires it and
   * throws if its id is absent.
   */
  @NonNull
  public final Barrier titleBarrier;

  private RxtrackerPrescriptionInfoViewBinding(@NonNull CardView rootView,
      @NonNull ImageView ccLogo, @NonNull TextView ccNumber, @NonNull TextView costLabel,
      @NonNull TextView prescriptionName, @NonNull TextView promiseTime,
      @NonNull TextView rxNumber, @NonNull SuperScriptPrice rxPrice, @NonNull TextView rxStatus,
      @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.ccLogo = ccLogo;
    this.ccNumber = ccNumber;
    this.costLabel = costLabel;
    this.prescriptionName = prescriptionName;
    this.promiseTime = promiseTime;
    this.rxNumber = rxNumber;
    this.rxPrice = rxPrice;
    this.rxStatus = rxStatus;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view hierarchy from {@code R.layout.rxtracker_prescription_info_view}
   * using the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The newly-created view binding instance.
   */
  @NonNull
  public static RxtrackerPrescriptionInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view hierarchy from {@code R.layout.rxtracker_prescription_info_view}
   * using the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent}
   *     is {@code true}), or else simply an object that provides a set of layout params values for
   *     root of the returned hierarchy (if {@code attachToParent} is {@code false}.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   *     parameter. If {@code false}, {@code parent} is only used to create the correct subclass of
   *     LayoutParams for the root view in the XML.
   * @return The newly-created view binding instance.
   */
  @NonNull
  public static RxtrackerPrescriptionInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind receives the CardView. Passing true would
    // return parent and break the cast.
    View root = inflater.inflate(R.layout.rxtracker_prescription_info_view, parent, false);
    // The view is attached after inflation instead. A null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link RxtrackerPrescriptionInfoViewBinding}.
   *
   * @param rootView The view hierarchy to bind to. This view must match the layout resource
   *     identified by {@code R.layout.rxtracker_prescription_info_view}.
   * @return A binding object for the provided view hierarchy.
   * @throws NullPointerException if the view hierarchy does not match the expected layout.
   */
  @NonNull
  public static RxtrackerPrescriptionInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups write to id before testing. On a break, id holds the first missing view, so
    // only that one is reported even if several are absent.
    missingId: {
      id = R.id.cc_logo;
      ImageView ccLogo = ViewBindings.findChildViewById(rootView, id);
      if (ccLogo == null) {
        break missingId;
      }

      id = R.id.cc_number;
      TextView ccNumber = ViewBindings.findChildViewById(rootView, id);
      if (ccNumber == null) {
        break missingId;
      }

      id = R.id.cost_label;
      TextView costLabel = ViewBindings.findChildViewById(rootView, id);
      if (costLabel == null) {
        break missingId;
      }

      id = R.id.prescription_name;
      TextView prescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionName == null) {
        break missingId;
      }

      id = R.id.promise_time;
      TextView promiseTime = ViewBindings.findChildViewById(rootView, id);
      if (promiseTime == null) {
        break missingId;
      }

      id = R.id.rx_number;
      TextView rxNumber = ViewBindings.findChildViewById(rootView, id);
      if (rxNumber == null) {
        break missingId;
      }

      id = R.id.rx_price;
      SuperScriptPrice rxPrice = ViewBindings.findChildViewById(rootView, id);
      if (rxPrice == null) {
        break missingId;
      }

      id = R.id.rx_status;
      TextView rxStatus = ViewBindings.findChildViewById(rootView, id);
      if (rxStatus == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      // The CardView cast runs only after every child is found. A root of another type throws
      // ClassCastException here.
      return new RxtrackerPrescriptionInfoViewBinding((CardView) rootView, ccLogo, ccNumber,
          costLabel, prescriptionName, promiseTime, rxNumber, rxPrice, rxStatus, titleBarrier);
    }
    // For example, a missing promise_time gives "Missing required view with ID:
    // com.taltelin.mobile:id/promise_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
