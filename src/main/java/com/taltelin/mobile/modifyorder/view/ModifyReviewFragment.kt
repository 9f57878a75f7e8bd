package com.taltelin.mobile.modifyorder.view

import com.taltelin.mobile.ui.BaseFragment

/**
 * Modifying an order: the review of its changes. Its screen is not part of the first commit; the
 * fragment is injected where it attaches.
 */
class ModifyReviewFragment : BaseFragment()
