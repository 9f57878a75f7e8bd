package com.taltelin.mobile.util.ws

import com.taltelin.mobile.http.Response
import com.taltelin.mobile.util.app.DetailErrorResponse

object ExceptionHandlerUtil {

    private const val UNCONFIRMED_ACCOUNT = "UNCONFIRMED_ACCOUNT"

    /** Whether the service refused the request because the signed-in customer's account is not confirmed. */
    @JvmStatic
    fun responseIsUnconfirmedAccount(response: Response<*, *>): Boolean =
        response.code() == 403 && (response.error() as? DetailErrorResponse)?.errorCode == UNCONFIRMED_ACCOUNT
}
