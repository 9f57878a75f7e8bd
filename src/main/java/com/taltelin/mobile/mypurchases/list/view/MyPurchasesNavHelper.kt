package com.taltelin.mobile.mypurchases.list.view

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails

/**
 * What the my purchases list and an order's details open.
 */
interface MyPurchasesNavHelper {

    fun intentForPurchaseDetails(context: Context, summary: OrderSummary): Intent

    fun intentForModify(context: Context, details: PurchaseDetails): Intent

    fun intentForCheckIn(context: Context, details: PurchaseDetails): Intent

    fun intentForOnMyWay(context: Context, details: PurchaseDetails): Intent

    /** Opens the link of an espot shown on the list. */
    fun launchEspotDeepLink(context: Context, url: String)
}
