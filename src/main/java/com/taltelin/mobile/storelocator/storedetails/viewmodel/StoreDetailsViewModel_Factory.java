/*
 * Builds StoreDetailsViewModel objects for a Dagger graph from four dependencies: a banner, a
 * telemeter, a store service manager and a set of click actions. The constructor only stores one
 * Provider for each dependency. Each get() call asks every provider for a value and passes the
 * four results to newInstance, which calls the view model constructor. create wraps the providers
 * in a factory, and newInstance builds a view model from values the caller already has.
 */
package com.taltelin.mobile.storelocator.storedetails.viewmodel;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.store.service.StoreServiceManager;
import com.taltelin.mobile.storelocator.storedetails.StoreLocatorClickAction;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class StoreDetailsViewModel_Factory implements Factory<StoreDetailsViewModel> {
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<StoreServiceManager> storeServiceManagerProvider;

  /**
   * The whole set comes from a single provider, so this class neither adds to nor filters the
   * click actions it receives.
   */
  private final Provider<Set<StoreLocatorClickAction>> storeLocatorClickActionProvider;

  public StoreDetailsViewModel_Factory(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<StoreServiceManager> storeServiceManagerProvider,
      Provider<Set<StoreLocatorClickAction>> storeLocatorClickActionProvider) {
    // The providers are stored without checks, so a null provider only fails with a
    // NullPointerException when get() calls it.
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.telemeterProvider = telemeterProvider;
    this.storeServiceManagerProvider = storeServiceManagerProvider;
    this.storeLocatorClickActionProvider = storeLocatorClickActionProvider;
  }

  @Override
  public StoreDetailsViewModel get() {
    // The providers are read in constructor order, and nothing is cached here, so every call
    // returns a new view model. Whether its dependencies are shared or fresh depends on how each
    // provider is bound.
    return newInstance(taltelinBannerProvider.get(), telemeterProvider.get(), storeServiceManagerProvider.get(), storeLocatorClickActionProvider.get());
  }

  public static StoreDetailsViewModel_Factory create(
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<Telemeter> telemeterProvider,
      Provider<StoreServiceManager> storeServiceManagerProvider,
      Provider<Set<StoreLocatorClickAction>> storeLocatorClickActionProvider) {
    return new StoreDetailsViewModel_Factory(taltelinBannerProvider, telemeterProvider, storeServiceManagerProvider, storeLocatorClickActionProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the view model directly without
   * providers.
   */
  public static StoreDetailsViewModel newInstance(TaltelinBanner taltelinBanner, Telemeter telemeter,
      StoreServiceManager storeServiceManager,
      Set<StoreLocatorClickAction> storeLocatorClickAction) {
    return new StoreDetailsViewModel(taltelinBanner, telemeter, storeServiceManager, storeLocatorClickAction);
  }
}
