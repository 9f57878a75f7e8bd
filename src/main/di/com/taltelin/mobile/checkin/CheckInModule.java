package com.taltelin.mobile.checkin;

import com.taltelin.mobile.checkin.network.CheckInApi;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/** The arrivals service that check-in and "on my way" send to. */
@Module
public abstract class CheckInModule {

    @Provides
    static CheckInApi provideCheckInApi(Retrofit retrofit) {
        return retrofit.create(CheckInApi.class);
    }
}
