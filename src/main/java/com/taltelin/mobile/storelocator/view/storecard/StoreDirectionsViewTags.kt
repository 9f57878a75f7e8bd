/*
 * Test tag strings that the directions view applies for UI tests.
 */
package com.taltelin.mobile.storelocator.view.storecard

object StoreDirectionsViewTags {
    const val DISTANCE = "Distance"
    const val DIRECTIONS_LINK = "Directions"
}
