package com.taltelin.mobile.alayer

/** The error body of the API layer's services: `{"errors": {"code": "...", "reason": "..."}}`. */
data class ALayerErrorResponse(val errors: Errors? = null) {

    data class Errors(val code: String? = null, val reason: String? = null)
}
