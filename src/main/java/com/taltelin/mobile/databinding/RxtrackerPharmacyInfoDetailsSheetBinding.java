package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding object for the {@code rxtracker_pharmacy_info_details_sheet.xml} layout file.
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
public final class RxtrackerPharmacyInfoDetailsSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The four text fields below are fixed at construction and never
   * null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pharmacyAddress1;

  @NonNull
  public final TextView pharmacyCity;

  @NonNull
  public final TextView pharmacyHours;

  @NonNull
  public final TextView pharmacyName;

  /**
   * Private, so an instance can only come from bind, which guarantees that every argument was
   * found in the hierarchy.
   */
  private RxtrackerPharmacyInfoDetailsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pharmacyAddress1, @NonNull TextView pharmacyCity,
      @NonNull TextView pharmacyHours, @NonNull TextView pharmacyName) {
    this.rootView = rootView;
    this.pharmacyAddress1 = pharmacyAddress1;
    this.pharmacyCity = pharmacyCity;
    this.pharmacyHours = pharmacyHours;
    this.pharmacyName = pharmacyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view hierarchy from {@code R.layout.rxtracker_pharmacy_info_details_sheet}
   * using the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The newly-created view binding instance.
   */
  @NonNull
  public static RxtrackerPharmacyInfoDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view hierarchy from {@code R.layout.rxtracker_pharmacy_info_details_sheet}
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
  public static RxtrackerPharmacyInfoDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's LinearLayout. With true, the inflater would
    // return parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.rxtracker_pharmacy_info_details_sheet, parent, false);
    // Manual attach after inflation. attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link RxtrackerPharmacyInfoDetailsSheetBinding}.
   *
   * @param rootView The view hierarchy to bind to. This view must match the layout resource
   *     identified by {@code R.layout.rxtracker_pharmacy_info_details_sheet}.
   * @return A binding object for the provided view hierarchy.
   * @throws NullPointerException if the view hierarchy does not match the expected layout.
   */
  @NonNull
  public static RxtrackerPharmacyInfoDetailsSheetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the first view that was not found.
    // Later views are not checked at all.
    missingId: {
      id = R.id.pharmacy_address_1;
      TextView pharmacyAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress1 == null) {
        break missingId;
      }

      id = R.id.pharmacy_city;
      TextView pharmacyCity = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCity == null) {
        break missingId;
      }

      id = R.id.pharmacy_hours;
      TextView pharmacyHours = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyHours == null) {
        break missingId;
      }

      id = R.id.pharmacy_name;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      // The root cast comes last. A non-LinearLayout root throws ClassCastException here even when
      // all four children exist.
      return new RxtrackerPharmacyInfoDetailsSheetBinding((LinearLayout) rootView, pharmacyAddress1,
          pharmacyCity, pharmacyHours, pharmacyName);
    }
    // A missing pharmacy_hours, for instance, reads "Missing required view with ID:
    // com.taltelin.mobile:id/pharmacy_hours".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
