/*
 * Shows the shared StoreFinderViewModel's stores in a RecyclerView built in code, with no layout
 * file. activityViewModels hands this fragment the host activity's instance, so the stores that
 * StoreFinderActivity loads arrive through the stores flow. Each emission replaces the adapter's
 * whole list, and a row tap goes back to the activity's showStoreDetails.
 */
package com.taltelin.mobile.storelocator.v1.view.storelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.R
import com.taltelin.mobile.alayer.address.firstStreetAddressLine
import com.taltelin.mobile.alayer.address.formattedCityStateZip
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.storelocator.storedetails.databinding.StoreDetailsListItemBinding
import com.taltelin.mobile.storelocator.v1.view.StoreFinderActivity
import com.taltelin.mobile.storelocator.v1.viewmodel.StoreFinderViewModel
import com.taltelin.mobile.storelocator.view.ComposableStoreIcon
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The store finder's list: one row per store, nearest first; tapping a row shows its details.
 */
class StoreListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: StoreFinderViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the host is not a StoreFinderActivity, a tap does nothing.
        val storesAdapter = StoresAdapter { (activity as? StoreFinderActivity)?.showStoreDetails(it) }
        // Collecting in the view's lifecycle scope stops when the view is destroyed. Because
        // stores is a StateFlow, a new view gets the current list at once. A null value, before
        // loading, shows as no rows.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stores.collect { storesAdapter.submit(it.orEmpty()) }
        }
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = storesAdapter
        }
    }

    private class StoresAdapter(private val onClick: (StoreDetails) -> Unit) :
        RecyclerView.Adapter<StoresAdapter.StoreViewHolder>() {

        private var stores: List<StoreDetails> = emptyList()

        fun submit(list: List<StoreDetails>) {
            stores = list
            // Every visible row is rebound, since the new list is not compared with the old one.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            StoreViewHolder(StoreDetailsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = stores.size

        override fun onBindViewHolder(holder: StoreViewHolder, position: Int) = holder.bind(stores[position], onClick)

        class StoreViewHolder(private val binding: StoreDetailsListItemBinding) : RecyclerView.ViewHolder(binding.root) {
            // Every field is set on every bind because holders are recycled across stores, and a
            // field left unset would keep the previous store's value.
            fun bind(store: StoreDetails, onClick: (StoreDetails) -> Unit) = with(binding) {
                storeName.text = store.vanityName
                storeAddressLine.text = store.address?.firstStreetAddressLine()
                storeAddressLine2.text = store.address?.formattedCityStateZip()
                storePhone.text = store.phoneNumber
                // With no distance the text is null and the line is blank. Otherwise the distance
                // is formatted into store_distance.
                storeDistance.text = store.searchOriginDistance?.let { root.context.getString(R.string.store_distance, it) }
                storeOpenClosed.text = store.openText
                pickUpText.setText(R.string.store_finder_pickup)
                pickupImage.visibility = if (store.isPickupEnabled) View.VISIBLE else View.GONE
                // Each label follows its icon's visibility. A store with pickup but no delivery
                // shows only the pickup icon and text.
                pickUpText.visibility = pickupImage.visibility
                deliveryImage.visibility = if (store.isDeliveryEnabled) View.VISIBLE else View.GONE
                deliveryText.visibility = deliveryImage.visibility
                storeTypeIcon.setContent { KdsTheme { ComposableStoreIcon(store.banner, store.storeType) } }
                // The listener is set again on each bind, so a recycled row reports the store it
                // now shows.
                root.setOnClickListener { onClick(store) }
            }
        }
    }
}
