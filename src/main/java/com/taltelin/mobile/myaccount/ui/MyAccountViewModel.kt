package com.taltelin.mobile.myaccount.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdatePreferenceScenario
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.PersonalInformationResult
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.myaccount.analytics.MyAccountSection
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * My Account's state, shared by its activity and screens: the signed-in customer's profile, and
 * the saving of their name.
 */
class MyAccountViewModel @Inject constructor(
    private val profileRepository: CustomerProfileRepository,
    private val userManager: TaltelinUserManagerComponent,
    private val telemeter: Telemeter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val activeProfile = MutableLiveData<ExpandedCustomerProfileEntity?>()
    private val personalInformation = MutableLiveData<PersonalInformationResult?>()
    private val successToast = MutableLiveData<String?>()

    val firstName: LiveData<String> = activeProfile.map { it?.firstName.orEmpty() }
    val lastName: LiveData<String> = activeProfile.map { it?.lastName.orEmpty() }

    /** The end of the last name change; null until one ends. */
    val updatePersonalInformationLiveData: LiveData<PersonalInformationResult?> = personalInformation

    /** A success message for the host to show; null once shown. */
    val successToastEvent: LiveData<String?> = successToast

    /** Whether a customer is signed in, as of the last [fetchNames]: state the menu observes. */
    var isSignedIn by mutableStateOf(userManager.isAuthenticated)
        private set

    fun activeProfileLiveData(): LiveData<ExpandedCustomerProfileEntity?> = activeProfile

    /** Loads the profile, whose names the name fields show; a change not yet reported is dropped. */
    fun fetchNames() {
        isSignedIn = userManager.isAuthenticated
        personalInformation.value = null
        viewModelScope.launch {
            activeProfile.value = withContext(ioDispatcher) { profileRepository.activeProfile }
        }
    }

    fun updateProfileName(firstName: String, lastName: String) {
        viewModelScope.launch {
            val result = withContext(ioDispatcher) { profileRepository.updateName(firstName, lastName) }
            if (result == PersonalInformationResult.Success) {
                activeProfile.value = withContext(ioDispatcher) { profileRepository.activeProfile }
            }
            personalInformation.value = result
        }
    }

    fun postSuccessToastEvent(message: String) {
        successToast.value = message
    }

    fun successToastShown() {
        successToast.value = null
    }

    fun sendInitAppScenario(pageName: AnalyticsPageName) {
        telemeter.recordScenario(InitAppScenario(pageName))
    }

    fun sendUpdatePreferenceEvent(section: MyAccountSection) {
        telemeter.recordScenario(UpdatePreferenceScenario(AnalyticsPageName.Account.MyAccount, section.value))
    }
}
