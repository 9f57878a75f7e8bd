package com.taltelin.mobile.util.app

/** The customer is signed in, but the service refused the request until the account is confirmed. */
class ValidIdButNotConfirmedException : ApplicationException("The account is not confirmed", "")
