package com.taltelin.telemetry.facet

/**
 * One aspect of an [com.taltelin.telemetry.Event] that the relays read: its significance, a
 * failure, the analytics data it carries.
 */
interface Facet
