/*
 * Builds the recommended-product web service adapter and a second, named EnrichedProductFetcher on
 * top of it, and adds the item cache refresh action to the set of LAFChangedAction bindings. The
 * adapter consumes an unqualified EnrichedProductFetcher supplied elsewhere, while the named
 * fetcher consumes the adapter, so the two fetchers are separate instances with different
 * retrievers.
 */
package com.taltelin.mobile.itemcache.dagger

import android.content.Context
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.service.ALayerStartMyCartApi
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.core.application.BuildInfoComponent
import com.taltelin.mobile.itemcache.service.ItemCacheRefreshAction
import com.taltelin.mobile.itemcache.service.ws.RecommendedProductWebServiceAdapter
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import commons.service.RecommendedProductsService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import retrofit2.Retrofit

/**
 * A module that provides the recommended product dependencies of the item cache.
 */
@Module
internal interface ItemCacheModule {

    companion object {

        /**
         * Assembles the adapter by hand from the Retrofit service plus the banner, ALayer API,
         * toggles and LAF selectors it needs to choose between its two request paths.
         */
        @Provides
        fun providesRecommendedItemsWebServiceAdapter(
            retrofit: Retrofit,
            taltelinBanner: TaltelinBanner,
            aLayerStartMyCartApi: ALayerStartMyCartApi,
            enrichedProductFetcher: EnrichedProductFetcher,
            toggles: Toggles,
            lafSelectors: LAFSelectors
        ): RecommendedProductWebServiceAdapter {
            // Retrofit generates the implementation of the RecommendedProductsService interface
            // from this instance's base URL and converters.
            val recommendedProductsService: RecommendedProductsService =
                retrofit.create(RecommendedProductsService::class.java)
            return RecommendedProductWebServiceAdapter(
                recommendedProductsService = recommendedProductsService,
                taltelinBanner = taltelinBanner,
                aLayerStartMyCartApi = aLayerStartMyCartApi,
                enrichedProductFetcher = enrichedProductFetcher,
                toggles = toggles,
                lafSelectors = lafSelectors
            )
        }

        /**
         * Code that wants recommended products must request EnrichedProductFetcher with this name,
         * because an unqualified request resolves to the other fetcher, the one the adapter itself
         * depends on.
         */
        @Provides
        @Named("RecommendedProductsFetcher")
        fun providerEnrichedProductFetcher(
            productRetriever: RecommendedProductWebServiceAdapter,
            configurationComponent: ConfigurationComponent,
            context: Context,
            crashlyticsLogger: CrashlyticsLoggerDelegate,
            buildInfo: BuildInfoComponent
        ): EnrichedProductFetcher {
            // Passes the adapter as the product retriever, so this fetcher's lookups go through
            // RecommendedProductWebServiceAdapter.getProducts; the string and boolean are
            // positional arguments whose effect is defined by EnrichedProductFetcher.
            return EnrichedProductFetcher(
                productRetriever,
                context,
                "START_MY_CART",
                true,
                crashlyticsLogger,
                buildInfo
            )
        }
    }

    /**
     * Bind the refresh action associated with item informations.
     */
    @Binds
    @IntoSet
    fun bindItemCacheRefreshAction(action: ItemCacheRefreshAction): LAFChangedAction
}
