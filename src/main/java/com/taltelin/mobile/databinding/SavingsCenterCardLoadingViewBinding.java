/*
 * Binds the loading-state card layout, whose root is a CardView holding a LinearLayout body found
 * by id. The root is exposed twice, through getRoot() and through the cardviewLoadingState field.
 * bind throws a NullPointerException naming the body's id only when the body is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SavingsCenterCardLoadingViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardviewBody;

  @NonNull
  public final CardView cardviewLoadingState;

  private SavingsCenterCardLoadingViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardviewBody, @NonNull CardView cardviewLoadingState) {
    this.rootView = rootView;
    this.cardviewBody = cardviewBody;
    this.cardviewLoadingState = cardviewLoadingState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsCenterCardLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsCenterCardLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.savings_center_card_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsCenterCardLoadingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // This id constant is read from another package's R class rather than the imported R used
      // for the layout. The body is found only if that constant equals the id set on it in the
      // inflated layout.
      id = net.metromarket.mobile.R.id.cardview_body;
      LinearLayout cardviewBody = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBody == null) {
        break missingId;
      }

      // The loading-state card is the root view itself.
      CardView cardviewLoadingState = (CardView) rootView;

      // One CardView instance fills both rootView and cardviewLoadingState, so changes made
      // through either field act on the same view.
      return new SavingsCenterCardLoadingViewBinding(cardviewLoadingState, cardviewBody,
          cardviewLoadingState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
