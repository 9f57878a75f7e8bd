package com.taltelin.mobile.storelocator.v1.view.filter

import androidx.fragment.app.DialogFragment

/**
 * The V1 store finder's filter dialog, contributed by StoreFinderFragmentModule; it has no filters
 * to offer yet (see StoreFilterData).
 */
class StoreFilterDialogFragment : DialogFragment()
