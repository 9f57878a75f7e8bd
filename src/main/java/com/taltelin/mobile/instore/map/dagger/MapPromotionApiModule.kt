/*
 * Provides MapPromotionsApi as an implementation that the injected Retrofit instance builds from
 * the interface.
 */
package com.taltelin.mobile.instore.map.dagger

import com.taltelin.mobile.instore.map.pomotions.MapPromotionsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The in-store map's promotions service.
 */
@Module
class MapPromotionApiModule {

    /**
     * Unscoped: each injection calls create again and gets a new implementation.
     */
    @Provides
    internal fun provideMapPromotionApi(retrofit: Retrofit): MapPromotionsApi =
        retrofit.create(MapPromotionsApi::class.java)
}
