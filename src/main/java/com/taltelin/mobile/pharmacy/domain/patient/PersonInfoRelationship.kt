package com.taltelin.mobile.pharmacy.domain.patient

/**
 * How a pharmacy patient is related to the account holder; [order] ranks them in lists, the
 * account holder first and an unknown relationship last.
 */
enum class PersonInfoRelationship(val order: Int) {
    Self(0),
    Spouse(1),
    Child(2),
    Dependent(3),
    Unknown(4)
}
