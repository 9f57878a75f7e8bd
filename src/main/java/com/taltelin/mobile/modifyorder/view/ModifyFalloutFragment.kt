package com.taltelin.mobile.modifyorder.view

import com.taltelin.mobile.ui.BaseFragment

/**
 * Modifying an order: the items that could not be added. Its screen is not part of the first commit; the
 * fragment is injected where it attaches.
 */
class ModifyFalloutFragment : BaseFragment()
