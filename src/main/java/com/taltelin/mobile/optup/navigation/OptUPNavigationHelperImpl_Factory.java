/*
 * Creates OptUPNavigationHelperImpl for Dagger from a single provider of the purchase-history
 * entry point. get resolves the provider and passes the value to newInstance, which calls the
 * helper's constructor. create is a static alias of the constructor.
 */
package com.taltelin.mobile.optup.navigation;

import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OptUPNavigationHelperImpl_Factory implements Factory<OptUPNavigationHelperImpl> {
  private final Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider;

  public OptUPNavigationHelperImpl_Factory(
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider) {
    this.purchaseHistoryEntryPointProvider = purchaseHistoryEntryPointProvider;
  }

  @Override
  public OptUPNavigationHelperImpl get() {
    // The provider is read on every call, so each get returns a new helper built from the
    // provider's current value.
    return newInstance(purchaseHistoryEntryPointProvider.get());
  }

  public static OptUPNavigationHelperImpl_Factory create(
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider) {
    return new OptUPNavigationHelperImpl_Factory(purchaseHistoryEntryPointProvider);
  }

  // Builds the helper from an entry point the caller already holds, without going through a
  // provider.
  public static OptUPNavigationHelperImpl newInstance(
      PurchaseHistoryEntryPoint purchaseHistoryEntryPoint) {
    return new OptUPNavigationHelperImpl(purchaseHistoryEntryPoint);
  }
}
