/*
 * Gives typed access to the three price TextViews of super_script_price, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds each child by id. bind then either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.taltelin.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.ui.R;

/**
 * A view binding object for the {@code super_script_price.xml} layout file.
 */
public final class SuperScriptPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centsAmount;

  @NonNull
  public final TextView dollarAmount;

  @NonNull
  public final TextView dollarSign;

  private SuperScriptPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView centsAmount,
      @NonNull TextView dollarAmount, @NonNull TextView dollarSign) {
    this.rootView = rootView;
    this.centsAmount = centsAmount;
    this.dollarAmount = dollarAmount;
    this.dollarSign = dollarSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperScriptPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperScriptPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards still applies the parent's layout
    // params to it. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.super_script_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperScriptPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the id just tried, so the throw below names it. For example, if
    // cents_amount is found but dollar_amount is not, the message names dollar_amount.
    missingId: {
      id = R.id.cents_amount;
      TextView centsAmount = ViewBindings.findChildViewById(rootView, id);
      if (centsAmount == null) {
        break missingId;
      }

      id = R.id.dollar_amount;
      TextView dollarAmount = ViewBindings.findChildViewById(rootView, id);
      if (dollarAmount == null) {
        break missingId;
      }

      id = R.id.dollar_sign;
      TextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new SuperScriptPriceBinding((LinearLayout) rootView, centsAmount, dollarAmount,
          dollarSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
