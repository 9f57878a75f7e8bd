package com.taltelin.mobile.storelocator.view.storecard

/**
 * Test tags used by the store list item card.
 */
object ListViewStoreCardTags {
    /**
     * UI tests find the row by this string, so renaming it breaks them.
     */
    const val LIST_ROW = "StoreListViewCard"
}
