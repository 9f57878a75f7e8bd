/*
 * Supplies RxTrackerStatusUtil to Dagger from four providers: a banner, the configuration
 * component, a pharmacy helper and a coroutine dispatcher. get() reads each provider once per call
 * and hands the values to newInstance, which calls the constructor in that order, so every get()
 * builds a new status util. create() and the constructor only store the providers, so a missing
 * dependency shows up only when get() runs.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class RxTrackerStatusUtil_Factory implements Factory<RxTrackerStatusUtil> {
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  /**
   * Kotlin coroutine dispatcher passed through unchanged, so the status util receives whichever
   * dispatcher the Dagger graph binds for CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RxTrackerStatusUtil_Factory(Provider<TaltelinBanner> bannerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bannerProvider = bannerProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RxTrackerStatusUtil get() {
    return newInstance(bannerProvider.get(), configurationComponentProvider.get(), pharmacyUtilProvider.get(), dispatcherProvider.get());
  }

  public static RxTrackerStatusUtil_Factory create(Provider<TaltelinBanner> bannerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RxTrackerStatusUtil_Factory(bannerProvider, configurationComponentProvider, pharmacyUtilProvider, dispatcherProvider);
  }

  public static RxTrackerStatusUtil newInstance(TaltelinBanner banner,
      ConfigurationComponent configurationComponent, PharmacyUtil pharmacyUtil,
      CoroutineDispatcher dispatcher) {
    return new RxTrackerStatusUtil(banner, configurationComponent, pharmacyUtil, dispatcher);
  }
}
