/*
 * Supplies Flash Sale dependencies to Dagger: a Retrofit-generated API, a service manager built on
 * that API, a product fetcher, and a basket. The API instance flows into the service manager,
 * while the basket is scoped so one instance is shared.
 */
package com.taltelin.mobile.flashsales.dagger

import android.content.Context

import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.service.EnrichedProductWebServiceAdapter
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.core.application.BuildInfoComponent
import com.taltelin.mobile.flashsales.domain.FlashSaleBasket
import com.taltelin.mobile.flashsales.service.FakeFlashSaleServiceManagerImpl
import com.taltelin.mobile.flashsales.service.FlashSaleApi
import com.taltelin.mobile.flashsales.service.FlashSaleServiceManager
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * This Dagger module is used to provide the components required for Flash Sale.
 */
@Module
class FlashSaleModule {

    /** Provides the [FlashSaleApi] instance */
    @Provides
    fun provideFlashSaleApi(retrofit: Retrofit): FlashSaleApi {
        // Retrofit builds the implementation at runtime from the interface's annotations, using
        // the injected instance's base URL and converters.
        return retrofit.create(FlashSaleApi::class.java)
    }

    /** Provides the [FlashSaleServiceManager] instance */
    @Provides
    fun provideFlashSaleServiceManager(
        flashSaleApi: FlashSaleApi,
        banner: TaltelinBanner
    ): FlashSaleServiceManager {
        return FakeFlashSaleServiceManagerImpl(flashSaleApi)
    }

    @Provides
    fun providerEnrichedProductFetcher(
        productRetriever: EnrichedProductWebServiceAdapter,
        context: Context,
        crashlyticsLogger: CrashlyticsLoggerDelegate,
        buildInfo: BuildInfoComponent
    ): EnrichedProductFetcher {
        // Passes the fixed label "FlashSale" and a false flag positionally, so the argument order
        // must match the EnrichedProductFetcher constructor.
        return EnrichedProductFetcher(
            productRetriever,
            context,
            "FlashSale",
            false,
            crashlyticsLogger,
            buildInfo
        )
    }

    /**
     * Singleton scope makes every injection within the component share one basket, so its item
     * list and LiveData updates are seen by all holders.
     */
    @Provides
    @Singleton
    fun provideFlashSaleBasket(): FlashSaleBasket {
        return FlashSaleBasket()
    }
}
