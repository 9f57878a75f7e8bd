package com.taltelin.telemetry.facet

/**
 * Marks an event as a failure, with what went wrong.
 */
data class Failure(val description: String) : Facet
