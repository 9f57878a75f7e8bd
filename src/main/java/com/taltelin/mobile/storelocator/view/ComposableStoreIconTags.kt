package com.taltelin.mobile.storelocator.view

/**
 * Test tag and banner keys used by the store icon.
 */
object ComposableStoreIconTags {
    const val STORE_ICON = "StoreIcon"
    /**
     * Compared with == to the raw banner string, so case must match exactly.
     */
    const val BP_BANNER = "bp"
    const val SHELL_BANNER = "shellcompany"
}
