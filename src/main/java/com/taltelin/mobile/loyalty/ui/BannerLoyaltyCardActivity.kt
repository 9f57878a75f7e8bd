package com.taltelin.mobile.loyalty.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The banner's loyalty card. Its screen is not part of the first commit; the activity stays as
 * small as a startable one.
 */
class BannerLoyaltyCardActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_LOYALTY_CARD_NUMBER = "loyaltyCardNumber"

        /** The card of the given number. */
        fun buildIntent(context: Context, loyaltyCardNumber: String): Intent =
            Intent(context, BannerLoyaltyCardActivity::class.java).putExtra(EXTRA_LOYALTY_CARD_NUMBER, loyaltyCardNumber)

        @Suppress("UNUSED_PARAMETER")
        fun buildDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, BannerLoyaltyCardActivity::class.java)
    }
}
