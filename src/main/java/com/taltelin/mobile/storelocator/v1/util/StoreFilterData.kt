package com.taltelin.mobile.storelocator.v1.util

import javax.inject.Inject

/**
 * The store finder's filter selections; the V1 finder offers none yet, so every store is shown.
 */
class StoreFilterData @Inject constructor()
