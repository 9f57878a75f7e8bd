package com.taltelin.mobile

/** The banner's feature toggles, which the backend's bootstrap turns on (see ConfigurationComponent). */
object FeatureSet {

    enum class FeatureToggle {
        FEATURE_TOGGLE_PHARMACY_DELIVERY,
        FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION
    }
}
