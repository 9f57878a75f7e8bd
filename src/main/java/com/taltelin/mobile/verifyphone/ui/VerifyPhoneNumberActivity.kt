package com.taltelin.mobile.verifyphone.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Verifies the customer's phone number. Its screen is not part of the first commit; the activity
 * stays as small as a startable one.
 */
class VerifyPhoneNumberActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_LAUNCHED_FROM = "launchedFrom"

        fun buildIntent(context: Context, launchedFrom: LaunchedFrom): Intent =
            Intent(context, VerifyPhoneNumberActivity::class.java).putExtra(EXTRA_LAUNCHED_FROM, launchedFrom.name)

        /** The screen the verification was started from. */
        enum class LaunchedFrom { MY_ACCOUNT }
    }
}
