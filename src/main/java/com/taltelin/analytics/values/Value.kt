package com.taltelin.analytics.values

/**
 * A fixed analytics value and the text that is sent for it.
 */
interface Value {
    val value: String
}
