package com.taltelin.mobile.itemcache.service

import com.taltelin.mobile.modality.LAFChangedAction
import javax.inject.Inject

/**
 * Refreshes the item caches when the shopper's location and fulfillment change. The caches are not part of the
 * first commit.
 */
class ItemCacheRefreshAction @Inject constructor() : LAFChangedAction
