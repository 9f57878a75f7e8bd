package com.taltelin.mobile.dumplog.domain

/** A dump log as support reads it: the app version, who sent it and the log lines. */
class DumpLogWrapper(
    private val versionName: String,
    private val dumpLogs: List<DumpLog>?,
    private val email: String,
    private val loyaltyCardNumber: String
) {
    override fun toString(): String = buildString {
        appendLine("App version: $versionName")
        appendLine("Email: $email")
        appendLine("Loyalty card: $loyaltyCardNumber")
        appendLine("Log:")
        dumpLogs.orEmpty().forEach { appendLine(it.line) }
    }
}
