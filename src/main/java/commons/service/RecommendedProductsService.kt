/*
 * Declares the Retrofit endpoint that fetches the recommended products for a banner, answering
 * with the app's own Call type.
 */
package commons.service

import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.DetailErrorResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The banner's recommended products.
 */
interface RecommendedProductsService {

    /**
     * Retrofit sends the inclusions list as one inclusions query parameter for each element.
     */
    @GET("recommendations/v3/products")
    fun recommendedProductsV3(
        @Query("banner") banner: String,
        @Query("inclusions") inclusions: List<String>
    ): Call<ProductJsonWrapper, DetailErrorResponse>
}
