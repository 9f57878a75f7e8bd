package com.taltelin.telemetry.facet

import android.util.Log

/**
 * How much an event matters; the log relay writes it at [priority].
 */
enum class Significance(val priority: Int) : Facet {
    DEBUG(Log.DEBUG),
    INFORMATIONAL(Log.INFO),
    INTERNAL_ERROR(Log.ERROR)
}
