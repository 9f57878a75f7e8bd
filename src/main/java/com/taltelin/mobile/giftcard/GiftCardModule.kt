/*
 * Supplies the gift card service to the injection graph: the injected Retrofit instance builds an
 * implementation of the service interface.
 */
package com.taltelin.mobile.giftcard

import com.taltelin.mobile.giftcard.balance.GiftCardService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The gift card balance service.
 */
@Module
interface GiftCardModule {

    companion object {
        @Provides
        internal fun provideGiftCardService(retrofit: Retrofit): GiftCardService =
            retrofit.create(GiftCardService::class.java)
    }
}
