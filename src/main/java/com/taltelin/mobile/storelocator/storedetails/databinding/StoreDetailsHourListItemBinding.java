/*
 * Wraps the inflated hour list-item layout, a ConstraintLayout holding one TextView, so callers
 * reach that text view through a field instead of looking it up by id. Both inflate overloads
 * build the view tree and hand it to bind. bind finds the child, checks that it exists and builds
 * the holder, and it also serves callers that already have an inflated view.
 */
package com.taltelin.mobile.storelocator.storedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.storelocator.storedetails.R;

public final class StoreDetailsHourListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storeDetailsHour;

  private StoreDetailsHourListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeDetailsHour) {
    this.rootView = rootView;
    this.storeDetailsHour = storeDetailsHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailsHourListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDetailsHourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root rather than the
    // parent, which is what bind needs; the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.store_details_hour_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailsHourListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.store_details_hour;
      TextView storeDetailsHour = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsHour == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new StoreDetailsHourListItemBinding((ConstraintLayout) rootView, storeDetailsHour);
    }
    // Reached only through break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
