/*
 * Supplies a canned flash-sale response through the FlashSaleServiceManager interface, so callers
 * can exercise flash-sale handling without a server. Each call to getProducts builds the same
 * twenty-entry list and wraps it in FlashSaleServiceResult.Success, so it never yields
 * NetworkError or Failure.
 */
package com.taltelin.mobile.flashsales.service

import com.taltelin.mobile.flashsales.domain.FlashSale
import com.taltelin.mobile.flashsales.domain.FlashSaleResponse
import javax.inject.Inject

/**
 * A class to provide fake responses for [FlashSaleServiceManager.getProducts].
 */
class FakeFlashSaleServiceManagerImpl @Inject constructor(
    private val flashSaleApi: FlashSaleApi
) : FlashSaleServiceManager {

    /**
     * Both arguments are ignored. An empty cart, or a cart with none of these UPCs, still gets all
     * twenty sales back, because nothing compares gtin13sInCart with the upc values.
     */
    override fun getProducts(divisionId: String, gtin13sInCart: List<String>): FlashSaleServiceResult {
        // The list is rebuilt on each call. Several entries share one offerId, so an offer ID
        // alone does not pick out a product. One 20 percent offer covers a single UPC, and two 40
        // percent offers cover six and thirteen UPCs. Every entry caps quantity at 10.
        val fakeFlashSales = listOf(
            FlashSale(upc = "0001111041700", offerId = "9d927839-99cd-4305-a617-d550684675b4", percentOff = 20.0, maxQuantity = 10),
            FlashSale(upc = "0001111091620", offerId = "d920f68c-d0e5-4dd7-8a1e-968b90d610ab", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0001111040101", offerId = "d920f68c-d0e5-4dd7-8a1e-968b90d610ab", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0001111083805", offerId = "d920f68c-d0e5-4dd7-8a1e-968b90d610ab", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0001111091116", offerId = "d920f68c-d0e5-4dd7-8a1e-968b90d610ab", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0007343500004", offerId = "d920f68c-d0e5-4dd7-8a1e-968b90d610ab", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0004900000044", offerId = "d920f68c-d0e5-4dd7-8a1e-968b90d610ab", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0003400029005", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0007007456369", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0004139005004", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0007007453819", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0007007458050", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0007007458053", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0007007458056", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0007007458059", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0007007458062", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0007007462485", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0007007462487", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0007007463344", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
            FlashSale(upc = "0007007464114", offerId = "fef8cfe2-b7d4-4474-84fd-46eb699cd790", percentOff = 40.0, maxQuantity = 10),
        )

        // Wrapping the list in Success gives callers the same shape that a successful call through
        // FlashSaleServiceManagerImpl produces, so downstream code branches on the sealed result
        // the same way.
        return FlashSaleServiceResult.Success(
            FlashSaleResponse(
                flashSaleItems = fakeFlashSales
            )
        )
    }
}
