/*
 * View binding for the purchase_history_activity layout. inflate loads the layout and passes its
 * root to bind, which looks up each required child by ID, wraps the included bottom nav in its own
 * MainBottomNavBinding, and returns an object that exposes those views as final fields. Lookups
 * run in a fixed order and stop at the first missing view, throwing an exception that names its
 * resource.
 */
package com.taltelin.mobile.purchasehistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.purchasehistory.R;
import com.taltelin.mobile.ui.databinding.MainBottomNavBinding;

public final class PurchaseHistoryActivityBinding implements ViewBinding {
  /**
   * The same DrawerLayout object is also exposed as drawerLayout, and getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView modalityCard;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final AppBarLayout purchaseHistoryAppBar;

  @NonNull
  public final FragmentContainerView purchaseHistoryFragmentContainer;

  /**
   * Held as a binding for the included bottom navigation layout rather than a raw View, so its
   * children are reachable through this field.
   */
  @NonNull
  public final MainBottomNavBinding purchaseHistoryNavBar;

  @NonNull
  public final TabLayout purchaseHistoryTabLayout;

  private PurchaseHistoryActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView modalityCard,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull AppBarLayout purchaseHistoryAppBar,
      @NonNull FragmentContainerView purchaseHistoryFragmentContainer,
      @NonNull MainBottomNavBinding purchaseHistoryNavBar,
      @NonNull TabLayout purchaseHistoryTabLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.modalityCard = modalityCard;
    this.networkNotificationFragment = networkNotificationFragment;
    this.purchaseHistoryAppBar = purchaseHistoryAppBar;
    this.purchaseHistoryFragmentContainer = purchaseHistoryFragmentContainer;
    this.purchaseHistoryNavBar = purchaseHistoryNavBar;
    this.purchaseHistoryTabLayout = purchaseHistoryTabLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so bind receives the inflated
    // root itself rather than the parent; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.purchase_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view being sought, so
    // the code after the block can report it.
    missingId: {
      // The layout root must itself be a DrawerLayout; any other root type fails this cast with a
      // ClassCastException before any child lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.modality_card;
      FragmentContainerView modalityCard = ViewBindings.findChildViewById(rootView, id);
      if (modalityCard == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.purchase_history_app_bar;
      AppBarLayout purchaseHistoryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryAppBar == null) {
        break missingId;
      }

      id = R.id.purchase_history_fragment_container;
      FragmentContainerView purchaseHistoryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.purchase_history_nav_bar;
      View purchaseHistoryNavBar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryNavBar == null) {
        break missingId;
      }
      // Only the presence of the nav bar view is checked here; its own children are resolved by
      // MainBottomNavBinding.bind.
      MainBottomNavBinding binding_purchaseHistoryNavBar = MainBottomNavBinding.bind(purchaseHistoryNavBar);

      id = R.id.purchase_history_tab_layout;
      TabLayout purchaseHistoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryTabLayout == null) {
        break missingId;
      }

      return new PurchaseHistoryActivityBinding((DrawerLayout) rootView, drawerLayout,
          modalityCard, networkNotificationFragment, purchaseHistoryAppBar,
          purchaseHistoryFragmentContainer, binding_purchaseHistoryNavBar,
          purchaseHistoryTabLayout);
    }
    // For example, if purchase_history_app_bar is absent, id still holds
    // R.id.purchase_history_app_bar, the message names that resource, and the fragment container,
    // nav bar and tab layout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
