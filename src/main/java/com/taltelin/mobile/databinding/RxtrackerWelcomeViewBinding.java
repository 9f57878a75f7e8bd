/*
 * Gives typed access to the welcome layout: a LinearLayout root with a KdsMessage and two
 * TextViews. inflate builds the tree and delegates to bind. bind looks up each child by id and
 * either returns a fully populated binding or throws an exception naming the first missing view.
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

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class RxtrackerWelcomeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KdsMessage guestMessage;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView welcomeText;

  private RxtrackerWelcomeViewBinding(@NonNull LinearLayout rootView,
      @NonNull KdsMessage guestMessage, @NonNull TextView patientName,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.guestMessage = guestMessage;
    this.patientName = patientName;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxtrackerWelcomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerWelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself, so calling with attachToParent
    // true and a null parent fails in addView.
    View root = inflater.inflate(R.layout.rxtracker_welcome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxtrackerWelcomeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order: guest message, patient name, welcome text. Only the first
    // missing id is reported, even when later ones are also absent.
    missingId: {
      id = R.id.guest_message;
      KdsMessage guestMessage = ViewBindings.findChildViewById(rootView, id);
      if (guestMessage == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException.
      return new RxtrackerWelcomeViewBinding((LinearLayout) rootView, guestMessage, patientName,
          welcomeText);
    }
    // This point is reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
