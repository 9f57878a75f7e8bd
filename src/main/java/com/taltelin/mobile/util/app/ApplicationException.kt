package com.taltelin.mobile.util.app

/**
 * A failure the app tells the customer about with [displayMessage]; a service's failure also carries the request's
 * [endpoint] and the response's [httpStatus].
 */
open class ApplicationException private constructor(
    message: String?,
    val displayMessage: String,
    val endpoint: String?,
    val httpStatus: String?
) : Exception(message) {

    constructor(message: String?, displayMessage: String) : this(message, displayMessage, null, null)

    constructor(message: String, endpoint: String, httpStatus: String) : this(message, message, endpoint, httpStatus)
}
