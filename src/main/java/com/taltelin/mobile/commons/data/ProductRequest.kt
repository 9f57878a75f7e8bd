package com.taltelin.mobile.commons.data

/**
 * The products to look up for one store of a banner, with the extra details ([inclusions]) to
 * include.
 */
data class ProductRequest(
    val upcs: List<String>,
    val division: String,
    val store: String,
    val banner: String,
    val inclusions: List<String>?,
    val includeUnverifiedItems: Boolean
)
