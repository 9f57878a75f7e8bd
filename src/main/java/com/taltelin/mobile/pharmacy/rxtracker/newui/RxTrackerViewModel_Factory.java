/*
 * Produces RxTrackerViewModel instances for Dagger from five providers: the tracker helper,
 * banner, analytics, pharmacy utility and status data manager. The providers are stored once. get
 * resolves all five in constructor order and passes them to newInstance, which calls the view
 * model's constructor, so each get yields a separate view model. create mirrors the constructor
 * for component wiring, and newInstance builds the view model for callers that already hold the
 * dependencies.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerAnalytics;
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerHelper;
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerStatusDataManager;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RxTrackerViewModel_Factory implements Factory<RxTrackerViewModel> {
  // Providers are kept instead of values, so the dependencies are resolved only when a view model
  // is requested.
  private final Provider<RxTrackerHelper> rxHelperProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<RxTrackerAnalytics> rxAnalyticsProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<RxTrackerStatusDataManager> dataManagerProvider;

  public RxTrackerViewModel_Factory(Provider<RxTrackerHelper> rxHelperProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<RxTrackerAnalytics> rxAnalyticsProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<RxTrackerStatusDataManager> dataManagerProvider) {
    this.rxHelperProvider = rxHelperProvider;
    this.bannerProvider = bannerProvider;
    this.rxAnalyticsProvider = rxAnalyticsProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RxTrackerViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never called and no view model is built.
    return newInstance(rxHelperProvider.get(), bannerProvider.get(), rxAnalyticsProvider.get(), pharmacyUtilProvider.get(), dataManagerProvider.get());
  }

  public static RxTrackerViewModel_Factory create(Provider<RxTrackerHelper> rxHelperProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<RxTrackerAnalytics> rxAnalyticsProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<RxTrackerStatusDataManager> dataManagerProvider) {
    return new RxTrackerViewModel_Factory(rxHelperProvider, bannerProvider, rxAnalyticsProvider, pharmacyUtilProvider, dataManagerProvider);
  }

  // No caching happens here; each call constructs a new view model from exactly the arguments
  // given.
  public static RxTrackerViewModel newInstance(RxTrackerHelper rxHelper, TaltelinBanner banner,
      RxTrackerAnalytics rxAnalytics, PharmacyUtil pharmacyUtil,
      RxTrackerStatusDataManager dataManager) {
    return new RxTrackerViewModel(rxHelper, banner, rxAnalytics, pharmacyUtil, dataManager);
  }
}
