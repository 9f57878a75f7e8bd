package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

/**
 * Whether the item was added from a search, and which kind.
 */
sealed class AddToListSearch {
    data class IsFromSearch(val addToListSearchType: AddToListSearchType) : AddToListSearch()
    data object IsNotFromSearch : AddToListSearch()
}
