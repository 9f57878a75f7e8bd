package com.taltelin.mobile.authentication.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName

/**
 * The sign-in screen, which returns to the activity that asked for it. Signing in is a service the
 * app does not hold (see TaltelinUserManagerComponent): the activity stays as small as a startable
 * one.
 */
class UnauthenticatedFragmentActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_INSTRUCTIONS = "instructions"
        const val EXTRA_ACTION_BAR_DESCRIPTION = "actionBarDescription"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_RETURN_ACTIVITY = "returnActivity"
        const val EXTRA_COMPONENT_NAME = "componentName"
        const val EXTRA_PAGE_NAME = "pageName"

        @Suppress("LongParameterList")
        fun buildUnauthenticatedFragmentActivity(
            context: Context,
            instructionsResId: Int,
            actionBarDescription: Int,
            source: String,
            returnActivity: Class<out Activity>,
            componentName: ComponentName,
            pageName: AnalyticsPageName
        ): Intent = Intent(context, UnauthenticatedFragmentActivity::class.java)
            .putExtra(EXTRA_INSTRUCTIONS, instructionsResId)
            .putExtra(EXTRA_ACTION_BAR_DESCRIPTION, actionBarDescription)
            .putExtra(EXTRA_SOURCE, source)
            .putExtra(EXTRA_RETURN_ACTIVITY, returnActivity.name)
            .putExtra(EXTRA_COMPONENT_NAME, componentName.value)
            .putExtra(EXTRA_PAGE_NAME, pageName.value)
    }
}
