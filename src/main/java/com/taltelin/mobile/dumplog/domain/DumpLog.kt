package com.taltelin.mobile.dumplog.domain

/** One line of the app's log. */
data class DumpLog(val line: String)
