/*
 * Builds the intents that open TaltelinPayActivity from deep links. The three builders share one
 * parameter list, and the @Suppress covers the parameters each builder leaves unread. The plain
 * builder adds no extras. The analytics builder copies adobeDeepLinkId. The fuel pay builder
 * copies storeId and pumpId.
 */
package com.taltelin.mobile.krogerpay

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Taltelin Pay: paying in store, or at a fuel pump. Its screens are not part of the first commit;
 * the activity stays as small as a startable one.
 */
@Suppress("UNUSED_PARAMETER")
class TaltelinPayActivity : AppCompatActivity() {

    companion object {
        /**
         * These keys serve both as extra names and as the keys read from parameterValues. A
         * parameter name that differs, even in case, is not found, and its extra is put as null.
         */
        const val EXTRA_ADOBE_DEEP_LINK_ID = "adobeDeepLinkId"
        const val EXTRA_STORE_ID = "storeId"
        const val EXTRA_PUMP_ID = "pumpId"

        /**
         * Opens the activity with no extras; every argument except context goes unread.
         */
        fun buildIntentForTaltelinPayDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, TaltelinPayActivity::class.java)

        /** banner://krogerpay/krogerpay?a.deeplink.id={adobeDeepLinkId} */
        fun buildIntentForTaltelinPayAnalyticsDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, TaltelinPayActivity::class.java)
            .putExtra(EXTRA_ADOBE_DEEP_LINK_ID, parameterValues[EXTRA_ADOBE_DEEP_LINK_ID])

        /** banner://fuelpay/?storeid={storeId}&pumpid={pumpId} */
        fun buildIntentForFuelPayDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, TaltelinPayActivity::class.java)
            .putExtra(EXTRA_STORE_ID, parameterValues[EXTRA_STORE_ID])
            .putExtra(EXTRA_PUMP_ID, parameterValues[EXTRA_PUMP_ID])
    }
}
