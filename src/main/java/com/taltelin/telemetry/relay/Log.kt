package com.taltelin.telemetry.relay

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure
import com.taltelin.telemetry.facet.Significance

/**
 * An error logged through the telemeter, as Log.e logs one: a tag, a message and the throwable
 * if there is one.
 */
class LogEvent(val tag: String, val message: String, val throwable: Throwable? = null) : Event {
    override val description: String = "$tag: $message"
    override val facets: List<Facet> = listOf(Significance.INTERNAL_ERROR, Failure(message))
}

fun Telemeter.e(tag: String, message: String, throwable: Throwable? = null) =
    record(LogEvent(tag, message, throwable))

@JvmName("error")
fun e(telemeter: Telemeter, tag: String, message: String, throwable: Throwable? = null) =
    telemeter.e(tag, message, throwable)
