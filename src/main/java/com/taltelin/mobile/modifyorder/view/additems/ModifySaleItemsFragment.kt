package com.taltelin.mobile.modifyorder.view.additems

import com.taltelin.mobile.ui.BaseFragment

/**
 * Modifying an order: items on sale to add. Its screen is not part of the first commit; the
 * fragment is injected where it attaches.
 */
class ModifySaleItemsFragment : BaseFragment()
