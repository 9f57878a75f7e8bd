package com.taltelin.mobile.util

import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorInt

/**
 * Intents that leave the app for the phone's dialer or its maps app.
 */
object IntentUtil {

    /**
     * Dials [phoneNumber]; a device without telephony gets the number to view instead, so another
     * app (e.g. a calling app) may take it.
     */
    fun buildIntentForDialingPhoneNumber(hasTelephony: Boolean, phoneNumber: String): Intent =
        Intent(if (hasTelephony) Intent.ACTION_DIAL else Intent.ACTION_VIEW, Uri.parse("tel:$phoneNumber"))

    /**
     * Driving directions to the address, in the maps app or the browser, whose toolbar takes
     * [toolbarColor].
     */
    fun buildIntentForDrivingDirectionsToLocation(
        line1: String?,
        line2: String?,
        city: String?,
        state: String?,
        zip: String?,
        @ColorInt toolbarColor: Int
    ): Intent {
        val destination = listOf(line1, line2, city, state, zip).filterNot { it.isNullOrBlank() }.joinToString(", ")
        val uri = Uri.parse("https://www.google.com/maps/dir/").buildUpon()
            .appendQueryParameter("api", "1")
            .appendQueryParameter("destination", destination)
            .appendQueryParameter("travelmode", "driving")
            .build()
        return Intent(Intent.ACTION_VIEW, uri)
            .putExtra(EXTRA_TOOLBAR_COLOR, toolbarColor)
    }

    // The Custom Tabs extra for the toolbar colour.
    private const val EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR"
}
