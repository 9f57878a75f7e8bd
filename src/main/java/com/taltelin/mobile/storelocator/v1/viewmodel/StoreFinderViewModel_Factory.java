/*
 * Builds StoreFinderViewModel objects from four dependencies: a store service manager, location
 * updates, store filter data and a telemeter. Each one is held as a Provider and is only resolved
 * when get() is called. get() asks each provider once, in constructor order, and hands the values
 * to newInstance, which calls the view model constructor. create wraps the providers in a factory,
 * and newInstance builds a view model from values the caller already has.
 */
package com.taltelin.mobile.storelocator.v1.viewmodel;

import com.taltelin.mobile.polygongeofences.location.LocationUpdates;
import com.taltelin.mobile.store.service.StoreServiceManager;
import com.taltelin.mobile.storelocator.v1.util.StoreFilterData;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StoreFinderViewModel_Factory implements Factory<StoreFinderViewModel> {
  private final Provider<StoreServiceManager> storeServiceManagerProvider;

  private final Provider<LocationUpdates> locationUpdatesProvider;

  private final Provider<StoreFilterData> storeFilterDataProvider;

  private final Provider<Telemeter> telemeterProvider;

  public StoreFinderViewModel_Factory(
      Provider<StoreServiceManager> storeServiceManagerProvider,
      Provider<LocationUpdates> locationUpdatesProvider,
      Provider<StoreFilterData> storeFilterDataProvider,
      Provider<Telemeter> telemeterProvider) {
    // Only the references are stored here. A null provider does not fail until get() calls it.
    this.storeServiceManagerProvider = storeServiceManagerProvider;
    this.locationUpdatesProvider = locationUpdatesProvider;
    this.storeFilterDataProvider = storeFilterDataProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public StoreFinderViewModel get() {
    // Each call makes a new view model, and this factory never caches one. Whether the location
    // updates or filter data are shared between view models depends on how their providers are
    // bound.
    return newInstance(storeServiceManagerProvider.get(), locationUpdatesProvider.get(), storeFilterDataProvider.get(), telemeterProvider.get());
  }

  public static StoreFinderViewModel_Factory create(
      Provider<StoreServiceManager> storeServiceManagerProvider,
      Provider<LocationUpdates> locationUpdatesProvider,
      Provider<StoreFilterData> storeFilterDataProvider,
      Provider<Telemeter> telemeterProvider) {
    return new StoreFinderViewModel_Factory(storeServiceManagerProvider, locationUpdatesProvider, storeFilterDataProvider, telemeterProvider);
  }

  /**
   * The argument order must match the StoreFinderViewModel constructor, because the values are
   * passed straight through.
   */
  public static StoreFinderViewModel newInstance(StoreServiceManager storeServiceManager,
      LocationUpdates locationUpdates, StoreFilterData storeFilterData, Telemeter telemeter) {
    return new StoreFinderViewModel(storeServiceManager, locationUpdates, storeFilterData, telemeter);
  }
}
