package com.taltelin.mobile.checkout.domain

import com.taltelin.mobile.checkout_service.model.StoreOption
import com.taltelin.mobile.checkout_service.model.TimeSlot
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The pickup chosen in checkout: the store, the time, and the promise that holds it.
 */
@Singleton
class ClickListCheckout @Inject constructor() {
    var store: StoreOption? = null
    var slot: TimeSlot? = null
    var promiseId: String? = null
}
