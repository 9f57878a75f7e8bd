/*
 * Produces FlashSaleViewModel instances from five dependencies: the flash sale service manager, an
 * enriched product fetcher, the banner, the flash sale basket and the analytics manager. Each is
 * held as a provider and is resolved only when get() runs. The values are then passed by position
 * to newInstance, which calls the view model constructor. create() builds the factory from the
 * same five providers.
 */
package com.taltelin.mobile.flashsales.viewmodel;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.flashsales.analytics.FlashSaleAnalyticsManager;
import com.taltelin.mobile.flashsales.domain.FlashSaleBasket;
import com.taltelin.mobile.flashsales.service.FlashSaleServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FlashSaleViewModel_Factory implements Factory<FlashSaleViewModel> {
  private final Provider<FlashSaleServiceManager> flashSaleServiceManagerProvider;

  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  /**
   * The basket is taken from its provider on each get() call. Whether two view models share one
   * basket depends on how that provider is bound, not on this factory.
   */
  private final Provider<FlashSaleBasket> flashSaleBasketProvider;

  private final Provider<FlashSaleAnalyticsManager> flashSaleAnalyticsManagerProvider;

  public FlashSaleViewModel_Factory(Provider<FlashSaleServiceManager> flashSaleServiceManagerProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<FlashSaleBasket> flashSaleBasketProvider,
      Provider<FlashSaleAnalyticsManager> flashSaleAnalyticsManagerProvider) {
    this.flashSaleServiceManagerProvider = flashSaleServiceManagerProvider;
    this.productFetcherProvider = productFetcherProvider;
    this.bannerProvider = bannerProvider;
    this.flashSaleBasketProvider = flashSaleBasketProvider;
    this.flashSaleAnalyticsManagerProvider = flashSaleAnalyticsManagerProvider;
  }

  @Override
  public FlashSaleViewModel get() {
    // Providers are resolved left to right in constructor parameter order. If any provider throws,
    // construction stops before the view model exists.
    return newInstance(flashSaleServiceManagerProvider.get(), productFetcherProvider.get(), bannerProvider.get(), flashSaleBasketProvider.get(), flashSaleAnalyticsManagerProvider.get());
  }

  public static FlashSaleViewModel_Factory create(
      Provider<FlashSaleServiceManager> flashSaleServiceManagerProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<FlashSaleBasket> flashSaleBasketProvider,
      Provider<FlashSaleAnalyticsManager> flashSaleAnalyticsManagerProvider) {
    return new FlashSaleViewModel_Factory(flashSaleServiceManagerProvider, productFetcherProvider, bannerProvider, flashSaleBasketProvider, flashSaleAnalyticsManagerProvider);
  }

  /**
   * Usable without providers when the caller already holds all five dependencies.
   */
  public static FlashSaleViewModel newInstance(
      FlashSaleServiceManager flashSaleServiceManager, EnrichedProductFetcher productFetcher,
      TaltelinBanner banner, FlashSaleBasket flashSaleBasket,
      FlashSaleAnalyticsManager flashSaleAnalyticsManager) {
    return new FlashSaleViewModel(flashSaleServiceManager, productFetcher, banner, flashSaleBasket, flashSaleAnalyticsManager);
  }
}
