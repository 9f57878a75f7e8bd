/*
 * Turns My Purchases list actions into navigation. It uses the same delegation as the carousel
 * helper: the entry point handles details, ModifyOrderActivity handles modify, and ArrivalsMapper
 * plus ArrivalsNavigator handle check-in and on-my-way. It also has one method that launches a
 * deep link directly through DeepLinkLaunchHandler. The intent methods only return an Intent for
 * the caller to start, while the deep-link method returns nothing and performs the navigation
 * itself.
 */
package com.taltelin.mobile.purchasehistory.mypurchases.wiring

import android.content.Context
import android.content.Intent

import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator
import com.taltelin.mobile.deeplink.DeepLinkLaunchHandler
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity
import com.taltelin.mobile.mypurchases.list.view.MyPurchasesNavHelper
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.mappers.ArrivalsMapper
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails

import javax.inject.Inject

class MyPurchasesNavHelperImpl @Inject constructor(
    private val arrivalsNavigator: ArrivalsNavigator,
    private val purchaseHistoryEntryPoint: PurchaseHistoryEntryPoint,
    private val arrivalsMapper: ArrivalsMapper,
    private val deepLinkLaunchHandler: DeepLinkLaunchHandler,
) : MyPurchasesNavHelper {

    override fun intentForPurchaseDetails(context: Context, summary: OrderSummary): Intent {
        // OrderHistory is the analytics scope for details opened from this list, distinguishing it
        // from the HomeWidget scope of the carousel helper.
        return purchaseHistoryEntryPoint.intentForPurchaseDetails(
            context,
            summary,
            PurchaseDetailsAnalyticScope.OrderHistory
        )
    }

    override fun intentForModify(context: Context, details: PurchaseDetails): Intent {
        return ModifyOrderActivity.buildIntent(context, details)
    }

    override fun intentForCheckIn(context: Context, details: PurchaseDetails): Intent {
        // The mapper builds the check-in model from the full details before the navigator is asked
        // for the Intent.
        return arrivalsNavigator.intentForCheckIn(context, arrivalsMapper.fromDetailsToCheckIn(details))
    }

    override fun intentForOnMyWay(context: Context, details: PurchaseDetails): Intent {
        return arrivalsNavigator.intentForOnMyWay(context, arrivalsMapper.fromDetailsToOnMyWay(details))
    }

    /**
     * Unlike the other methods, this one triggers navigation itself and hands the url to the
     * handler unchanged.
     */
    override fun launchEspotDeepLink(context: Context, url: String) {
        deepLinkLaunchHandler.launch(context, url)
    }
}
