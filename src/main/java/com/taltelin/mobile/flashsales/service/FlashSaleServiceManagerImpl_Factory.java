/*
 * Constructs FlashSaleServiceManagerImpl for injection by pairing a FlashSaleApi with a
 * TaltelinBanner. Both dependencies are held as providers and are resolved only when get() runs.
 * They are then passed to newInstance in constructor order. create() is the static entry point
 * that wires the factory from the two providers.
 */
package com.taltelin.mobile.flashsales.service;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FlashSaleServiceManagerImpl_Factory implements Factory<FlashSaleServiceManagerImpl> {
  private final Provider<FlashSaleApi> flashSaleApiProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public FlashSaleServiceManagerImpl_Factory(Provider<FlashSaleApi> flashSaleApiProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.flashSaleApiProvider = flashSaleApiProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public FlashSaleServiceManagerImpl get() {
    // The API is fetched before the banner, which matches the parameter order of newInstance and
    // the constructor.
    return newInstance(flashSaleApiProvider.get(), bannerProvider.get());
  }

  public static FlashSaleServiceManagerImpl_Factory create(
      Provider<FlashSaleApi> flashSaleApiProvider, Provider<TaltelinBanner> bannerProvider) {
    return new FlashSaleServiceManagerImpl_Factory(flashSaleApiProvider, bannerProvider);
  }

  public static FlashSaleServiceManagerImpl newInstance(FlashSaleApi flashSaleApi,
      TaltelinBanner banner) {
    return new FlashSaleServiceManagerImpl(flashSaleApi, banner);
  }
}
