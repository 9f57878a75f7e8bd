package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

/**
 * The kind of search an item was added from, with its term.
 */
sealed class AddToListSearchType {
    /**
     * A predictive search; [suggestionIndex] is the suggestion's place when one was picked.
     */
    data class Predictive(val value: String, val suggestionIndex: Int?) : AddToListSearchType()
}
