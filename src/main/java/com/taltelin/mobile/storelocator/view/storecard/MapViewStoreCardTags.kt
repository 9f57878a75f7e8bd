/*
 * Holds the test tag that UI tests use to find the map store card.
 */
package com.taltelin.mobile.storelocator.view.storecard

object MapViewStoreCardTags {
    const val MAP_CARD = "MapViewStoreCard"
}
