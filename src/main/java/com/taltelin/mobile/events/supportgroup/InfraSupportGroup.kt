package com.taltelin.mobile.events.supportgroup

/** The team that supports a screen; screens with no owner report [None]. */
sealed class InfraSupportGroup {
    object None : InfraSupportGroup()
    object Core : InfraSupportGroup()
}
