package com.taltelin.mobile.myaccount.analytics

/** The sections of My Account whose preferences the customer can update. */
enum class MyAccountSection(val value: String) {
    NAME("name")
}
