/*
 * Gives the delivery scheduling steps the flash-sale items for delivery. Of the constructor
 * arguments only flashSaleBasket is kept; the others are taken from injection and not stored, so
 * the basket is the class's only state.
 */
package com.taltelin.mobile.checkout.ui.schedule.deliveryquotes

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.ui.schedule.AdditionalDeliveryLiveData
import com.taltelin.mobile.checkout.ui.schedule.analytics.SchedulingAnalyticsManager
import com.taltelin.mobile.checkout.utils.QuoteItemHelper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.flashsales.domain.FlashSaleBasket
import com.taltelin.mobile.flashsales.viewmodel.FlashSaleProduct
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject

/**
 * The extra scheduling steps of delivery, which carry the flash-sale items into the order.
 */
class DeliveryAdditionalSchedulingStepsViewModel @Inject constructor(
    clickListCheckout: ClickListCheckout,
    schedulingAnalyticsManager: SchedulingAnalyticsManager,
    configurationComponent: ConfigurationComponent,
    quoteItemHelper: QuoteItemHelper,
    additionalDeliveryLiveData: AdditionalDeliveryLiveData,
    banner: TaltelinBanner,
    private val flashSaleBasket: FlashSaleBasket
) : ViewModel() {

    /**
     * A getter, not a stored list: each read asks the basket again for the DELIVERY items, so it
     * reflects changes made to the basket after the view model was built.
     */
    val flashSaleItems: List<FlashSaleProduct>
        get() = flashSaleBasket.getFlashSaleItems(ModalityType.DELIVERY)
}
