/*
 * Fetches recommended products for one UPC with the fetcher from the app's component, under
 * different modality and state selections. Each test selects first because the selection decides
 * the path: WI takes the start-my-cart service and OH takes the v3 recommendations. An error
 * status on either path throws RecommendedProductsException carrying the status.
 */
package com.taltelin.mobile.itemcache

import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.commons.domains.MonetizationDetails
import com.taltelin.mobile.itemcache.domain.RecommendedProductsException
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recommended products' fetcher as the app's component builds it, on the adapter's two paths. */
@RunWith(RobolectricTestRunner::class)
class RecommendedProductsTest {

    private val component = ApplicationProvider.getApplicationContext<TaltelinApplication>().component
    private val fetcher = component.recommendedProductsFetcher()

    @Before
    fun startBackend() = Backend.start()

    /**
     * Every test asks for the same banner and the same single UPC.
     */
    private fun products() = fetcher.getProductsForUpcs("metromarket", listOf("0001111041700"))

    @Test
    fun aContentMarketInTheToggleTakesStartMyCartInItsOrderTaggedWithoutUnknownProducts() {
        component.lafSelectors().select(ModalityType.PICKUP, "WI")
        component.userManager().signIn("c-1001")
        val products = products()
        // Start-my-cart keeps its own order and drops products it cannot find; each product is
        // tagged, and only the sponsored one carries monetization details.
        assertEquals(listOf("0001111085211", "0004900000044"), products.map { it.upc })
        assertEquals(listOf("Buy again", "Sponsored"), products.map { it.pznTag })
        assertNull(products[0].monetizationDetails)
        assertEquals(MonetizationDetails("payload", "imp-4411"), products[1].monetizationDetails)
    }

    @Test
    fun anotherContentMarketTakesTheV3RecommendationsWithTheirImages() {
        component.lafSelectors().select(ModalityType.PICKUP, "OH")
        val products = products()
        assertEquals(listOf("0001111091620", "0001111041700", "0001111060903"), products.map { it.upc })
        // The v3 products come with their images.
        assertEquals("front", products[0].images!!.single().perspective)
    }

    @Test
    fun anErrorStatusOnEitherPathThrowsWithItsStatusAndPath() {
        component.lafSelectors().select(ModalityType.PICKUP, "IL")
        val signedOut = assertThrows(RecommendedProductsException::class.java) { products() }
        // Signed out, the start-my-cart path answers 401 and the exception names that path.
        assertEquals(401, signedOut.statusCode)
        assertEquals("/startmycart/v1/products", signedOut.logPath)
        // With no state selected, an unknown banner gets 404 and the service's message; its path
        // is not checked.
        component.lafSelectors().select(ModalityType.PICKUP, null)
        val unknownBanner = assertThrows(RecommendedProductsException::class.java) {
            fetcher.getProductsForUpcs("otherbanner", listOf("0001111041700"))
        }
        assertEquals(404, unknownBanner.statusCode)
        assertEquals("No recommendations for otherbanner", unknownBanner.message)
    }
}
