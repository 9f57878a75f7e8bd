/*
 * Turns carousel actions into Intents by handing each one to a collaborator. Purchase details go
 * through PurchaseHistoryEntryPoint. Modify goes to ModifyOrderActivity. Check-in and on-my-way
 * first map PurchaseDetails through ArrivalsMapper and then ask ArrivalsNavigator for the Intent.
 * The class keeps no state of its own, and every method only returns an Intent, leaving the caller
 * to start it.
 */
package com.taltelin.mobile.purchasehistory.carousel.wiring

import android.content.Context
import android.content.Intent

import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.carousel.view.PurchaseHistoryCarouselNavHelper
import com.taltelin.mobile.purchasehistory.mappers.ArrivalsMapper
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails

import javax.inject.Inject

class PurchaseHistoryCarouselNavHelperImpl @Inject constructor(
    private val arrivalsNavigator: ArrivalsNavigator,
    private val purchaseHistoryEntryPoint: PurchaseHistoryEntryPoint,
    private val arrivalsMapper: ArrivalsMapper,
) : PurchaseHistoryCarouselNavHelper {

    override fun intentForPurchaseDetails(context: Context, summary: OrderSummary): Intent {
        // Passing HomeWidget tags analytics for details opened from this carousel, unlike the
        // OrderHistory scope used by MyPurchasesNavHelperImpl.
        return purchaseHistoryEntryPoint.intentForPurchaseDetails(
            context,
            summary,
            PurchaseDetailsAnalyticScope.HomeWidget
        )
    }

    override fun intentForModify(context: Context, details: PurchaseDetails): Intent {
        return ModifyOrderActivity.buildIntent(context, details)
    }

    override fun intentForCheckIn(context: Context, details: PurchaseDetails): Intent {
        // The details are mapped to the arrivals model on every call, so any mapper failure
        // surfaces here.
        return arrivalsNavigator.intentForCheckIn(context, arrivalsMapper.fromDetailsToCheckIn(details))
    }

    override fun intentForOnMyWay(context: Context, details: PurchaseDetails): Intent {
        return arrivalsNavigator.intentForOnMyWay(context, arrivalsMapper.fromDetailsToOnMyWay(details))
    }
}
