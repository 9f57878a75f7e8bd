package com.taltelin.mobile.optup.navigation

import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import javax.inject.Inject

/**
 * Where OptUP (nutrition scores of purchases) leads: purchase history. OptUP's screens are not part of the first
 * commit.
 */
class OptUPNavigationHelperImpl @Inject constructor(
    val purchaseHistoryEntryPoint: PurchaseHistoryEntryPoint
)
