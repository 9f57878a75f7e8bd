/*
 * Shows one store's details in Compose, started with either a full StoreDetails or a StoreId as
 * intent extras built by the companion's buildIntent overloads. onCreate hands the details to the
 * view model or asks it to fetch them by id, then renders whichever of noContent, loading or
 * details the view model's state flow reports. Every exit goes through closeStoreDetails, which
 * can show an error toast and log a failure event, and which first opens the view model's home
 * deep link when the launch came from a deep link.
 */
package com.taltelin.mobile.storelocator.storedetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.events.supportgroup.InfraSupportGroup
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.storelocator.storedetails.ui.LoadingState
import com.taltelin.mobile.storelocator.storedetails.ui.V1StoreDetailsActivityView
import com.taltelin.mobile.storelocator.storedetails.viewmodel.StoreDetailsViewModel
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * This hosts the store details.
 */
class StoreDetailsActivity : BaseActivity() {

    /**
     * These extra keys are shared by the buildIntent overloads, onCreate and getLocationId, so a
     * key changed on one side alone would no longer be read.
     */
    companion object {
        private const val STORE_DETAILS = "storeDetails"
        private const val STORE_ID = "locationId"
        private const val FROM_DEEP_LINK = "fromDeepLink"

        /**
         * Helper function for starting this activity [context].
         */
        fun buildIntent(context: Context, storeDetails: StoreDetails): Intent = Intent(context, StoreDetailsActivity::class.java).apply {
            putExtra(STORE_DETAILS, storeDetails)
        }

        /**
         * Helper function to build an intent for the store details page of [storeId].
         */
        fun buildIntent(context: Context, storeId: StoreId, fromDeepLink: Boolean = false): Intent = Intent(
            context,
            StoreDetailsActivity::class.java
        ).apply {
            putExtra(STORE_ID, storeId)
            // This defaults to false, so ordinary callers of the StoreId overload simply finish
            // back to the previous screen.
            putExtra(FROM_DEEP_LINK, fromDeepLink)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val infraSupportGroup: InfraSupportGroup = InfraSupportGroup.Core

    /**
     * The delegate is lazy, so viewModelFactory must be set before viewModel is first read, or the
     * lateinit access throws.
     */
    private val viewModel: StoreDetailsViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val storeDetails = intent?.getParcelableExtra<StoreDetails?>(STORE_DETAILS)
        // A full StoreDetails extra wins, and the StoreId extra is read only when it is absent.
        if (storeDetails == null) {
            val locationId = intent?.getParcelableExtra<StoreId?>(STORE_ID)
            // A missing id, or a null result from fetchStoreDetails, closes the screen at once
            // with the error toast.
            if (locationId == null || viewModel.fetchStoreDetails(locationId) == null) {
                closeStoreDetails(true)
            }
        } else {
            viewModel.initStateFlow(storeDetails)
        }
        setContent {
            KdsTheme {
                val storeDetailsState = viewModel.storeDetailsState.collectAsState().value
                when {
                    // noContent closes with the error toast, once rather than on each
                    // recomposition, while back press from the loading or details view closes
                    // without one.
                    storeDetailsState.noContent -> LaunchedEffect(Unit) { closeStoreDetails(true) }
                    storeDetailsState.loading -> LoadingState(
                        onDismissClicked = { closeStoreDetails(false) }
                    )
                    // If no flag is set and details is null, nothing is drawn.
                    storeDetailsState.details != null -> {
                        V1StoreDetailsActivityView(
                            storeDetails = storeDetailsState.details,
                            storeDetailsViewModel = viewModel,
                            onDismissClicked = { closeStoreDetails(false) }
                        )
                    }
                }
            }
        }
    }

    internal fun closeStoreDetails(showToast: Boolean) {
        if (showToast) {
            val errorMessageString = getString(R.string.store_details_launch_error)
            Toast.makeText(this, errorMessageString, Toast.LENGTH_LONG).show()
            // The failure event gets the same localized message shown in the toast, plus the store
            // id from getLocationId.
            viewModel.sendLaunchErrorEvent(errorMessageString, getLocationId())
        }
        if (intent?.getBooleanExtra(FROM_DEEP_LINK, false) == true) { // return to home page on deeplinks
            // If starting the home deep link throws, for example when no activity handles the URI,
            // onFailure still finishes the activity.
            kotlin.runCatching {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(viewModel.homeDeepLink)
                    )
                )
                finish()
            }.onFailure {
                finish()
            }
        } else {
            finish()
        }
    }

    private fun getLocationId(): String {
        val storeDetails = intent?.getParcelableExtra<StoreDetails?>(STORE_DETAILS)
        val locationId = intent?.getParcelableExtra<StoreId?>(STORE_ID)

        // This falls back to the StoreId extra, and with neither extra present, toString on null
        // yields the string "null".
        return storeDetails?.storeId()?.toString() ?: locationId.toString()
    }
}
