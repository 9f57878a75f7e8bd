/*
 * Supplies RxTrackerManager to Dagger from one RxTrackerService provider. get() reads the provider
 * on every call and passes the service to newInstance, so each get() builds a new manager around
 * whatever service the provider returns, and create() only wraps the provider.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils;

import com.taltelin.mobile.pharmacy.rxtracker.service.RxTrackerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RxTrackerManager_Factory implements Factory<RxTrackerManager> {
  private final Provider<RxTrackerService> rxTrackerServiceProvider;

  public RxTrackerManager_Factory(Provider<RxTrackerService> rxTrackerServiceProvider) {
    this.rxTrackerServiceProvider = rxTrackerServiceProvider;
  }

  @Override
  public RxTrackerManager get() {
    return newInstance(rxTrackerServiceProvider.get());
  }

  public static RxTrackerManager_Factory create(
      Provider<RxTrackerService> rxTrackerServiceProvider) {
    return new RxTrackerManager_Factory(rxTrackerServiceProvider);
  }

  public static RxTrackerManager newInstance(RxTrackerService rxTrackerService) {
    return new RxTrackerManager(rxTrackerService);
  }
}
