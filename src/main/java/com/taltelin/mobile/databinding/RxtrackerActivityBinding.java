/*
 * Binds an activity layout whose root is a drawer holding an app bar, a coordinator wrapper around
 * a content frame, a message frame, a fragment container and an included message-state layout.
 * inflate inflates detached, optionally adds the root to the parent, then calls bind. bind finds
 * each child by id in order and treats the root itself as the drawer. For the included layout it
 * first finds that layout's root view, then delegates to its own bind and stores the nested
 * binding rather than the view. Any missing id stops the search and is reported by resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;

public final class RxtrackerActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  /**
   * Same object as the root: bind assigns it from rootView instead of searching, so drawerLayout
   * and getRoot() return one instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  /**
   * A nested binding for the included layout; its views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final RxtrackerMessageStateBinding rxtrackerMessage;

  private RxtrackerActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentContainer,
      @NonNull CoordinatorLayout contentContainerWrapper, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout messageContainer,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull RxtrackerMessageStateBinding rxtrackerMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.contentContainerWrapper = contentContainerWrapper;
    this.drawerLayout = drawerLayout;
    this.messageContainer = messageContainer;
    this.networkNotificationFragment = networkNotificationFragment;
    this.rxtrackerMessage = rxtrackerMessage;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxtrackerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rxtracker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxtrackerActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int missingId;
    missingId: {
      // This id comes from a different R class than the rest, and missingId repeats that constant
      // so a failure reports the id actually searched.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, net.metromarket.mobile.R.id.app_bar_layout);
      if (appBarLayout == null) {
        missingId = net.metromarket.mobile.R.id.app_bar_layout;
        break missingId;
      }
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);
      if (contentContainer == null) {
        missingId = R.id.content_container;
        break missingId;
      }
      CoordinatorLayout contentContainerWrapper = ViewBindings.findChildViewById(rootView, R.id.content_container_wrapper);
      if (contentContainerWrapper == null) {
        missingId = R.id.content_container_wrapper;
        break missingId;
      }
      // The drawer is the root, so no lookup or missing-id branch is needed; a root of another
      // type throws ClassCastException here, before the remaining lookups.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, R.id.message_container);
      if (messageContainer == null) {
        missingId = R.id.message_container;
        break missingId;
      }
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, R.id.network_notification_fragment);
      if (networkNotificationFragment == null) {
        missingId = R.id.network_notification_fragment;
        break missingId;
      }
      View rxtrackerMessage = ViewBindings.findChildViewById(rootView, R.id.rxtracker_message);
      if (rxtrackerMessage == null) {
        missingId = R.id.rxtracker_message;
        break missingId;
      }
      // Any exception from the nested bind is not caught, so it propagates directly instead of
      // going through the missingId message below.
      RxtrackerMessageStateBinding binding_rxtrackerMessage = RxtrackerMessageStateBinding.bind(rxtrackerMessage);

      return new RxtrackerActivityBinding((DrawerLayout) rootView, appBarLayout, contentContainer,
          contentContainerWrapper, drawerLayout, messageContainer, networkNotificationFragment,
          binding_rxtrackerMessage);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
