/*
 * Screen for editing the customer's first and last name, sharing an activity-scoped
 * MyAccountViewModel with its host activity. On view creation it sends an analytics scenario, asks
 * the view model to fetch the names and observes the name and update-result LiveData. A shared
 * text watcher enables the save button only when both fields pass isValid and differ from the
 * active profile. Clicking save trims the input, shows the host's loading dialog and calls
 * updateProfileName. The result observer then hides the dialog and either shows an error toast or
 * posts a success event and leaves the screen. The save button's enabled state also serves as the
 * unsaved-changes flag for back-press handling.
 */
package com.taltelin.mobile.myaccount.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.PersonalInformationResult
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.analytics.MyAccountSection
import com.taltelin.mobile.myaccount.databinding.MyAccountNameFragmentBinding
import com.taltelin.mobile.myaccount.domain.HandlesBackPress
import com.taltelin.mobile.myaccount.domain.MyAccountHost
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.GUIUtil
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

class MyAccountNameFragment :
    ViewBindingFragment<MyAccountNameFragmentBinding>(
        MyAccountNameFragmentBinding::inflate
    ),
    HandlesBackPress {

    /** The hosting activity as a {@code MyAccountHost} */
    private lateinit var myAccountHost: MyAccountHost

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels scopes the view model to the activity, so the same instance outlives this
     * fragment. viewModelFactory must be injected before the first access, which happens in
     * onViewCreated.
     */
    internal val viewModel: MyAccountViewModel by activityViewModels { viewModelFactory }

    /**
     * Setup my account host
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the hosting activity does not implement
        // MyAccountHost.
        myAccountHost = requireActivity() as MyAccountHost
    }

    /**
     * Fetches the names and observes the profile updates.
     */
    private fun observeAll() {
        // LiveData delivers its latest value to an observer once it becomes active, so names
        // fetched before the observers below are attached are still shown.
        viewModel.fetchNames()
        viewModel.updatePersonalInformationLiveData.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is PersonalInformationResult.Failure -> {
                        myAccountHost.showLoadingDialog(false)
                        showErrorToast(it.errorMessage)
                    }

                    PersonalInformationResult.Success -> {
                        myAccountHost.showLoadingDialog(false)
                        viewModel.postSuccessToastEvent(
                            getString(R.string.profile_name_updated_success)
                        )
                        // Disabling the button first makes hasUnsavedChanges return false when the
                        // back press below runs.
                        binding.nameSaveButton.disable()

                        requireActivity().onBackPressed()
                    }

                    else -> {
                        // Do Nothing.
                    }
                }
            }
        )
        viewModel.firstName.observe(viewLifecycleOwner, Observer { firstName ->
            binding.firstName.setText(firstName)
            // setText fires the text watcher, which may enable the button; forcing it off
            // afterwards leaves a freshly loaded name with the save button disabled.
            updateNameSaveButton(false)
        })

        viewModel.lastName.observe(viewLifecycleOwner, Observer { lastName ->
            binding.lastName.setText(lastName)
            updateNameSaveButton(false)
        })
    }

    /**
     * Displays an error to the user.
     */
    private fun showErrorToast(message: String) {
        KdsToast(viewLifecycleOwner, requireView(), Toast.LENGTH_LONG)
            .show("", message, ToastState.ERROR)
    }

    private fun updateNameSaveButton(isEnabled: Boolean) {
        when {
            isEnabled -> binding.nameSaveButton.enable()
            !isEnabled -> binding.nameSaveButton.disable()
            else -> {
                // Do nothing.
            }
        }
    }

    /**
     * Send Scenario Event, inits View,  and calls setOnClickListeners
     *
     * @param view The Android View
     * @param savedInstanceState The saved state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendInitAppScenario(AnalyticsPageName.Account.Name)
        observeAll()
        val inputWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Do nothing.
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // onTextChanged and afterTextChanged both run on each edit with the same check, so
                // the state set in afterTextChanged is the one that remains.
                val namesValid =
                    binding.firstName.isValid() &&
                        binding.lastName.isValid()

                // If either field fails isValid, the button is disabled whatever hasDataChanged
                // returns.
                if (hasDataChanged() && namesValid) {
                    updateNameSaveButton(true)
                } else {
                    updateNameSaveButton(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val namesValid =
                    binding.firstName.isValid() &&
                        binding.lastName.isValid()

                if (hasDataChanged() && namesValid) {
                    updateNameSaveButton(true)
                } else {
                    updateNameSaveButton(false)
                }
            }
        }

        binding.firstName.addTextChangedListener(inputWatcher)
        binding.lastName.addTextChangedListener(inputWatcher)

        binding.nameSaveButton.setSafeOnClickListener {
            // Dismiss the keyboard
            GUIUtil.hideSoftKeyboard(view)

            // Trimming turns whitespace-only input into an empty string, so a name of only spaces
            // sends no update.
            val firstName = binding.firstName.text.trim().toString()
            val lastName = binding.lastName.text.trim().toString()

            // Make sure each field is at least 1 character.
            if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
                myAccountHost.showLoadingDialog(true)
                viewModel.updateProfileName(firstName, lastName)
            }
            // Send the update preference event.
            viewModel.sendUpdatePreferenceEvent(MyAccountSection.NAME)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears any observers still registered with this view lifecycle owner on the
        // update-result and active-profile LiveData.
        viewModel.updatePersonalInformationLiveData.removeObservers(viewLifecycleOwner)
        viewModel.activeProfileLiveData().removeObservers(viewLifecycleOwner)
    }

    override fun hasUnsavedChanges(): Boolean {
        // Save becomes enabled only through the text watcher's valid-and-changed check and is
        // disabled after a successful save, so it reflects pending edits.
        return binding.nameSaveButton.isEnabled
    }

    private fun hasDataChanged(): Boolean {
        val customerProfile: ExpandedCustomerProfileEntity? =
            viewModel.activeProfileLiveData().value
        // When no active profile has been loaded yet, both fields are compared against an empty
        // string.
        return binding.firstName.text != (
                customerProfile?.firstName ?: ""
                ) || binding.lastName.text != customerProfile?.lastName ?: ""
    }

    companion object {
        /**
         * The tag for this class.
         */
        const val TAG = "AccountNameFragment"
    }
}
