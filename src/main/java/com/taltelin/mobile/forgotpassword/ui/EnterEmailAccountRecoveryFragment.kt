package com.taltelin.mobile.forgotpassword.ui

import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.validation.EmailValidator
import javax.inject.Inject

/**
 * Account recovery: the email of the account. Its screen is not part of the first commit; the fragment holds what
 * its injector sets.
 */
class EnterEmailAccountRecoveryFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var emailValidator: EmailValidator
}
