package com.taltelin.mobile.storelocator.v1.view.bottomsheet

import com.taltelin.mobile.ui.BaseFragment

/**
 * The V1 store finder's bottom sheet, contributed by StoreLocatorV1FeatureModule; the finder shows
 * store details in StoreDetailsFragment instead, so this one has no content of its own.
 */
class BottomSheetFragment : BaseFragment()
