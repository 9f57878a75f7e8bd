package com.taltelin.mobile.cart.ui.tabs

import com.taltelin.mobile.modality.ModalityType

/** The cart's tabs, one for each way the cart's items can be fulfilled. */
enum class CartTabType(val modality: ModalityType) {
    PICKUP(ModalityType.PICKUP),
    DELIVERY(ModalityType.DELIVERY),
    SHIP(ModalityType.SHIP)
}
