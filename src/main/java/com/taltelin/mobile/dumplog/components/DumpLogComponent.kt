/*
 * Hands the interactor's log lines to a receiver synchronously, always wrapped as Lce.Content.
 */
package com.taltelin.mobile.dumplog.components

import com.taltelin.mobile.dumplog.interactor.DumpLogInteractor
import com.taltelin.mobile.util.Lce
import javax.inject.Inject

/** Collects the app's log for a support dump. */
class DumpLogComponent @Inject constructor(private val interactor: DumpLogInteractor) {

    fun getLogDumps(receiver: DumpLogInteractor.DumpLogReceiver) {
        // If getDumpLogs throws, the exception reaches the caller and the receiver is not called.
        receiver.update(Lce.Content(interactor.getDumpLogs()))
    }
}
