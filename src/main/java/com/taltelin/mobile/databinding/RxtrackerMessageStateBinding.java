/*
 * Binds the rxtracker_message_state layout's date-of-birth input, submit button and message text
 * to typed fields. Both inflate overloads end in bind, which looks up each child by id in field
 * order and returns a binding only when all three are found under the root.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding object for the {@code rxtracker_message_state.xml} layout file: the outcome of a
 * tracker link, with the date of birth entry.
 */
public final class RxtrackerMessageStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText rxTrackerDobInput;

  @NonNull
  public final Button rxTrackerDobSubmit;

  @NonNull
  public final TextView rxTrackerMessageText;

  private RxtrackerMessageStateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText rxTrackerDobInput, @NonNull Button rxTrackerDobSubmit,
      @NonNull TextView rxTrackerMessageText) {
    this.rootView = rootView;
    this.rxTrackerDobInput = rxTrackerDobInput;
    this.rxTrackerDobSubmit = rxTrackerDobSubmit;
    this.rxTrackerMessageText = rxTrackerMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxtrackerMessageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerMessageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, while
    // parent still supplies layout params. Attaching is then done by hand, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.rxtracker_message_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxtrackerMessageStateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block on a null result keeps the id of the
    // first missing view. For example, a missing submit button leaves id at rx_tracker_dob_submit.
    missingId: {
      id = R.id.rx_tracker_dob_input;
      EditText rxTrackerDobInput = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerDobInput == null) {
        break missingId;
      }

      id = R.id.rx_tracker_dob_submit;
      Button rxTrackerDobSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerDobSubmit == null) {
        break missingId;
      }

      id = R.id.rx_tracker_message_text;
      TextView rxTrackerMessageText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerMessageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new RxtrackerMessageStateBinding((LinearLayout) rootView, rxTrackerDobInput,
          rxTrackerDobSubmit, rxTrackerMessageText);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
