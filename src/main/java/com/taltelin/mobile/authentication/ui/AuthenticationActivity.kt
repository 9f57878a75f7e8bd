package com.taltelin.mobile.authentication.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName

/**
 * Signing in from a page of the app. Signing in is a service the app does not hold (see
 * TaltelinUserManagerComponent): the activity stays as small as a startable one.
 */
class AuthenticationActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_EMAIL = "email"
        const val EXTRA_COMPONENT_NAME = "componentName"
        const val EXTRA_PAGE_NAME = "pageName"

        /** [email] fills the sign-in form when given. */
        fun buildIntent(context: Context, email: String?, componentName: ComponentName, pageName: AnalyticsPageName): Intent =
            Intent(context, AuthenticationActivity::class.java)
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_COMPONENT_NAME, componentName.value)
                .putExtra(EXTRA_PAGE_NAME, pageName.value)
    }
}
