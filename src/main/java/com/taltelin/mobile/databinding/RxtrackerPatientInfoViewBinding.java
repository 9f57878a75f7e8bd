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
 * A view binding object for the {@code rxtracker_patient_info_view.xml} layout file.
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
public final class RxtrackerPatientInfoViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers can attach or return this view but
   * never swap it out.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both child fields are final and non-null because bind builds the binding only after every
   * lookup below has succeeded.
   */
  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView prescriptionCount;

  private RxtrackerPatientInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patientName, @NonNull TextView prescriptionCount) {
    this.rootView = rootView;
    this.patientName = patientName;
    this.prescriptionCount = prescriptionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view hierarchy from {@code R.layout.rxtracker_patient_info_view}
   * using the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The newly-created view binding instance.
   */
  @NonNull
  public static RxtrackerPatientInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view hierarchy from {@code R.layout.rxtracker_patient_info_view}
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
  public static RxtrackerPatientInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with true it returns parent instead of the layout
    // root, and bind would then search and cast the wrong view. A non-null parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.rxtracker_patient_info_view, parent, false);
    // Attaching is done here by hand instead. If attachToParent is true and parent is null, this
    // line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link RxtrackerPatientInfoViewBinding}.
   *
   * @param rootView The view hierarchy to bind to. This view must match the layout resource
   *     identified by {@code R.layout.rxtracker_patient_info_view}.
   * @return A binding object for the provided view hierarchy.
   * @throws NullPointerException if the view hierarchy does not match the expected layout.
   */
  @NonNull
  public static RxtrackerPatientInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so after a break it names the first missing view.
    // Reordering the lookups changes only which id is reported.
    missingId: {
      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.prescription_count;
      TextView prescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionCount == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new RxtrackerPatientInfoViewBinding((LinearLayout) rootView, patientName,
          prescriptionCount);
    }
    // getResourceName gives the qualified name, so a missing patient_name is reported as "Missing
    // required view with ID: com.taltelin.mobile:id/patient_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
