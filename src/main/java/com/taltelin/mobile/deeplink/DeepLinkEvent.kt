package com.taltelin.mobile.deeplink

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/** A step of a deep link's dispatch, told by [source] (class::method), about [uri] when given. */
class DeepLinkEvent(
    val source: String,
    val message: String,
    val uri: String? = null
) : Event {
    override val description: String = "$source: $message" + (uri?.let { " ($it)" } ?: "")
    override val facets: List<Facet> = emptyList()
}
