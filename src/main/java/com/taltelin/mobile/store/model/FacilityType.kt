package com.taltelin.mobile.store.model

/**
 * The kind of facility a store is: a regular store (A), a Walgreens (WG), or a BP or Shell fuel
 * station.
 */
enum class FacilityType {
    A,
    WG,
    BP,
    SHELL
}
