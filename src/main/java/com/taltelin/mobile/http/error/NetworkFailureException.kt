package com.taltelin.mobile.http.error

/** A request that got no response: [message] is the text for the customer, [cause] the failure. */
class NetworkFailureException(message: String, cause: Throwable) : Exception(message, cause)
