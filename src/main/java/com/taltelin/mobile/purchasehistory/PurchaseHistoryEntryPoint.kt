package com.taltelin.mobile.purchasehistory

import android.content.Context
import android.content.Intent

import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.model.OrderSummary

/**
 * Callers that omit analyticsData pass null; implementations inherit these defaults and cannot
 * redeclare them.
 */
interface PurchaseHistoryEntryPoint {

    /**
     * Presents the Purchase Details screen
     */
    fun intentForPurchaseDetails(
        context: Context,
        summary: OrderSummary,
        analyticsData: PurchaseDetailsAnalyticScope? = null,
    ): Intent

    /**
     * Presents the Purchase History screen
     */
    fun intentForPurchaseHistory(context: Context): Intent

    /**
     * Presents the Recent Items screen
     */
    fun intentForRecentItems(
        context: Context,
        analyticsData: PurchaseDetailsAnalyticScope? = null,
    ): Intent
}
