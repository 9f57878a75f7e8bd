/*
 * Binds the rxtracker_instore_delivery_toggle_view layout: a FrameLayout root with one required
 * Material TabLayout found by ID. inflate creates the tree and always finishes in bind, which
 * returns the binding or, if no view with ID tabs exists under the root, throws a
 * NullPointerException carrying that resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.R;

public final class RxtrackerInstoreDeliveryToggleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabs;

  private RxtrackerInstoreDeliveryToggleViewBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxtrackerInstoreDeliveryToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerInstoreDeliveryToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout parameters; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.rxtracker_instore_delivery_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxtrackerInstoreDeliveryToggleViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.tabs;
      // A view with ID tabs that is not a TabLayout fails here with ClassCastException, since the
      // lookup's type comes from this assignment.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, otherwise ClassCastException.
      return new RxtrackerInstoreDeliveryToggleViewBinding((FrameLayout) rootView, tabs);
    }
    // Only reached after the break, so the message names R.id.tabs in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
