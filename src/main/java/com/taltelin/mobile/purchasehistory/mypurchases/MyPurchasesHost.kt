package com.taltelin.mobile.purchasehistory.mypurchases

import com.google.android.material.tabs.TabLayout

/**
 * The activity that hosts the purchase history pages.
 */
interface MyPurchasesHost {

    /** The tabs of the pager, if the host shows them. */
    val tabLayout: TabLayout?

    /** Shows the host as it is for the lists: with its tabs. */
    fun setupForListScreen()
}
