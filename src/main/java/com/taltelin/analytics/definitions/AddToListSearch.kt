package com.taltelin.analytics.definitions

/**
 * The search an item was added to a list from: the term and its kind.
 */
data class AddToListSearch(val value: String, val type: SearchType) {

    enum class SearchType {
        Predictive
    }
}
