package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

/**
 * Whether a navigation leaves the app, and for which address.
 */
sealed class StartNavigateExitApp {
    data class IsLeavingApp(val url: String) : StartNavigateExitApp()
    data object IsNotLeavingApp : StartNavigateExitApp()
}
