package com.taltelin.mobile.modifyorder.view.additems

import com.taltelin.mobile.ui.BaseFragment

/**
 * Modifying an order: adding items. Its screen is not part of the first commit; the
 * fragment is injected where it attaches.
 */
class AddToModifyBaseFragment : BaseFragment()
