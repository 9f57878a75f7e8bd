/*
 * Provides the coupon service interface as an unscoped Retrofit proxy on the app's shared client.
 */
package com.taltelin.mobile.digitalcoupons;

import com.taltelin.mobile.digitalcoupons.service.ws.CouponService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/** The digital coupon service. */
@Module
public abstract class CouponModule {

    @Provides
    static CouponService provideCouponService(Retrofit retrofit) {
        return retrofit.create(CouponService.class);
    }
}
