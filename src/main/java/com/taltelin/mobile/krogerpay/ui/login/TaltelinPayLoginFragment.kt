package com.taltelin.mobile.krogerpay.ui.login

import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.ui.dialog.BaseDialogFragment
import com.taltelin.mobile.validation.EmailValidator
import javax.inject.Inject

/**
 * Signing in to Taltelin Pay. Its screen is not part of the first commit; the dialog holds what its injector sets.
 */
class TaltelinPayLoginFragment : BaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banner: TaltelinBanner

    @Inject
    lateinit var emailValidator: EmailValidator
}
