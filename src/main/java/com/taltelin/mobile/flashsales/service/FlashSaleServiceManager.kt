package com.taltelin.mobile.flashsales.service

/**
 * A class which retrieves flash sales from the flash sales endpoint.
 */
interface FlashSaleServiceManager {

    /**
     * Retrieve the flash sales for the given list of GTIN13s.
     * @param divisionId the ID of the division the user is shopping from.
     * @param gtin13sInCart the products in the user's cart that the division is shopping from.
     * @return the flash sales in the cart, or an error state on failure.
     */
    fun getProducts(divisionId: String, gtin13sInCart: List<String>): FlashSaleServiceResult
}
