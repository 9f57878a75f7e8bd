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
        @Suppress("UNUSED_PARAMETER")
        fun buildDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, BannerLoyaltyCardActivity::class.java)
    }
}
