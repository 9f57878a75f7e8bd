package com.taltelin.mobile.commons.service

/**
 * A Start My Cart response: `{"data": {"startMyCart": [...]}}`.
 */
data class StartMyCartResponseWrapper(val data: StartMyCartData) {

    data class StartMyCartData(val startMyCart: List<StartMyCartProduct>)
}

/**
 * One product of Start My Cart, with its personalisation tag and, when it is sponsored, the impression to report.
 */
data class StartMyCartProduct(val gtin13: String, val pznTag: String?, val impressionId: String?)
