/*
 * Binds the EBT card selection layout: a LinearLayout root holding a ConstraintLayout container,
 * two TextViews, an ImageView and a RadioButton. inflate produces the view tree and calls bind.
 * bind resolves all five children in a fixed order and constructs the binding only when each one
 * is found. The first child that is missing aborts the call with a NullPointerException naming its
 * resource.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SelectCardEbtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ebtCardContainer;

  @NonNull
  public final TextView ebtCardHeading;

  @NonNull
  public final ImageView ebtCardImage;

  @NonNull
  public final RadioButton ebtRadioButton;

  @NonNull
  public final TextView otherPaymentMethodsHeaderText;

  private SelectCardEbtBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ebtCardContainer, @NonNull TextView ebtCardHeading,
      @NonNull ImageView ebtCardImage, @NonNull RadioButton ebtRadioButton,
      @NonNull TextView otherPaymentMethodsHeaderText) {
    this.rootView = rootView;
    this.ebtCardContainer = ebtCardContainer;
    this.ebtCardHeading = ebtCardHeading;
    this.ebtCardImage = ebtCardImage;
    this.ebtRadioButton = ebtRadioButton;
    this.otherPaymentMethodsHeaderText = otherPaymentMethodsHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCardEbtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCardEbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent supplies only layout params; attachToParent true with a
    // null parent then fails in addView.
    View root = inflater.inflate(R.layout.select_card_ebt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCardEbtBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Two of the five ids, this one and ebt_radio_button, come from another package's R class
      // instead of the imported one. The lookup succeeds only if those constants match the ids set
      // in the inflated layout.
      id = net.metromarket.mobile.R.id.ebt_card_container;
      ConstraintLayout ebtCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (ebtCardContainer == null) {
        break missingId;
      }

      id = R.id.ebt_card_heading;
      TextView ebtCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (ebtCardHeading == null) {
        break missingId;
      }

      id = R.id.ebt_card_image;
      ImageView ebtCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ebtCardImage == null) {
        break missingId;
      }

      id = net.metromarket.mobile.R.id.ebt_radio_button;
      // The child with this id must be a RadioButton or a subclass; otherwise the assignment
      // throws ClassCastException before the null check.
      RadioButton ebtRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ebtRadioButton == null) {
        break missingId;
      }

      id = R.id.other_payment_methods_header_text;
      TextView otherPaymentMethodsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentMethodsHeaderText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SelectCardEbtBinding((LinearLayout) rootView, ebtCardContainer, ebtCardHeading,
          ebtCardImage, ebtRadioButton, otherPaymentMethodsHeaderText);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
