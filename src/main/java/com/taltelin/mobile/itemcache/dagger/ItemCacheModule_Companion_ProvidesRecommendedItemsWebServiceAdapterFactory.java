/*
 * Supplies a RecommendedProductWebServiceAdapter to the Dagger graph from six dependencies:
 * Retrofit, TaltelinBanner, ALayerStartMyCartApi, EnrichedProductFetcher, Toggles and
 * LAFSelectors. It holds no module object and calls the provide method on
 * ItemCacheModule.Companion instead. get() looks up every provider and passes the values, in
 * parameter order, to the static helper. That helper throws on a null result.
 */
package com.taltelin.mobile.itemcache.dagger;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.service.ALayerStartMyCartApi;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.itemcache.service.ws.RecommendedProductWebServiceAdapter;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ItemCacheModule_Companion_ProvidesRecommendedItemsWebServiceAdapterFactory implements Factory<RecommendedProductWebServiceAdapter> {
  /**
   * Each provider field is looked up only inside get(), so building this factory never touches
   * Retrofit or any other dependency.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<ALayerStartMyCartApi> aLayerStartMyCartApiProvider;

  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  /**
   * The six parameters are positional and each has a distinct type. Reordering them at a call site
   * fails to compile instead of mixing up dependencies.
   */
  public ItemCacheModule_Companion_ProvidesRecommendedItemsWebServiceAdapterFactory(
      Provider<Retrofit> retrofitProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<ALayerStartMyCartApi> aLayerStartMyCartApiProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<Toggles> togglesProvider, Provider<LAFSelectors> lafSelectorsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.aLayerStartMyCartApiProvider = aLayerStartMyCartApiProvider;
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.togglesProvider = togglesProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public RecommendedProductWebServiceAdapter get() {
    // Each get() call makes six provider lookups, one per helper parameter, before the module
    // runs. If any lookup throws, the module is never called.
    return providesRecommendedItemsWebServiceAdapter(retrofitProvider.get(), taltelinBannerProvider.get(), aLayerStartMyCartApiProvider.get(), enrichedProductFetcherProvider.get(), togglesProvider.get(), lafSelectorsProvider.get());
  }

  /**
   * Static entry point used by the component. It only stores the providers and looks up none of
   * them.
   */
  public static ItemCacheModule_Companion_ProvidesRecommendedItemsWebServiceAdapterFactory create(
      Provider<Retrofit> retrofitProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<ALayerStartMyCartApi> aLayerStartMyCartApiProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<Toggles> togglesProvider, Provider<LAFSelectors> lafSelectorsProvider) {
    return new ItemCacheModule_Companion_ProvidesRecommendedItemsWebServiceAdapterFactory(retrofitProvider, taltelinBannerProvider, aLayerStartMyCartApiProvider, enrichedProductFetcherProvider, togglesProvider, lafSelectorsProvider);
  }

  public static RecommendedProductWebServiceAdapter providesRecommendedItemsWebServiceAdapter(
      Retrofit retrofit, TaltelinBanner taltelinBanner, ALayerStartMyCartApi aLayerStartMyCartApi,
      EnrichedProductFetcher enrichedProductFetcher, Toggles toggles, LAFSelectors lafSelectors) {
    // The module call goes through ItemCacheModule.Companion with no module instance.
    // checkNotNullFromProvides throws if that call returns null.
    return Preconditions.checkNotNullFromProvides(ItemCacheModule.Companion.providesRecommendedItemsWebServiceAdapter(retrofit, taltelinBanner, aLayerStartMyCartApi, enrichedProductFetcher, toggles, lafSelectors));
  }
}
