package com.taltelin.mobile.customerprofile.service

/** Changes to the signed-in customer's profile. */
interface CustomerProfileService {

    /** Saves the customer's first and last name. */
    fun updateName(firstName: String, lastName: String): PersonalInformationResult

    /** How a change of personal information ended. */
    sealed class PersonalInformationResult {
        data object Success : PersonalInformationResult()

        data class Failure(val errorMessage: String) : PersonalInformationResult()
    }
}
