package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

/**
 * Whether the item was added from a filtered list.
 */
sealed class AddToListFilter {
    data object IsNotFromFilter : AddToListFilter()
}
