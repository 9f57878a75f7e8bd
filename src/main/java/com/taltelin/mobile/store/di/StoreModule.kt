package com.taltelin.mobile.store.di

import com.taltelin.mobile.store.service.StoreApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The store service over the app's Retrofit. Unscoped: it is installed in activity and fragment
 * subcomponents alike.
 */
@Module
object StoreModule {

    @Provides
    fun provideStoreApi(retrofit: Retrofit): StoreApi = retrofit.create(StoreApi::class.java)
}
