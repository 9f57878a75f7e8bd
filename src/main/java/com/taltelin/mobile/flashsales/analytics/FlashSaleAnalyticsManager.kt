/*
 * Records flash-sale add-to-cart telemetry by wrapping the product, active modality, quantity and
 * list position in a FlashSaleEvent that is passed to the injected Telemeter.
 */
package com.taltelin.mobile.flashsales.analytics

import com.taltelin.mobile.flashsales.viewmodel.FlashSaleProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

class FlashSaleAnalyticsManager @Inject constructor(
    private val telemeter: Telemeter
) {

    /**
     * Fires the "Add To Cart" analytics for the given product cart modality and quantity
     */
    fun fireAddToCartAnalytics(
        modalityType: ModalityType,
        product: FlashSaleProduct,
        qty: Int,
        position: Int,
    ) {
        // The index is shifted up by one before recording, so a position of 0 is sent as itemIndex
        // 1; qty is passed through unchanged as quantityDelta.
        telemeter.record(
            FlashSaleEvent.AddToFlashSaleEvent(
                itemIndex = position + 1,
                activeModalityType = modalityType,
                product = product,
                quantityDelta = qty
            )
        )
    }
}
