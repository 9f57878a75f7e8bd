/*
 * Creates PromotionsServiceManager instances from five providers for the AMP service manager, the
 * promotions cache, the banner, the banner site URL and a coroutine dispatcher. get resolves every
 * provider and passes the values to newInstance, which calls the constructor. No instance is
 * cached here, so each get call builds a new manager unless scoping elsewhere wraps this factory.
 */
package com.taltelin.mobile.home.promotions.network;

import com.taltelin.mobile.amp.service.AmpServiceManager;
import com.taltelin.mobile.banner.BannerSiteUrl;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.home.promotions.network.domain.PromotionsCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotionsServiceManager_Factory implements Factory<PromotionsServiceManager> {
  // Every provider is queried on each get call, so the manager receives whatever instance that
  // binding's scope supplies at that moment.
  private final Provider<AmpServiceManager> ampServiceManagerProvider;

  private final Provider<PromotionsCache> promotionsCacheProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<BannerSiteUrl> bannerSiteUrlProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only the providers are stored, so building the factory does not resolve any dependency.
  public PromotionsServiceManager_Factory(Provider<AmpServiceManager> ampServiceManagerProvider,
      Provider<PromotionsCache> promotionsCacheProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<BannerSiteUrl> bannerSiteUrlProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ampServiceManagerProvider = ampServiceManagerProvider;
    this.promotionsCacheProvider = promotionsCacheProvider;
    this.bannerProvider = bannerProvider;
    this.bannerSiteUrlProvider = bannerSiteUrlProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call builds a fresh manager, and if any provider throws, no manager is built and the
  // exception propagates to the caller.
  @Override
  public PromotionsServiceManager get() {
    return newInstance(ampServiceManagerProvider.get(), promotionsCacheProvider.get(), bannerProvider.get(), bannerSiteUrlProvider.get(), dispatcherProvider.get());
  }

  // This static helper wraps the constructor so that a graph can build the factory from its own
  // providers.
  public static PromotionsServiceManager_Factory create(
      Provider<AmpServiceManager> ampServiceManagerProvider,
      Provider<PromotionsCache> promotionsCacheProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<BannerSiteUrl> bannerSiteUrlProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PromotionsServiceManager_Factory(ampServiceManagerProvider, promotionsCacheProvider, bannerProvider, bannerSiteUrlProvider, dispatcherProvider);
  }

  // The arguments are passed to the constructor in the same order, so changing the constructor's
  // parameters requires changing this call and get as well.
  public static PromotionsServiceManager newInstance(AmpServiceManager ampServiceManager,
      PromotionsCache promotionsCache, TaltelinBanner banner, BannerSiteUrl bannerSiteUrl,
      CoroutineDispatcher dispatcher) {
    return new PromotionsServiceManager(ampServiceManager, promotionsCache, banner, bannerSiteUrl, dispatcher);
  }
}
