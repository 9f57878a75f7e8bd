package com.taltelin.mobile.commons.service

/**
 * Product services answer with the parts of a product their request's inclusions name: these adapters always ask
 * for the ones the app shows.
 */
open class BaseInclusionsAdapter {

    fun getAppendedInclusions(inclusions: List<String>?): List<String> =
        (inclusions.orEmpty() + DEFAULT_INCLUSIONS).distinct()

    companion object {
        val DEFAULT_INCLUSIONS = listOf("images", "price")
    }
}
