package com.taltelin.mobile.dumplog.interactor

import com.taltelin.mobile.dumplog.domain.DumpLog
import com.taltelin.mobile.util.Lce
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.LogRelay
import javax.inject.Inject

/** Reads the app's own log: the lines its telemeter has written, oldest first. */
class DumpLogInteractor @Inject constructor(private val telemeter: Telemeter) {

    fun getDumpLogs(): List<DumpLog> = telemeter.relays
        .filterIsInstance<LogRelay>()
        .flatMap { it.recorded }
        .map { DumpLog("${it.event.description} ${it.facets}") }

    /** Gets the dump log once it is collected. */
    interface DumpLogReceiver {
        fun update(lce: Lce<List<DumpLog>>)
    }
}
