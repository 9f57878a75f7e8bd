package com.taltelin.mobile.commons.domains

/**
 * A sponsored product's impression, reported when it is shown.
 */
data class MonetizationDetails(val payload: String, val impressionId: String)
