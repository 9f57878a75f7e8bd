package com.taltelin.mobile.instore.map.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The in-store map, configured for the screen that shows it; it draws what MapStateChanger holds.
 * Its map is not part of the first commit; the fragment stays as small as one that can be shown.
 */
class InStoreMapContainerFragment : Fragment() {

    /** The screens the map is shown on. */
    enum class MapConfiguration { Search }

    companion object {
        const val ARG_CONFIGURATION = "configuration"

        fun newInstance(configuration: MapConfiguration): Fragment =
            InStoreMapContainerFragment().apply { arguments = bundleOf(ARG_CONFIGURATION to configuration) }
    }
}
