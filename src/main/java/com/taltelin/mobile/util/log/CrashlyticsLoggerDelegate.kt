package com.taltelin.mobile.util.log

import android.util.Log
import javax.inject.Inject

/**
 * Logs the failures that the app recovers from, so that they can be told apart from crashes.
 */
class CrashlyticsLoggerDelegate @Inject constructor() {

    fun logException(source: String, throwable: Throwable) {
        Log.w(source, throwable.toString(), throwable)
    }
}
