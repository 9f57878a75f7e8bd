package com.taltelin.mobile.purchasehistory.view

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import javax.inject.Inject

/**
 * Creates the intents that open the Purchase History, Purchase Details
 * and Recent Items views.
 */
class PurchaseHistoryEntryPointImpl @Inject constructor() : PurchaseHistoryEntryPoint {

    /**
     * @param context the from context that Purchase History is being invoked.
     * @return an intent which will transition to the purchase history page.
     */
    override fun intentForPurchaseHistory(context: Context): Intent =
        PurchaseHistoryActivity.buildIntent(context)

    /**
     * @param context The hosting context.
     * @param summary The purchase order summary.
     * @param analyticsData The data used during analytics generation.
     * @return an intent that will transition to the purchase details page.
     */
    override fun intentForPurchaseDetails(
        context: Context,
        summary: OrderSummary,
        analyticsData: PurchaseDetailsAnalyticScope?
    ): Intent =
        PurchaseHistoryActivity.buildIntent(context)
            .putExtra(PurchaseHistoryActivity.ORDER_SUMMARY_EXTRA, summary)
            .putExtra(PurchaseHistoryActivity.ANALYTICS_DATA_EXTRA, analyticsData)

    /**
     * Builds the same intent as intentForPurchaseHistory plus a RECENT_ITEMS_SELECTED flag set to
     * true, which sets this launch apart from a plain purchase history launch. Unlike
     * intentForPurchaseDetails, no order summary is attached. analyticsData is passed through as
     * given, including null.
     */
    override fun intentForRecentItems(context: Context, analyticsData: PurchaseDetailsAnalyticScope?): Intent =
        PurchaseHistoryActivity.buildIntent(context)
            .putExtra(PurchaseHistoryActivity.RECENT_ITEMS_SELECTED, true)
            .putExtra(PurchaseHistoryActivity.ANALYTICS_DATA_EXTRA, analyticsData)
}
