/*
 * Runs FlashSaleServiceManagerImpl against the backend and passes its outcomes through
 * FlashSaleViewModel to see the carousel state each outcome produces. The two service instances
 * share the app's Retrofit setup and differ only in base URL: one reaches the backend started
 * before each test, the other an address expected to refuse connections, which yields
 * NetworkError. state builds a fresh view model for each call, waits for the fetch's job, then
 * drains the main looper before reading the state.
 */
package com.taltelin.mobile.flashsales

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.flashsales.analytics.FlashSaleAnalyticsManager
import com.taltelin.mobile.flashsales.dagger.FlashSaleModule
import com.taltelin.mobile.flashsales.domain.FlashSale
import com.taltelin.mobile.flashsales.domain.FlashSaleBasket
import com.taltelin.mobile.flashsales.domain.FlashSaleResponse
import com.taltelin.mobile.flashsales.service.FlashSaleServiceManagerImpl
import com.taltelin.mobile.flashsales.service.FlashSaleServiceResult
import com.taltelin.mobile.flashsales.viewmodel.FlashSaleViewModel
import com.taltelin.mobile.flashsales.viewmodel.FlashSaleViewModel.FlashSaleState
import com.taltelin.stubs.backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The real flash-sale service against the backend, and what the carousel's view model makes of each outcome. */
@RunWith(RobolectricTestRunner::class)
class FlashSaleServiceTest {

    private val app = ApplicationProvider.getApplicationContext<TaltelinApplication>()
    private val banner = TaltelinBanner(app)
    /**
     * Takes the base URL from the component's Retrofit, so requests reach the backend the tests
     * start.
     */
    private val service = service(app.component.retrofit().baseUrl().toString())
    private val offline = service("http://localhost:1/")

    @Before
    fun startBackend() = Backend.start()

    @Test
    fun theServicePostsTheDivisionAndGtinsAndReturnsEachOutcome() {
        // Three GTINs are posted and two sales come back, in a different order from the request;
        // 0001111060903 has no sale.
        assertEquals(
            FlashSaleServiceResult.Success(
                FlashSaleResponse(
                    listOf(
                        FlashSale("0001111041700", "9d927839-99cd-4305-a617-d550684675b4", 20.0, 10),
                        FlashSale("0004900000044", "fef8cfe2-b7d4-4474-84fd-46eb699cd790", 25.0, 6)
                    )
                )
            ),
            service.getProducts("701", listOf("0004900000044", "0001111041700", "0001111060903"))
        )
        // A failure carries the backend's error code, message, HTTP status and request path.
        assertEquals(
            FlashSaleServiceResult.Failure("UNKNOWN_DIVISION", "no flash sales for division 999", 404, "/offers/v1/flashSales"),
            service.getProducts("999", listOf("0001111041700"))
        )
        assertEquals(FlashSaleServiceResult.NetworkError, offline.getProducts("701", listOf("0001111041700")))
    }

    @Test
    fun theViewModelShowsOnlySalesOfKnownProductsAndNoListOtherwise() {
        // Only the GTIN with a sale of a known product is shown, at 40 percent off.
        val shown = state(service, "701", "0001111085211", "0001111060903") as FlashSaleState.ShowList
        assertEquals(listOf("0001111085211" to 40.0), shown.products.map { it.upc to it.percentOff })
        // No sales for the division, or none for a known product, gives EmptyList; a service
        // failure gives ApiError instead.
        assertEquals(FlashSaleState.EmptyList, state(service, "702", "0001111085211"))
        assertEquals(FlashSaleState.EmptyList, state(service, "701", "0009990000001"))
        assertEquals(FlashSaleState.ApiError, state(service, "999", "0001111085211"))
        assertEquals(FlashSaleState.NetworkError, state(offline, "701", "0001111085211"))
    }

    /**
     * newBuilder keeps the component's converters and client and swaps only the base URL.
     */
    private fun service(baseUrl: String) = FlashSaleServiceManagerImpl(
        FlashSaleModule().provideFlashSaleApi(app.component.retrofit().newBuilder().baseUrl(baseUrl).build()),
        banner
    )

    private fun state(service: FlashSaleServiceManagerImpl, division: String, vararg gtin13s: String): FlashSaleState? {
        val viewModel = FlashSaleViewModel(
            service,
            app.component.enrichedProductFetcher(),
            banner,
            FlashSaleBasket(),
            FlashSaleAnalyticsManager(app.component.telemeter())
        )
        // join waits for the fetch coroutine; idling the main looper then runs the posts that set
        // the state, which may still be null.
        runBlocking { viewModel.getFlashSales(division, gtin13s.toList()).join() }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.flashSaleUiState.value
    }
}
