package com.taltelin.mobile.digitalcoupons.service.exceptions

import com.taltelin.mobile.util.app.ApplicationException

/**
 * This exception is thrown when a service call fails
 */
class ServiceErrorException(
    /**
     * The error message from the exception
     */
    message: String,
    /**
     * The request URL of the request that failed
     */
    endpoint: String,
    /**The response code*/
    httpStatus: String
) : ApplicationException(message, endpoint, httpStatus)
