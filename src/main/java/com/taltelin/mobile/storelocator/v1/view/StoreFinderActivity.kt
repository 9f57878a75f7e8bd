/*
 * Hosts the store list and one store's details in a single container and shares its view model
 * with StoreListFragment. A tapped row reaches showStoreDetails, which puts details over the list.
 * The ActionListener callbacks then either show the list again or finish with the chosen store as
 * the result.
 */
package com.taltelin.mobile.storelocator.v1.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.storelocator.storedetails.StoreDetailsFragment
import com.taltelin.mobile.storelocator.v1.view.storelist.StoreListFragment
import com.taltelin.mobile.storelocator.v1.viewmodel.StoreFinderViewModel
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * The V1 store finder: the stores around the user; a store's details open over the list, and
 * selecting that store makes it the app's store and hands it back to the caller.
 */
class StoreFinderActivity : BaseActivity(), StoreDetailsFragment.ActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var lafSelectors: LAFSelectors

    private val viewModel: StoreFinderViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.store_finder_activity)
        // On recreation the fragment manager restores the list fragment, and the retained view
        // model still holds the stores. Adding again would stack a second list, and loading again
        // would fetch again.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.store_finder_container, StoreListFragment(), LIST_TAG)
                .commit()
            viewModel.loadStores()
        }
    }

    /**
     * Shows [store] in a fresh details fragment, in place of the one already there.
     */
    fun showStoreDetails(store: StoreDetails) {
        // Hiding the list, rather than removing it, keeps its fragment and scroll state, and the
        // list must be present under LIST_TAG. Any older details fragment is removed first, so
        // only one holds FRAGMENT_TAG. For example, after store A, back, then store B, A's hidden
        // fragment is dropped here.
        val transaction = supportFragmentManager.beginTransaction().hide(supportFragmentManager.findFragmentByTag(LIST_TAG)!!)
        supportFragmentManager.findFragmentByTag(StoreDetailsFragment.FRAGMENT_TAG)?.let(transaction::remove)
        transaction.add(R.id.store_finder_container, StoreDetailsFragment.buildInstance(store, selectButton = true), StoreDetailsFragment.FRAGMENT_TAG)
        transaction.commit()
    }

    override fun onBackToList() {
        // With no details fragment present, this does nothing.
        val details = supportFragmentManager.findFragmentByTag(StoreDetailsFragment.FRAGMENT_TAG) ?: return
        supportFragmentManager.beginTransaction()
            .hide(details)
            .show(supportFragmentManager.findFragmentByTag(LIST_TAG)!!)
            .commit()
    }

    override fun onSelectClicked(store: StoreDetails?) {
        // A null store skips the selection but still returns RESULT_OK with a null extra. If no
        // modality is active, IN_STORE is used.
        store?.let { lafSelectors.select(lafSelectors.activeModalityType() ?: ModalityType.IN_STORE, it.address?.stateProvince, it.storeId()) }
        setResult(RESULT_OK, Intent().putExtra(EXTRA_SELECTED_STORE, store))
        finish()
    }

    companion object {
        const val EXTRA_SELECTED_STORE = "selectedStore"
        private const val LIST_TAG = "StoreListFragment"
    }
}
