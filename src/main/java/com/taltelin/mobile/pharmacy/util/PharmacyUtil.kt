package com.taltelin.mobile.pharmacy.util

import androidx.annotation.WorkerThread
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship
import com.taltelin.mobile.pharmacy.refills.model.PatientInfoWrapper
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The pharmacy user: whether the customer is signed in, and the account holder as the default
 * patient.
 */
class PharmacyUtil @Inject constructor(
    private val userManager: TaltelinUserManagerComponent,
    private val customerProfileRepository: CustomerProfileRepository
) {
    fun getPharmacyUserSignInState(): StateFlow<Boolean> = MutableStateFlow(isUserSignedIn())

    fun isUserSignedIn(): Boolean = userManager.isAuthenticated()

    /** The signed-in account holder with the loyalty card of their profile; null when signed out. */
    @WorkerThread
    fun getDefaultPatient(): PatientInfoWrapper? {
        val customerId = userManager.customerId ?: return null
        val profile = customerProfileRepository.activeProfile ?: return null
        return PatientInfoWrapper(
            customerId,
            profile.firstName.orEmpty(),
            profile.lastName.orEmpty(),
            PersonInfoRelationship.Self,
            profile.loyaltyCardNumber
        )
    }
}
