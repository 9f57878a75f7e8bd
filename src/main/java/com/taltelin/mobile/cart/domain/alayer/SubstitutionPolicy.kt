package com.taltelin.mobile.cart.domain.alayer

/**
 * Whether the store may substitute an item that it cannot fill.
 */
enum class SubstitutionPolicy {
    NONE
}
