/*
 * Builds FakeFlashSaleServiceManagerImpl instances for the injection graph from a FlashSaleApi
 * provider. get() pulls a FlashSaleApi only when it runs and hands it to newInstance. Callers that
 * already hold an API can also call newInstance directly.
 */
package com.taltelin.mobile.flashsales.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FakeFlashSaleServiceManagerImpl_Factory implements Factory<FakeFlashSaleServiceManagerImpl> {
  private final Provider<FlashSaleApi> flashSaleApiProvider;

  public FakeFlashSaleServiceManagerImpl_Factory(Provider<FlashSaleApi> flashSaleApiProvider) {
    this.flashSaleApiProvider = flashSaleApiProvider;
  }

  @Override
  public FakeFlashSaleServiceManagerImpl get() {
    // The provider is asked again on every call.
    return newInstance(flashSaleApiProvider.get());
  }

  public static FakeFlashSaleServiceManagerImpl_Factory create(
      Provider<FlashSaleApi> flashSaleApiProvider) {
    return new FakeFlashSaleServiceManagerImpl_Factory(flashSaleApiProvider);
  }

  public static FakeFlashSaleServiceManagerImpl newInstance(FlashSaleApi flashSaleApi) {
    return new FakeFlashSaleServiceManagerImpl(flashSaleApi);
  }
}
