package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

/**
 * Whether the item was added from a weekly ad.
 */
sealed class AddToListWeeklyAd {
    data object IsNotFromWeeklyAd : AddToListWeeklyAd()

    data class IsFromWeeklyAd(val circularId: String) : AddToListWeeklyAd()
}
