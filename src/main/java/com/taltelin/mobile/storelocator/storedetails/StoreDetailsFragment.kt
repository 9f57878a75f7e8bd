package com.taltelin.mobile.storelocator.storedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.createComposeView
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.storelocator.storedetails.ui.V1StoreDetailsFragmentView
import com.taltelin.mobile.storelocator.storedetails.viewmodel.StoreDetailsViewModel
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e

import javax.inject.Inject

/**
 * Fragment class to hold the store details view.
 *
 */
class StoreDetailsFragment : BaseFragment() {

    /**
     * Resolved lazily on first access and scoped to the activity, so the state is shared with the
     * activity and its other fragments. viewModelFactory must be injected before onCreateView
     * reads this.
     */
    internal val viewModel: StoreDetailsViewModel by activityViewModels {viewModelFactory}

    @Inject
    internal lateinit var telemeter: Telemeter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Interface for actions on the store details view
     */
    interface ActionListener {
        /**
         * Action for the back option
         */
        fun onBackToList()

        /**
         * Action for the selecting a store option
         */
        fun onSelectClicked(store: StoreDetails?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set by buildInstance and by updateStoreDetails; a fragment created any other way has no
        // store here.
        val store: StoreDetails? = arguments?.getParcelable(STORE_DETAILS)

        // Without a store there is nothing to show, so the failure is logged, the screen is left,
        // and no view is created.
        if (store == null) {
            telemeter.e(FRAGMENT_TAG, "No store provided")
            activity?.onBackPressed()
            return null
        }

        // Runs on every view creation, so a recreated view re-seeds the state from the arguments,
        // which hold the latest store.
        viewModel.initStateFlow(store)

        // False when the arguments or the key are absent.
        val showSelectButton: Boolean = arguments?.getBoolean(SELECT_BUTTON, false) ?: false

        return createComposeView(this) {
            // Collecting here recomposes the view on each new state.
            val state = viewModel.storeDetailsState.collectAsState().value
            val details = state.details

            // State without details means the screen leaves instead of showing an empty view.
            if (details == null) {
                activity?.onBackPressed()
            } else {
                KdsTheme {
                    V1StoreDetailsFragmentView(
                        storeDetails = details,
                        storeDetailsViewModel = viewModel,
                        showBackToListBar = true,
                        showSelectButton = showSelectButton,
                        actionListener = context as? ActionListener
                    )
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow behaves the same as back.
        return if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    /**
     * Updates the store details shown by this fragment.
     */
    fun updateStoreDetails(storeDetails: StoreDetails) {
        // Replaces the shown store without recreating the fragment.
        arguments?.putParcelable(STORE_DETAILS, storeDetails)
        viewModel.initStateFlow(storeDetails)
    }

    /**
     * Companion object for this fragment
     */
    companion object {
        /**
         * String constant to store the selected store details.
         */
        private const val STORE_DETAILS = "storeDetails"

        /**
         * String constant to denote displaying of a "select" button.
         */
        private const val SELECT_BUTTON = "selectButton"

        /**
         * String to denote the tag for this fragment.
         */
        const val FRAGMENT_TAG = "StoreDetailsFragment"

        /**
         * Builds an instance of this fragment using the provided store details.
         *
         * @param storeDetails the store to display.
         * @param selectButton denotes the display of a "select" button on the view.
         */
        fun buildInstance(storeDetails: StoreDetails, selectButton: Boolean = false) =
            StoreDetailsFragment().apply {
                // Keys must match the ones read in onCreateView.
                arguments = Bundle().apply {
                    putParcelable(STORE_DETAILS, storeDetails)
                    putBoolean(SELECT_BUTTON, selectButton)
                }
            }
    }
}
