/*
 * Builds navigation intents for the substitutions screens. One opens purchase details through the
 * purchase history entry point, tagged with the Substitutions analytics scope. The other two map
 * purchase details into arrivals check-in or on-my-way arguments before delegating to
 * ArrivalsNavigator. The class holds no state of its own: each call only builds an Intent, and the
 * caller decides whether to start it.
 */
package com.taltelin.mobile.substitutions.fragments

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.mappers.ArrivalsMapper
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import javax.inject.Inject

class SubstitutionsNavHelper @Inject constructor(
    private val purchaseHistoryEntryPoint: PurchaseHistoryEntryPoint,
    private val arrivalsNavigator: ArrivalsNavigator,
    private val arrivalsMapper: ArrivalsMapper
) {
    fun intentForPurchaseDetails(
        context: Context,
        summary: OrderSummary
    ): Intent {
        // The Substitutions scope tells the details screen which analytics scope to report under.
        return purchaseHistoryEntryPoint.intentForPurchaseDetails(
            context,
            summary,
            PurchaseDetailsAnalyticScope.Substitutions
        )
    }

    fun intentForCheckIn(context: Context, details: PurchaseDetails): Intent {
        return arrivalsNavigator.intentForCheckIn(context, arrivalsMapper.fromDetailsToCheckIn(details))
    }

    fun intentForOnMyWay(context: Context, details: PurchaseDetails): Intent {
        return arrivalsNavigator.intentForOnMyWay(context, arrivalsMapper.fromDetailsToOnMyWay(details))
    }
}
