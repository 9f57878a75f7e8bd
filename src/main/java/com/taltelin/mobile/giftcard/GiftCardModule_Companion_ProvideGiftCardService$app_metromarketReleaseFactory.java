/*
 * Supplies the GiftCardService binding from a Retrofit instance. get() resolves Retrofit from its
 * provider and passes it to the static provide method. That method calls the module's companion
 * provider function and rejects a null result.
 */
package com.taltelin.mobile.giftcard;

import com.taltelin.mobile.giftcard.balance.GiftCardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class GiftCardModule_Companion_ProvideGiftCardService$app_metromarketReleaseFactory implements Factory<GiftCardService> {
  private final Provider<Retrofit> retrofitProvider;

  public GiftCardModule_Companion_ProvideGiftCardService$app_metromarketReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftCardService get() {
    return provideGiftCardService$app_metromarketRelease(retrofitProvider.get());
  }

  public static GiftCardModule_Companion_ProvideGiftCardService$app_metromarketReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GiftCardModule_Companion_ProvideGiftCardService$app_metromarketReleaseFactory(retrofitProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the companion function
   * returns null, so this method never returns null.
   */
  public static GiftCardService provideGiftCardService$app_metromarketRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GiftCardModule.Companion.provideGiftCardService$app_metromarketRelease(retrofit));
  }
}
