package com.taltelin.mobile.customer.profile.model

/** A customer's profile as the profile service gives it. */
data class ExpandedCustomerProfileEntity(
    val firstName: String? = null,
    val lastName: String? = null,
    val emailAddress: String? = null,
    val loyaltyCardNumber: String? = null
)
