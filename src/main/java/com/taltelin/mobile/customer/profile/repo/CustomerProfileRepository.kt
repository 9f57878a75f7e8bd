package com.taltelin.mobile.customer.profile.repo

import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.PersonalInformationResult
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/** The signed-in customer's profile, fetched from the profile service and kept for as long as that customer. */
@Singleton
class CustomerProfileRepository @Inject constructor(
    private val api: CustomerProfileApi,
    private val userManager: TaltelinUserManagerComponent
) : CustomerProfileService {

    @Volatile
    private var kept: Pair<String, ExpandedCustomerProfileEntity>? = null

    /** Null while signed out, or while the service gives no profile. */
    val activeProfile: ExpandedCustomerProfileEntity?
        get() {
            val customerId = userManager.customerId ?: return null
            kept?.takeIf { it.first == customerId }?.let { return it.second }
            val profile = try {
                val response = api.getProfile().execute()
                response.body()?.takeIf { response.isSuccessful }
            } catch (e: IOException) {
                null
            }
            return profile?.also { kept = customerId to it }
        }

    /** Saves the name through the profile service and keeps the profile it gives back. */
    override fun updateName(firstName: String, lastName: String): PersonalInformationResult = try {
        val response = api.updateName(NameUpdate(firstName, lastName)).execute()
        val profile = response.body()
        val customerId = userManager.customerId
        if (response.isSuccessful && profile != null && customerId != null) {
            kept = customerId to profile
            PersonalInformationResult.Success
        } else {
            PersonalInformationResult.Failure(response.error()?.errors?.reason ?: response.message())
        }
    } catch (e: IOException) {
        PersonalInformationResult.Failure(e.message ?: e.toString())
    }
}
