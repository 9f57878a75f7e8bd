package com.taltelin.mobile.itemcache.domain

/**
 * A recommended-products request that failed, with the sanitized path and status for the logs.
 */
class RecommendedProductsException(
    message: String,
    val logPath: String,
    val statusCode: Int
) : Exception(message)
