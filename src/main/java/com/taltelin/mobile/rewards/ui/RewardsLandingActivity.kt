package com.taltelin.mobile.rewards.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The fuel points and rewards landing. Its screen is not part of the first commit; the activity
 * stays as small as a startable one.
 */
class RewardsLandingActivity : AppCompatActivity() {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun buildIntentForDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, RewardsLandingActivity::class.java)
    }
}
