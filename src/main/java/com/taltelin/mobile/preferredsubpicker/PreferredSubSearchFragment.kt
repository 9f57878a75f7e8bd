package com.taltelin.mobile.preferredsubpicker

import com.taltelin.mobile.ui.BaseFragment

/**
 * The search for an item's preferred substitute. Its screen is not part of the first commit; the
 * fragment is injected where it attaches.
 */
class PreferredSubSearchFragment : BaseFragment()
