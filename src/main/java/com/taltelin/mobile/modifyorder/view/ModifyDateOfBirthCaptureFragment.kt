package com.taltelin.mobile.modifyorder.view

import com.taltelin.mobile.ui.BaseFragment

/**
 * Modifying an order: the date of birth an age-restricted item asks for. Its screen is not part of the first commit; the
 * fragment is injected where it attaches.
 */
class ModifyDateOfBirthCaptureFragment : BaseFragment()
