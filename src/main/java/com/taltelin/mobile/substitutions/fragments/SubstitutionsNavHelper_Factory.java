/*
 * Builds SubstitutionsNavHelper objects from three dependencies: a purchase history entry point,
 * an arrivals navigator and an arrivals mapper. The constructor stores one Provider for each of
 * them. get() resolves all three providers on every call and passes the values to newInstance,
 * which calls the helper constructor, so each call returns a new helper. create wraps the
 * providers in a factory, and newInstance builds a helper from values the caller already has.
 */
package com.taltelin.mobile.substitutions.fragments;

import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator;
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint;
import com.taltelin.mobile.purchasehistory.mappers.ArrivalsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SubstitutionsNavHelper_Factory implements Factory<SubstitutionsNavHelper> {
  private final Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider;

  private final Provider<ArrivalsNavigator> arrivalsNavigatorProvider;

  private final Provider<ArrivalsMapper> arrivalsMapperProvider;

  public SubstitutionsNavHelper_Factory(
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider,
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider,
      Provider<ArrivalsMapper> arrivalsMapperProvider) {
    // The providers are kept unresolved until get() runs, so creating this factory does not build
    // any of the dependencies.
    this.purchaseHistoryEntryPointProvider = purchaseHistoryEntryPointProvider;
    this.arrivalsNavigatorProvider = arrivalsNavigatorProvider;
    this.arrivalsMapperProvider = arrivalsMapperProvider;
  }

  @Override
  public SubstitutionsNavHelper get() {
    // The values are resolved in constructor order each time. Whether two helpers share the same
    // navigator or mapper depends on how those providers are bound, not on this factory.
    return newInstance(purchaseHistoryEntryPointProvider.get(), arrivalsNavigatorProvider.get(), arrivalsMapperProvider.get());
  }

  public static SubstitutionsNavHelper_Factory create(
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider,
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider,
      Provider<ArrivalsMapper> arrivalsMapperProvider) {
    return new SubstitutionsNavHelper_Factory(purchaseHistoryEntryPointProvider, arrivalsNavigatorProvider, arrivalsMapperProvider);
  }

  /**
   * A caller holding resolved dependencies can use this method to build a helper without
   * providers.
   */
  public static SubstitutionsNavHelper newInstance(
      PurchaseHistoryEntryPoint purchaseHistoryEntryPoint, ArrivalsNavigator arrivalsNavigator,
      ArrivalsMapper arrivalsMapper) {
    return new SubstitutionsNavHelper(purchaseHistoryEntryPoint, arrivalsNavigator, arrivalsMapper);
  }
}
