/*
 * Declares the Retrofit calls of a banner's coupon service: listing all coupons or the card's
 * coupons, reading one coupon, and clipping or unclipping one. Each call fills {banner} from its
 * argument and yields a Call whose error type is DetailErrorResponse.
 */
package com.taltelin.mobile.digitalcoupons.service.ws

import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.CouponInclusion
import com.taltelin.mobile.digitalcoupons.domain.CouponProgram
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.DetailErrorResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The digital coupon service of a banner: its coupons, and the coupons on the signed-in customer's card. */
@JvmSuppressWildcards
interface CouponService {

    /**
     * Retrofit sends a list query once per element, for example
     * inclusions=CASH_BACK&inclusions=MODALITIES. An empty list sends no inclusions parameter.
     */
    @GET("digitalcoupons/v1/{banner}/coupons")
    fun getAllCoupons(
        @Path("banner") banner: String,
        @Query("inclusions") inclusions: List<CouponInclusion>
    ): Call<CouponProgram, DetailErrorResponse>

    @GET("digitalcoupons/v1/{banner}/coupons/{couponId}")
    fun getCouponDetails(
        @Path("banner") banner: String,
        @Path("couponId") couponId: String,
        @Query("inclusions") inclusions: List<CouponInclusion>
    ): Call<Coupon, DetailErrorResponse>

    @GET("digitalcoupons/v1/{banner}/card/coupons")
    fun getMyCoupons(
        @Path("banner") banner: String,
        @Query("division") division: String,
        @Query("store") store: String,
        @Query("inclusions") inclusions: List<CouponInclusion>
    ): Call<CouponProgram, DetailErrorResponse>

    /**
     * Shares its path with deleteCoupon, so only the HTTP method tells clipping from unclipping.
     * Neither call returns a body.
     */
    @POST("digitalcoupons/v1/{banner}/card/coupons/{couponId}")
    fun addCoupon(@Path("banner") banner: String, @Path("couponId") couponId: String): Call<Unit, DetailErrorResponse>

    @DELETE("digitalcoupons/v1/{banner}/card/coupons/{couponId}")
    fun deleteCoupon(@Path("banner") banner: String, @Path("couponId") couponId: String): Call<Unit, DetailErrorResponse>
}
