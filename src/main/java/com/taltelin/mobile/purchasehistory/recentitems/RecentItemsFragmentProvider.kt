package com.taltelin.mobile.purchasehistory.recentitems

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * Provides the page of the recent items tab.
 */
class RecentItemsFragmentProvider @Inject constructor() {

    fun provide(): Fragment = RecentItemsFragment()
}
