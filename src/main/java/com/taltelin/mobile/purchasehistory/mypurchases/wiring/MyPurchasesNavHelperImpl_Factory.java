/*
 * Dagger factory for MyPurchasesNavHelperImpl, built the same way as the carousel helper's factory
 * but with a fourth dependency, a DeepLinkLaunchHandler. create stores the four providers; each
 * get() reads one value from each provider in declaration order and passes them to newInstance,
 * which invokes the constructor directly.
 */
package com.taltelin.mobile.purchasehistory.mypurchases.wiring;

import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator;
import com.taltelin.mobile.deeplink.DeepLinkLaunchHandler;
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint;
import com.taltelin.mobile.purchasehistory.mappers.ArrivalsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyPurchasesNavHelperImpl_Factory implements Factory<MyPurchasesNavHelperImpl> {
  private final Provider<ArrivalsNavigator> arrivalsNavigatorProvider;

  private final Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider;

  private final Provider<ArrivalsMapper> arrivalsMapperProvider;

  /**
   * This is the dependency the carousel nav helper does not take; it is passed last, so
   * constructor argument order must stay navigator, entry point, mapper, deep-link handler.
   */
  private final Provider<DeepLinkLaunchHandler> deepLinkLaunchHandlerProvider;

  public MyPurchasesNavHelperImpl_Factory(Provider<ArrivalsNavigator> arrivalsNavigatorProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider,
      Provider<ArrivalsMapper> arrivalsMapperProvider,
      Provider<DeepLinkLaunchHandler> deepLinkLaunchHandlerProvider) {
    this.arrivalsNavigatorProvider = arrivalsNavigatorProvider;
    this.purchaseHistoryEntryPointProvider = purchaseHistoryEntryPointProvider;
    this.arrivalsMapperProvider = arrivalsMapperProvider;
    this.deepLinkLaunchHandlerProvider = deepLinkLaunchHandlerProvider;
  }

  @Override
  public MyPurchasesNavHelperImpl get() {
    // Nothing is cached in this class: every get() builds a new helper, even if the providers
    // themselves return shared instances.
    return newInstance(arrivalsNavigatorProvider.get(), purchaseHistoryEntryPointProvider.get(), arrivalsMapperProvider.get(), deepLinkLaunchHandlerProvider.get());
  }

  public static MyPurchasesNavHelperImpl_Factory create(
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider,
      Provider<ArrivalsMapper> arrivalsMapperProvider,
      Provider<DeepLinkLaunchHandler> deepLinkLaunchHandlerProvider) {
    return new MyPurchasesNavHelperImpl_Factory(arrivalsNavigatorProvider, purchaseHistoryEntryPointProvider, arrivalsMapperProvider, deepLinkLaunchHandlerProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the helper without going through
   * providers.
   */
  public static MyPurchasesNavHelperImpl newInstance(ArrivalsNavigator arrivalsNavigator,
      PurchaseHistoryEntryPoint purchaseHistoryEntryPoint, ArrivalsMapper arrivalsMapper,
      DeepLinkLaunchHandler deepLinkLaunchHandler) {
    return new MyPurchasesNavHelperImpl(arrivalsNavigator, purchaseHistoryEntryPoint, arrivalsMapper, deepLinkLaunchHandler);
  }
}
