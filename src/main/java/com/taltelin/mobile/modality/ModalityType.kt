package com.taltelin.mobile.modality

/** The ways to shop. [aLayerSerializedName] is the name the API layer's services use. */
enum class ModalityType(val displayName: String, val aLayerSerializedName: String) {
    PICKUP("Pickup", "PICKUP"),
    DELIVERY("Delivery", "DELIVERY"),
    SHIP("Ship", "SHIP"),
    IN_STORE("In Store", "IN_STORE");

    /** The fulfillment type of a cart item bought this way. */
    fun getCartFulfillmentType(): String = aLayerSerializedName
}
