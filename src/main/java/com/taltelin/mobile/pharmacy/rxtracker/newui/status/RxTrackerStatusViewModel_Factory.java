/*
 * Builds RxTrackerStatusViewModel objects for Dagger. The factory keeps one Provider per view
 * model dependency. Each get() reads every provider once and passes the five values to
 * newInstance, which calls the view model constructor in the same order. create() wraps a set of
 * providers without checking them, and newInstance can be called directly when the dependencies
 * are already in hand. Nothing is cached, so every get() returns a new view model, while whether
 * its dependencies are shared depends only on what each provider returns.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutHelper;
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerAnalytics;
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerStatusDataManager;
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerStatusUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RxTrackerStatusViewModel_Factory implements Factory<RxTrackerStatusViewModel> {
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<RxTrackerAnalytics> rxAnalyticsProvider;

  private final Provider<RxTrackerStatusUtil> rxTrackerStatusUtilProvider;

  private final Provider<PharmacyCheckoutHelper> checkoutHelperProvider;

  private final Provider<RxTrackerStatusDataManager> dataMangerProvider;

  public RxTrackerStatusViewModel_Factory(Provider<TaltelinBanner> bannerProvider,
      Provider<RxTrackerAnalytics> rxAnalyticsProvider,
      Provider<RxTrackerStatusUtil> rxTrackerStatusUtilProvider,
      Provider<PharmacyCheckoutHelper> checkoutHelperProvider,
      Provider<RxTrackerStatusDataManager> dataMangerProvider) {
    this.bannerProvider = bannerProvider;
    this.rxAnalyticsProvider = rxAnalyticsProvider;
    this.rxTrackerStatusUtilProvider = rxTrackerStatusUtilProvider;
    this.checkoutHelperProvider = checkoutHelperProvider;
    this.dataMangerProvider = dataMangerProvider;
  }

  @Override
  public RxTrackerStatusViewModel get() {
    // Providers are read again on every call, so a provider that hands out new objects gives each
    // view model its own helpers, and a null provider field only fails here, not when the factory
    // is built.
    return newInstance(bannerProvider.get(), rxAnalyticsProvider.get(), rxTrackerStatusUtilProvider.get(), checkoutHelperProvider.get(), dataMangerProvider.get());
  }

  public static RxTrackerStatusViewModel_Factory create(Provider<TaltelinBanner> bannerProvider,
      Provider<RxTrackerAnalytics> rxAnalyticsProvider,
      Provider<RxTrackerStatusUtil> rxTrackerStatusUtilProvider,
      Provider<PharmacyCheckoutHelper> checkoutHelperProvider,
      Provider<RxTrackerStatusDataManager> dataMangerProvider) {
    return new RxTrackerStatusViewModel_Factory(bannerProvider, rxAnalyticsProvider, rxTrackerStatusUtilProvider, checkoutHelperProvider, dataMangerProvider);
  }

  public static RxTrackerStatusViewModel newInstance(TaltelinBanner banner,
      RxTrackerAnalytics rxAnalytics, RxTrackerStatusUtil rxTrackerStatusUtil,
      PharmacyCheckoutHelper checkoutHelper, RxTrackerStatusDataManager dataManger) {
    return new RxTrackerStatusViewModel(banner, rxAnalytics, rxTrackerStatusUtil, checkoutHelper, dataManger);
  }
}
