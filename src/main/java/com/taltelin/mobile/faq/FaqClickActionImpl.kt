/*
 * Opens the coupon screen or the purchase-history screen for FAQ actions. Each intent is built,
 * then passed to one helper that sets its flags and starts it from the injected context.
 */
package com.taltelin.mobile.faq

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.menu.faq.launcher.FAQClickAction
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import javax.inject.Inject

/**
 * FAQ click actions.
 */
class FaqClickActionImpl @Inject constructor(
    private val context: Context,
    private val purchaseHistoryEntryPoint: PurchaseHistoryEntryPoint
) : FAQClickAction {

    override fun openCouponActivity() {
        val couponActivityIntent = CouponActivity.build(context)
        launchActivity(couponActivityIntent)
    }

    override fun openPurchaseHistoryActivity() {
        val purchaseHistoryIntent = purchaseHistoryEntryPoint.intentForPurchaseHistory(context)
        launchActivity(purchaseHistoryIntent)
    }

    private fun launchActivity(intent: Intent) {
        // Plain assignment replaces any flags the intent builder set; NEW_TASK lets a non-Activity
        // context start the screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
