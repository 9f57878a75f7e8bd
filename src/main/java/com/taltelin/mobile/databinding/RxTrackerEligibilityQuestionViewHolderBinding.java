/*
 * Binds a row layout: a frame root with a single text view for a question. inflate inflates
 * detached, optionally adds the root to the parent, and hands it to bind. bind returns the binding
 * only if the question view is found; otherwise it throws a NullPointerException whose message
 * carries that id's resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RxTrackerEligibilityQuestionViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView question;

  private RxTrackerEligibilityQuestionViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.question = question;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxTrackerEligibilityQuestionViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxTrackerEligibilityQuestionViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so layout params come from the parent without adding to it; attaching
    // happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.rx_tracker_eligibility_question_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxTrackerEligibilityQuestionViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int missingId;
    missingId: {
      TextView question = ViewBindings.findChildViewById(rootView, R.id.question);
      if (question == null) {
        missingId = R.id.question;
        break missingId;
      }
      // The cast assumes the layout's root is a FrameLayout and throws ClassCastException
      // otherwise.
      return new RxTrackerEligibilityQuestionViewHolderBinding((FrameLayout) rootView, question);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
