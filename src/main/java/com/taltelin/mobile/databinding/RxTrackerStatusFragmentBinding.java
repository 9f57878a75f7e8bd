/*
 * Binds a screen layout whose constraint root holds a progress bar, a recycler list and a footer
 * frame with a pay-online button. inflate inflates detached, optionally adds the root to the
 * parent, then calls bind. bind searches the four children in declaration order and stops at the
 * first one missing, so only that id is reported. The binding is built only when all four exist,
 * which is why every field can be declared non-null.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RxTrackerStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button rxTrackerStatusFooterPayOnlineBtn;

  /**
   * The footer frame and the button inside it are bound separately, and both are searched from the
   * root, not from the footer.
   */
  @NonNull
  public final FrameLayout rxTrackerStatusPayOnlineFooter;

  @NonNull
  public final RecyclerView rxTrackerStatusRecyclerView;

  private RxTrackerStatusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Button rxTrackerStatusFooterPayOnlineBtn,
      @NonNull FrameLayout rxTrackerStatusPayOnlineFooter,
      @NonNull RecyclerView rxTrackerStatusRecyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rxTrackerStatusFooterPayOnlineBtn = rxTrackerStatusFooterPayOnlineBtn;
    this.rxTrackerStatusPayOnlineFooter = rxTrackerStatusPayOnlineFooter;
    this.rxTrackerStatusRecyclerView = rxTrackerStatusRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxTrackerStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated with no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxTrackerStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.rx_tracker_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxTrackerStatusFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int missingId;
    missingId: {
      // Order matters only for the error: if both the progress bar and the list are absent, the
      // message names progress_bar because it is checked first.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        missingId = R.id.progress_bar;
        break missingId;
      }
      Button rxTrackerStatusFooterPayOnlineBtn = ViewBindings.findChildViewById(rootView, R.id.rx_tracker_status_footer_pay_online_btn);
      if (rxTrackerStatusFooterPayOnlineBtn == null) {
        missingId = R.id.rx_tracker_status_footer_pay_online_btn;
        break missingId;
      }
      FrameLayout rxTrackerStatusPayOnlineFooter = ViewBindings.findChildViewById(rootView, R.id.rx_tracker_status_pay_online_footer);
      if (rxTrackerStatusPayOnlineFooter == null) {
        missingId = R.id.rx_tracker_status_pay_online_footer;
        break missingId;
      }
      RecyclerView rxTrackerStatusRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rx_tracker_status_recycler_view);
      if (rxTrackerStatusRecyclerView == null) {
        missingId = R.id.rx_tracker_status_recycler_view;
        break missingId;
      }
      return new RxTrackerStatusFragmentBinding((ConstraintLayout) rootView, progressBar,
          rxTrackerStatusFooterPayOnlineBtn, rxTrackerStatusPayOnlineFooter,
          rxTrackerStatusRecyclerView);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
