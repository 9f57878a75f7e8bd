package com.taltelin.mobile.shoppinglist.navigator

import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Leads from the shopping list to other features. The shopping list is not part of the first commit.
 */
class ShoppingListOutwardNavigationRouter @Inject constructor(
    val telemeter: Telemeter,
    val purchaseHistoryEntryPoint: PurchaseHistoryEntryPoint
)
