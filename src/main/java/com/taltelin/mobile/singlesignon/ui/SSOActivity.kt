package com.taltelin.mobile.singlesignon.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Single sign-on for another app, which returns to its URL. Sign-in is a service the app does not
 * hold; the activity stays as small as a startable one.
 */
class SSOActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_APP_ID = "appId"
        const val EXTRA_RETURN_URL = "returnUrl"

        /** banner://sso/?appId={appId}&returnUrl={returnUrl} */
        @Suppress("UNUSED_PARAMETER")
        fun buildDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, SSOActivity::class.java)
            .putExtra(EXTRA_APP_ID, parameterValues[EXTRA_APP_ID])
            .putExtra(EXTRA_RETURN_URL, parameterValues[EXTRA_RETURN_URL])
    }
}
