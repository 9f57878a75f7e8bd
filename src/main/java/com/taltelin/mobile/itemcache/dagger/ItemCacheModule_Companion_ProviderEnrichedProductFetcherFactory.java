/*
 * A Dagger factory for EnrichedProductFetcher. It holds one provider for each of five
 * dependencies. get pulls one value from each provider and passes them, in order, to
 * ItemCacheModule.Companion.providerEnrichedProductFetcher. A component builds the factory through
 * create. The static providerEnrichedProductFetcher can also be called directly with ready values.
 * Nothing is cached here, so each get runs the module method again.
 */
package com.taltelin.mobile.itemcache.dagger;

import android.content.Context;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.core.application.BuildInfoComponent;
import com.taltelin.mobile.itemcache.service.ws.RecommendedProductWebServiceAdapter;
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the recommended products' fetcher through the static companion method (written in the style of the
 * committed factory beside it, which Dagger does not generate for a module compiled in the first pass).
 */
@DaggerGenerated
public final class ItemCacheModule_Companion_ProviderEnrichedProductFetcherFactory implements Factory<EnrichedProductFetcher> {
  /**
   * Each provider is read only when get runs, never at construction.
   */
  private final Provider<RecommendedProductWebServiceAdapter> productRetrieverProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider;

  private final Provider<BuildInfoComponent> buildInfoProvider;

  /**
   * Only stores the providers, so building the factory resolves no dependency.
   */
  public ItemCacheModule_Companion_ProviderEnrichedProductFetcherFactory(
      Provider<RecommendedProductWebServiceAdapter> productRetrieverProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Context> contextProvider, Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider,
      Provider<BuildInfoComponent> buildInfoProvider) {
    this.productRetrieverProvider = productRetrieverProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.contextProvider = contextProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public EnrichedProductFetcher get() {
    // The argument order must match the module method's parameters: adapter, configuration,
    // context, logger, build info. Swapping two providers of different types would not compile,
    // but the order still has to be kept.
    return providerEnrichedProductFetcher(productRetrieverProvider.get(), configurationComponentProvider.get(), contextProvider.get(), crashlyticsLoggerProvider.get(), buildInfoProvider.get());
  }

  /**
   * The static counterpart of the constructor, with the same parameter order.
   */
  public static ItemCacheModule_Companion_ProviderEnrichedProductFetcherFactory create(
      Provider<RecommendedProductWebServiceAdapter> productRetrieverProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Context> contextProvider, Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider,
      Provider<BuildInfoComponent> buildInfoProvider) {
    return new ItemCacheModule_Companion_ProviderEnrichedProductFetcherFactory(productRetrieverProvider, configurationComponentProvider, contextProvider, crashlyticsLoggerProvider, buildInfoProvider);
  }

  public static EnrichedProductFetcher providerEnrichedProductFetcher(
      RecommendedProductWebServiceAdapter productRetriever,
      ConfigurationComponent configurationComponent, Context context,
      CrashlyticsLoggerDelegate crashlyticsLogger, BuildInfoComponent buildInfo) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not nullable.
    return Preconditions.checkNotNullFromProvides(ItemCacheModule.Companion.providerEnrichedProductFetcher(productRetriever, configurationComponent, context, crashlyticsLogger, buildInfo));
  }
}
