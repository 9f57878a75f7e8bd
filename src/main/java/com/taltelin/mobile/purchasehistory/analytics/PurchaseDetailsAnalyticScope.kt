package com.taltelin.mobile.purchasehistory.analytics

/**
 * Where purchase details were opened from, for their analytics.
 */
enum class PurchaseDetailsAnalyticScope {
    HomeWidget,
    OrderHistory,
    Substitutions
}
