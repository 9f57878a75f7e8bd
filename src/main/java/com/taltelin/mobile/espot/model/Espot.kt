package com.taltelin.mobile.espot.model

import com.taltelin.analytics.values.AppPageName

/**
 * A promotional banner (espot): its title and where it leads, an in-app [deepLink] path or a
 * [webLink].
 */
data class Espot(
    val id: String,
    val title: String,
    val deepLink: String? = null,
    val webLink: String? = null
)

/** Asks for the espots of a page's slot. */
data class ESpotRequest(val page: String, val slot: String)

/** The page whose espots are reported. */
data class ESpotAnalyticsScope(val pageName: AppPageName)
