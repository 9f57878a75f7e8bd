/*
 * Turns quick-link taps into activity launches. Each click method builds an intent, either
 * directly or through the purchase history entry point, and passes it to launchActivity, which
 * starts it from the injected context.
 */
package com.taltelin.mobile.home.quicklinks

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.home.quicklinks.view.QuickLinksClickAction
import com.taltelin.mobile.krogerpay.TaltelinPayActivity
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity
import javax.inject.Inject

internal class QuickLinksClickActionImplementation @Inject constructor(
    private val context: Context,
    private val purchaseHistoryEntryPoint: PurchaseHistoryEntryPoint
) : QuickLinksClickAction {

    override fun taltelinPayClicked() {
        launchActivity(Intent(context, TaltelinPayActivity::class.java))
    }

    override fun purchaseHistoryClicked() {
        launchActivity(purchaseHistoryEntryPoint.intentForPurchaseHistory(context))
    }

    override fun fuelRewardsClicked() {
        launchActivity(Intent(context, LoyaltyRewardsActivity::class.java))
    }

    private fun launchActivity(intent: Intent) {
        // Starting an activity from a non-activity context requires this flag. Assigning it
        // replaces any flags the intent already had, including ones set by the entry point.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
