/*
 * Dagger factory that builds PurchaseHistoryCarouselNavHelperImpl from three injected providers.
 * create stores the providers, and each get() pulls one value from every provider and passes them
 * to newInstance, which calls the helper's constructor directly. newInstance can also be called on
 * its own when the three dependencies are already at hand.
 */
package com.taltelin.mobile.purchasehistory.carousel.wiring;

import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator;
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint;
import com.taltelin.mobile.purchasehistory.mappers.ArrivalsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PurchaseHistoryCarouselNavHelperImpl_Factory implements Factory<PurchaseHistoryCarouselNavHelperImpl> {
  private final Provider<ArrivalsNavigator> arrivalsNavigatorProvider;

  private final Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider;

  private final Provider<ArrivalsMapper> arrivalsMapperProvider;

  public PurchaseHistoryCarouselNavHelperImpl_Factory(
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider,
      Provider<ArrivalsMapper> arrivalsMapperProvider) {
    this.arrivalsNavigatorProvider = arrivalsNavigatorProvider;
    this.purchaseHistoryEntryPointProvider = purchaseHistoryEntryPointProvider;
    this.arrivalsMapperProvider = arrivalsMapperProvider;
  }

  @Override
  public PurchaseHistoryCarouselNavHelperImpl get() {
    // Providers are queried left to right in constructor-argument order on every call, so each
    // get() yields a new helper; whether the dependencies themselves are shared depends on how
    // each provider is scoped.
    return newInstance(arrivalsNavigatorProvider.get(), purchaseHistoryEntryPointProvider.get(), arrivalsMapperProvider.get());
  }

  public static PurchaseHistoryCarouselNavHelperImpl_Factory create(
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider,
      Provider<ArrivalsMapper> arrivalsMapperProvider) {
    return new PurchaseHistoryCarouselNavHelperImpl_Factory(arrivalsNavigatorProvider, purchaseHistoryEntryPointProvider, arrivalsMapperProvider);
  }

  /**
   * Argument order must match the helper constructor: navigator, then entry point, then mapper.
   */
  public static PurchaseHistoryCarouselNavHelperImpl newInstance(
      ArrivalsNavigator arg0Value, PurchaseHistoryEntryPoint arg1Value, ArrivalsMapper arg2Value) {
    return new PurchaseHistoryCarouselNavHelperImpl(arg0Value, arg1Value, arg2Value);
  }
}
