package com.taltelin.mobile.substitutions.fragments

import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * An order's substitutions once answered. Its screen is not part of the first commit; the fragment is
 * injected where it attaches, with the helper that leaves it for the order, check-in or on my way.
 */
class SubstitutionsCompletedFragment : BaseFragment() {

    @Inject
    lateinit var substitutionsNavHelper: SubstitutionsNavHelper
}
