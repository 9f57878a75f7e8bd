/*
 * Binds the rxtracker_instore_empty_state_view layout, a LinearLayout root with one required
 * TextView. inflate builds the view tree, attaches it only when asked and passes it to bind, which
 * finds the text view by ID or throws a NullPointerException naming the ID. The same ID,
 * rx_delivery_status, is bound by the delivery empty-state binding, but each binding searches only
 * under its own root.
 */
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

public final class RxtrackerInstoreEmptyStateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rxDeliveryStatus;

  private RxtrackerInstoreEmptyStateViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rxDeliveryStatus) {
    this.rootView = rootView;
    this.rxDeliveryStatus = rxDeliveryStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxtrackerInstoreEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerInstoreEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; when attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.rxtracker_instore_empty_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxtrackerInstoreEmptyStateViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.rx_delivery_status;
      TextView rxDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (rxDeliveryStatus == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, such as the
      // ConstraintLayout of the delivery empty-state layout.
      return new RxtrackerInstoreEmptyStateViewBinding((LinearLayout) rootView, rxDeliveryStatus);
    }
    // Reached only after the break, so id is R.id.rx_delivery_status and the message gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
