package com.taltelin.mobile.home;

import com.taltelin.mobile.commons.service.ALayerStartMyCartApi;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/** The home screen: its services and the recommended products' Start My Cart service. */
@Module
public abstract class HomeModule {

    @Provides
    static ALayerStartMyCartApi provideALayerStartMyCartApi(Retrofit retrofit) {
        return retrofit.create(ALayerStartMyCartApi.class);
    }
}
