/*
 * Fills the injectable fields of an OrderCompleteFragment that already exists. injectMembers first
 * sets the Android injector the fragment inherits, through the base fragment's injector. It then
 * sets the purchase history entry point, then the view model factory, each taken from its provider
 * at that moment. The two static inject methods write the fields directly, so those fields must be
 * visible within this package.
 */
package com.taltelin.mobile.checkout.ui.ordercomplete;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderCompleteFragment_MembersInjector implements MembersInjector<OrderCompleteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.purchaseHistoryEntryPointProvider = purchaseHistoryEntryPointProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns the MembersInjector interface, so callers depend only on injectMembers. No provider is
  // called until injection actually runs.
  public static MembersInjector<OrderCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderCompleteFragment_MembersInjector(androidInjectorProvider, purchaseHistoryEntryPointProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderCompleteFragment instance) {
    // The inherited field is set first, so the base-class part of the fragment is populated before
    // this class's own fields are assigned.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPurchaseHistoryEntryPoint(instance, purchaseHistoryEntryPointProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the exact field this static setter writes, tying the method to
  // OrderCompleteFragment.purchaseHistoryEntryPoint.
  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.ordercomplete.OrderCompleteFragment.purchaseHistoryEntryPoint")
  public static void injectPurchaseHistoryEntryPoint(OrderCompleteFragment instance,
      PurchaseHistoryEntryPoint purchaseHistoryEntryPoint) {
    instance.purchaseHistoryEntryPoint = purchaseHistoryEntryPoint;
  }

  // Also callable on its own, for example to give a fragment a different ViewModelProvider.Factory
  // without running the full injectMembers sequence.
  @InjectedFieldSignature("com.taltelin.mobile.checkout.ui.ordercomplete.OrderCompleteFragment.viewModelFactory")
  public static void injectViewModelFactory(OrderCompleteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
