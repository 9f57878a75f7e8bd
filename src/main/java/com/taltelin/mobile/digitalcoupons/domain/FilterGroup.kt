package com.taltelin.mobile.digitalcoupons.domain

/** A group of coupon filters, e.g. the ways to shop. */
data class FilterGroup(
    val id: String = "",
    val title: String = "",
    val subGroups: MutableList<FilterSubGroup> = mutableListOf(),
    val isExpanded: Boolean = false
)

/** One filter of a group; a coupon whose filterGroups hold its [id] is listed under it. */
data class FilterSubGroup(
    val id: String = "",
    val displayName: String = "",
    val couponCount: Int? = null,
    val isSelected: Boolean = false
)
