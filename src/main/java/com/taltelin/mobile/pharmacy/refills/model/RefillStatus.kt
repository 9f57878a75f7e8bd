package com.taltelin.mobile.pharmacy.refills.model

/**
 * Fill status of a refill as the pharmacy reports it.
 */
enum class RefillStatus {
    Ready, InProgress, Delivery, Unknown;

    companion object {
        /** Matches the status ignoring case and underscores; null or unknown gives [Unknown]. */
        fun getType(status: String?): RefillStatus =
            values().firstOrNull { it.name.equals(status?.replace("_", ""), ignoreCase = true) } ?: Unknown
    }
}
