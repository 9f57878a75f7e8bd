/*
 * Supplies a MapPromotionsApi to the Dagger graph by passing the Retrofit instance from
 * retrofitProvider to the provide method of MapPromotionApiModule. get() looks up Retrofit each
 * time and hands it to the static helper, which wraps the module call in a null check.
 */
package com.taltelin.mobile.instore.map.dagger;

import com.taltelin.mobile.instore.map.pomotions.MapPromotionsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class MapPromotionApiModule_ProvideMapPromotionApi$app_metromarketReleaseFactory implements Factory<MapPromotionsApi> {
  private final MapPromotionApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MapPromotionApiModule_ProvideMapPromotionApi$app_metromarketReleaseFactory(
      MapPromotionApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapPromotionsApi get() {
    // Retrofit is fetched from its provider at call time, so the scope the graph gives Retrofit
    // decides whether different APIs share one instance.
    return provideMapPromotionApi$app_metromarketRelease(module, retrofitProvider.get());
  }

  public static MapPromotionApiModule_ProvideMapPromotionApi$app_metromarketReleaseFactory create(
      MapPromotionApiModule module, Provider<Retrofit> retrofitProvider) {
    return new MapPromotionApiModule_ProvideMapPromotionApi$app_metromarketReleaseFactory(module, retrofitProvider);
  }

  public static MapPromotionsApi provideMapPromotionApi$app_metromarketRelease(
      MapPromotionApiModule instance, Retrofit retrofit) {
    // If the provide method of the module returns null, this line throws an exception instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideMapPromotionApi$app_metromarketRelease(retrofit));
  }
}
