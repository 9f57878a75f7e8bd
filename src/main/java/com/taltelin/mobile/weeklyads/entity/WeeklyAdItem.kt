package com.taltelin.mobile.weeklyads.entity

/** An item of a weekly-ad circular: the product it offers and the circular it is in. */
data class WeeklyAdItem(
    val id: String,
    val circularId: String,
    val upc: String,
    val title: String
)
