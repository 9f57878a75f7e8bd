package com.taltelin.mobile.circular.view

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * One item of a weekly ad. Its screen is not part of the first commit; the activity stays as small
 * as a startable one.
 */
class WeeklyAdItemDetailsActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_WEEKLY_AD_ID = "paramWeeklyAdId"
        const val EXTRA_ITEM_ID = "paramItemId"

        /** banner://circulars/circular/{paramWeeklyAdId}/item/{paramItemId} */
        @Suppress("UNUSED_PARAMETER")
        fun buildCircularItemDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, WeeklyAdItemDetailsActivity::class.java)
            .putExtra(EXTRA_WEEKLY_AD_ID, parameterValues[EXTRA_WEEKLY_AD_ID])
            .putExtra(EXTRA_ITEM_ID, parameterValues[EXTRA_ITEM_ID])
    }
}
