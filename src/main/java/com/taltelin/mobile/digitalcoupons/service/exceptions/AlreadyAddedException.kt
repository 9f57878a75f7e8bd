package com.taltelin.mobile.digitalcoupons.service.exceptions

import com.taltelin.mobile.util.app.ApplicationException

/**
 * This exception is thrown when we try to add an already added coupon
 */
class AlreadyAddedException(
    /**
     * The error message from the exception
     */
    message: String,
    /**
     * The request URL of the request that failed
     */
    endpoint: String,
    /**
     * The http status code of the response
     */
    httpStatus: String
) : ApplicationException(message, endpoint, httpStatus)
