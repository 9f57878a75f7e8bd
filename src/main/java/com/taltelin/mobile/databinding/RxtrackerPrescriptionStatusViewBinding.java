/*
 * Wraps the prescription status layout so callers get typed references to its eleven required
 * child views without looking them up themselves. Both inflate overloads build the view tree from
 * R.layout.rxtracker_prescription_status_view and hand its root to bind. bind finds every child by
 * id and constructs the binding only when all of them are present. The result holds the root
 * ConstraintLayout, a shared header, and two parallel groups of container, title, count, cost and
 * estimated-cost views. Every field is final and set once in the private constructor.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RxtrackerPrescriptionStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inProgressContainer;

  @NonNull
  public final TextView inProgressCost;

  @NonNull
  public final TextView inProgressCount;

  @NonNull
  public final TextView inProgressEstCost;

  /**
   * Declared as AppCompatTextView, while readyTitle is a plain TextView. The generic lookup in
   * bind assigns to this type, so a child of another class with this id raises ClassCastException
   * there rather than the missing-view error.
   */
  @NonNull
  public final AppCompatTextView inProgressTitle;

  @NonNull
  public final TextView prescriptionStatusHeader;

  @NonNull
  public final TextView readyCost;

  @NonNull
  public final TextView readyCount;

  @NonNull
  public final TextView readyEstCost;

  @NonNull
  public final ConstraintLayout readyForPickupContainer;

  @NonNull
  public final TextView readyTitle;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private RxtrackerPrescriptionStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inProgressContainer, @NonNull TextView inProgressCost,
      @NonNull TextView inProgressCount, @NonNull TextView inProgressEstCost,
      @NonNull AppCompatTextView inProgressTitle, @NonNull TextView prescriptionStatusHeader,
      @NonNull TextView readyCost, @NonNull TextView readyCount, @NonNull TextView readyEstCost,
      @NonNull ConstraintLayout readyForPickupContainer, @NonNull TextView readyTitle) {
    this.rootView = rootView;
    this.inProgressContainer = inProgressContainer;
    this.inProgressCost = inProgressCost;
    this.inProgressCount = inProgressCount;
    this.inProgressEstCost = inProgressEstCost;
    this.inProgressTitle = inProgressTitle;
    this.prescriptionStatusHeader = prescriptionStatusHeader;
    this.readyCost = readyCost;
    this.readyCount = readyCount;
    this.readyEstCost = readyEstCost;
    this.readyForPickupContainer = readyForPickupContainer;
    this.readyTitle = readyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxtrackerPrescriptionStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerPrescriptionStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create layout params,
    // and attaching is left to the explicit addView below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rxtracker_prescription_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxtrackerPrescriptionStatusViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out to the throw after this block, with id still holding the
    // failing resource. If all eleven lookups succeed, the method returns from inside the block,
    // so the code after it runs only on a miss.
    missingId: {
      id = R.id.in_progress_container;
      ConstraintLayout inProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (inProgressContainer == null) {
        break missingId;
      }

      id = R.id.in_progress_cost;
      TextView inProgressCost = ViewBindings.findChildViewById(rootView, id);
      if (inProgressCost == null) {
        break missingId;
      }

      id = R.id.in_progress_count;
      TextView inProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (inProgressCount == null) {
        break missingId;
      }

      id = R.id.in_progress_est_cost;
      TextView inProgressEstCost = ViewBindings.findChildViewById(rootView, id);
      if (inProgressEstCost == null) {
        break missingId;
      }

      id = R.id.in_progress_title;
      AppCompatTextView inProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (inProgressTitle == null) {
        break missingId;
      }

      id = R.id.prescription_status_header;
      TextView prescriptionStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionStatusHeader == null) {
        break missingId;
      }

      id = R.id.ready_cost;
      TextView readyCost = ViewBindings.findChildViewById(rootView, id);
      if (readyCost == null) {
        break missingId;
      }

      id = R.id.ready_count;
      TextView readyCount = ViewBindings.findChildViewById(rootView, id);
      if (readyCount == null) {
        break missingId;
      }

      id = R.id.ready_est_cost;
      TextView readyEstCost = ViewBindings.findChildViewById(rootView, id);
      if (readyEstCost == null) {
        break missingId;
      }

      id = R.id.ready_for_pickup_container;
      ConstraintLayout readyForPickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (readyForPickupContainer == null) {
        break missingId;
      }

      id = R.id.ready_title;
      TextView readyTitle = ViewBindings.findChildViewById(rootView, id);
      if (readyTitle == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails this cast with ClassCastException.
      return new RxtrackerPrescriptionStatusViewBinding((ConstraintLayout) rootView,
          inProgressContainer, inProgressCost, inProgressCount, inProgressEstCost, inProgressTitle,
          prescriptionStatusHeader, readyCost, readyCount, readyEstCost, readyForPickupContainer,
          readyTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // layout without ready_title is reported by that name instead of by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
