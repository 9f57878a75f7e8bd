/*
 * Holds references to the important alerts layout's views. inflate creates the layout without a
 * parent and hands it to bind. bind looks up the toolbar and the recycler by id, and then either
 * builds the binding or throws naming the first id it could not find. The root, a
 * CoordinatorLayout, also serves as contentContainerWrapper.
 */
package com.taltelin.mobile.alerts.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.alerts.R;

/** Binds the important alerts' layout; its root is the content wrapper that toasts anchor on. */
public final class ActivityImportantAlertDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar alertsToolbar;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  @NonNull
  public final RecyclerView importantAlertsRecycler;

  private ActivityImportantAlertDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar alertsToolbar, @NonNull RecyclerView importantAlertsRecycler) {
    this.rootView = rootView;
    this.alertsToolbar = alertsToolbar;
    // The wrapper is the root view itself rather than a child, so rootView and
    // contentContainerWrapper refer to the same object.
    this.contentContainerWrapper = rootView;
    this.importantAlertsRecycler = importantAlertsRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so layout_* attributes on its root are not applied
    // until the caller attaches it.
    return bind(inflater.inflate(R.layout.activity_important_alert_details, null, false));
  }

  @NonNull
  public static ActivityImportantAlertDetailsBinding bind(@NonNull View rootView) {
    // Starts with the toolbar's id and switches to the recycler's id only if the toolbar was
    // found. The error therefore names the first missing view, checked in that order.
    int missingId = R.id.alerts_toolbar;
    Toolbar alertsToolbar = ViewBindings.findChildViewById(rootView, missingId);
    RecyclerView importantAlertsRecycler = ViewBindings.findChildViewById(rootView, R.id.important_alerts_recycler);
    // The cast assumes the root is a CoordinatorLayout; any other root type throws
    // ClassCastException here.
    if (alertsToolbar != null && importantAlertsRecycler != null) {
      return new ActivityImportantAlertDetailsBinding((CoordinatorLayout) rootView, alertsToolbar,
          importantAlertsRecycler);
    }
    if (alertsToolbar != null) {
      missingId = R.id.important_alerts_recycler;
    }
    // getResourceName gives the full name in the form package:type/entry, which makes the thrown
    // message identify the exact id.
    String missingIdName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
