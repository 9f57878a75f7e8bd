package com.taltelin.mobile.pharmacy.home

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerActivity

/**
 * Intents for the pharmacy entries of the deep-link table. The pharmacy link opens the signed-in
 * user's prescriptions; a tracker link hands its data (the link's token) to the Rx tracker.
 */
object PharmacyDeepLinks {
    private const val DATA = "data"

    @Suppress("UNUSED_PARAMETER")
    fun buildIntentForDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent = RxTrackerActivity.buildIntent(context)

    /** https://www.banner.com/rx/tracker?{data}: the whole query string is the link's data. */
    @Suppress("UNUSED_PARAMETER")
    fun buildTrackerUniversalLinkIntent(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent = RxTrackerActivity.buildIntent(context, link = parameterValues[DATA].orEmpty())

    /** https://shortlink.example/rx/{data}: the last path segment is the link's data. */
    fun buildTrackerUniversalShortLinkIntent(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent = buildTrackerUniversalLinkIntent(context, identifier, parameterValues, sourceIntent)
}
