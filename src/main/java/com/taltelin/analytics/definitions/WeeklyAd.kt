package com.taltelin.analytics.definitions

/**
 * The weekly ad an item came from, by its circular id.
 */
data class WeeklyAd(val circularId: String)
