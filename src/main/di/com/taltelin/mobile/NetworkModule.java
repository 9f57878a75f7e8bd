package com.taltelin.mobile;

import android.content.Context;

import com.taltelin.mobile.dagger.IoDispatcher;
import com.taltelin.mobile.http.HttpCallAdapterFactory;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit, on the base URL setting R.string.api_base_url, and the IO dispatcher. A feature's API is
 * {@code retrofit.create(FooApi.class)} in the feature's module.
 */
@Module
public abstract class NetworkModule {

    @Provides
    @Singleton
    static Retrofit provideRetrofit(Context context, TaltelinUserManagerComponent userManager) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // the signed-in customer's id stands for the session the sign-in service would give
                    String customerId = userManager.getCustomerId();
                    Request request = chain.request();
                    return chain.proceed(customerId == null ? request
                            : request.newBuilder().header("Authorization", "Bearer " + customerId).build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .client(client)
                .addCallAdapterFactory(new HttpCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @IoDispatcher
    static CoroutineDispatcher provideIoDispatcher() {
        return Dispatchers.getIO();
    }
}
