/*
 * Binds the rxtracker_ineligible_delivery_card_view layout, a LinearLayout root holding one
 * required Button. inflate builds the tree, optionally attaches it to parent and calls bind, which
 * either finds the button by ID or throws a NullPointerException naming that ID. The same ID,
 * rx_delivery_eligibility_btn, is also bound by the delivery card binding; each binding looks only
 * under the root it receives.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RxtrackerIneligibleDeliveryCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rxDeliveryEligibilityBtn;

  private RxtrackerIneligibleDeliveryCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button rxDeliveryEligibilityBtn) {
    this.rootView = rootView;
    this.rxDeliveryEligibilityBtn = rxDeliveryEligibilityBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxtrackerIneligibleDeliveryCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerIneligibleDeliveryCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.rxtracker_ineligible_delivery_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxtrackerIneligibleDeliveryCardViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.rx_delivery_eligibility_btn;
      Button rxDeliveryEligibilityBtn = ViewBindings.findChildViewById(rootView, id);
      if (rxDeliveryEligibilityBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; otherwise the binding holds
      // the root and its button.
      return new RxtrackerIneligibleDeliveryCardViewBinding((LinearLayout) rootView,
          rxDeliveryEligibilityBtn);
    }
    // Only reached by the break above, so id is R.id.rx_delivery_eligibility_btn and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
