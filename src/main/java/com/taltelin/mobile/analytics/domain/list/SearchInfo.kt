package com.taltelin.mobile.analytics.domain.list

/** The search a product was found by, for the product's analytics. */
class SearchInfo
