package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

/**
 * The events that could affect the state of the flash sale.
 */
sealed class FlashSaleState {

    /**
     * Flash sale items should be removed
     */
    object Remove : FlashSaleState()

    /**
     * Flash sale items should be added
     */
    data class Add(val division: String, val gtin13s: ArrayList<String>) : FlashSaleState()
}
