/*
 * Gives the carousel one intent per action, so the carousel never builds them itself; the details
 * intent takes the list's summary, while modify, check-in and on my way take the loaded details.
 */
package com.taltelin.mobile.purchasehistory.carousel.view

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails

/**
 * What the home screen's purchase history carousel opens for an order.
 */
interface PurchaseHistoryCarouselNavHelper {

    fun intentForPurchaseDetails(context: Context, summary: OrderSummary): Intent

    fun intentForModify(context: Context, details: PurchaseDetails): Intent

    fun intentForCheckIn(context: Context, details: PurchaseDetails): Intent

    fun intentForOnMyWay(context: Context, details: PurchaseDetails): Intent
}
