package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding object for the {@code rxtracker_pharmacy_info_view_holder.xml} layout file.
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
public final class RxtrackerPharmacyInfoViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pharmacyAddressText;

  @NonNull
  public final Button pharmacyPhoneNumber;

  @NonNull
  public final TextView prescriptionCount;

  /**
   * Bound as a LinearLayout, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout prescriptionCountContainer;

  @NonNull
  public final Button showPharmacyDetailsBtn;

  @NonNull
  public final TextView title;

  private RxtrackerPharmacyInfoViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pharmacyAddressText, @NonNull Button pharmacyPhoneNumber,
      @NonNull TextView prescriptionCount, @NonNull LinearLayout prescriptionCountContainer,
      @NonNull Button showPharmacyDetailsBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.pharmacyAddressText = pharmacyAddressText;
    this.pharmacyPhoneNumber = pharmacyPhoneNumber;
    this.prescriptionCount = prescriptionCount;
    this.prescriptionCountContainer = prescriptionCountContainer;
    this.showPharmacyDetailsBtn = showPharmacyDetailsBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view hierarchy from {@code R.layout.rxtracker_pharmacy_info_view_holder}
   * using the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The newly-created view binding instance.
   */
  @NonNull
  public static RxtrackerPharmacyInfoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view hierarchy from {@code R.layout.rxtracker_pharmacy_info_view_holder}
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
  public static RxtrackerPharmacyInfoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is this layout's root and not parent.
    // parent, when given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.rxtracker_pharmacy_info_view_holder, parent, false);
    // Attaching is manual. With attachToParent true, parent must not be null or this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link RxtrackerPharmacyInfoViewHolderBinding}.
   *
   * @param rootView The view hierarchy to bind to. This view must match the layout resource
   *     identified by {@code R.layout.rxtracker_pharmacy_info_view_holder}.
   * @return A binding object for the provided view hierarchy.
   * @throws NullPointerException if the view hierarchy does not match the expected layout.
   */
  @NonNull
  public static RxtrackerPharmacyInfoViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the lookup in progress, so the exception names the first missing view in this
    // order.
    missingId: {
      id = R.id.pharmacy_address_text;
      TextView pharmacyAddressText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddressText == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone_number;
      Button pharmacyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhoneNumber == null) {
        break missingId;
      }

      // The id name prescription_count also appears in another binding. Each binding searches only
      // its own root, so the two layouts do not interfere.
      id = R.id.prescription_count;
      TextView prescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionCount == null) {
        break missingId;
      }

      id = R.id.prescription_count_container;
      LinearLayout prescriptionCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionCountContainer == null) {
        break missingId;
      }

      id = R.id.show_pharmacy_details_btn;
      Button showPharmacyDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPharmacyDetailsBtn == null) {
        break missingId;
      }

      // This constant is read from androidx.work.R, not the app R. The lookup matches whatever
      // view in this layout carries that integer id.
      id = androidx.work.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root only after the six lookups means a wrong root type shows up as
      // ClassCastException, not as a missing id.
      return new RxtrackerPharmacyInfoViewHolderBinding((LinearLayout) rootView, pharmacyAddressText,
          pharmacyPhoneNumber, prescriptionCount, prescriptionCountContainer, showPharmacyDetailsBtn,
          title);
    }
    // A missing show_pharmacy_details_btn, for example, gives "Missing required view with ID:
    // com.taltelin.mobile:id/show_pharmacy_details_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
