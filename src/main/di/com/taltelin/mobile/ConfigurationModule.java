package com.taltelin.mobile;

import com.taltelin.mobile.bootstrap.BootstrapApi;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileApi;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/** The services behind the app's configuration and identity: the bootstrap and the customer's profile. */
@Module
public abstract class ConfigurationModule {

    @Provides
    static BootstrapApi provideBootstrapApi(Retrofit retrofit) {
        return retrofit.create(BootstrapApi.class);
    }

    @Provides
    static CustomerProfileApi provideCustomerProfileApi(Retrofit retrofit) {
        return retrofit.create(CustomerProfileApi.class);
    }
}
