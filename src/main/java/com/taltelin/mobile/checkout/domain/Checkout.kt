package com.taltelin.mobile.checkout.domain

import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The checkout under way: the modality it is for.
 */
@Singleton
class Checkout @Inject constructor() {
    var modalityType: ModalityType = ModalityType.PICKUP
}
