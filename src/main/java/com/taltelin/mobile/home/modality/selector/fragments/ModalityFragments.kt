package com.taltelin.mobile.home.modality.selector.fragments

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity

/**
 * The card of the way the customer shops (pickup, delivery...), shown over a search's results. Its
 * card is not part of the first commit; the fragment stays as small as one that can be shown.
 */
class ModalityCardFragment : Fragment() {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun build(activity: BaseSearchActivity): ModalityCardFragment = ModalityCardFragment()
    }
}

/**
 * The selector of the way the customer shops, opened from the modality card of a page. Its choices
 * are not part of the first commit; the sheet stays as small as one that can be shown.
 */
class ModalityBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_PAGE_NAME = "pageName"

        fun build(pageName: AppPageName): ModalityBottomSheetFragment =
            ModalityBottomSheetFragment().apply { arguments = bundleOf(ARG_PAGE_NAME to pageName) }
    }
}
