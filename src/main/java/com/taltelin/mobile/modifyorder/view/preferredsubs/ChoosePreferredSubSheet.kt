package com.taltelin.mobile.modifyorder.view.preferredsubs

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

/**
 * Modifying an order: the sheet for choosing an item's preferred substitute. Its content is not part of the first
 * commit; the sheet is injected when it attaches.
 */
class ChoosePreferredSubSheet : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
