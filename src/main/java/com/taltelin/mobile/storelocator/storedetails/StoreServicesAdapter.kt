package com.taltelin.mobile.storelocator.storedetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.storelocator.storedetails.databinding.StoreDetailsServiceListItemBinding

/**
 * Adapter for storing the services listing on the store details page.
 *
 * @param services a list of the services of the store.
 */
class StoreServicesAdapter(val services: List<String>) :
    RecyclerView.Adapter<StoreServicesAdapter.StoreServicesViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StoreServicesViewHolder(
            StoreDetailsServiceListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    /**
     * One row per service; an empty list shows no rows.
     */
    override fun getItemCount() = services.size

    /**
     * RecyclerView passes positions from 0 until getItemCount, so the index stays in range.
     */
    override fun onBindViewHolder(holder: StoreServicesViewHolder, position: Int) =
        holder.bind(services[position])

    /**
     * ViewHolder class for the store services adapter.
     *
     * @param binding [StoreDetailsServiceListItemBinding] used to display store services
     */
    class StoreServicesViewHolder(private val binding: StoreDetailsServiceListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the given store services to the view.
         */
        fun bind(text: String) {
            binding.storeDetailsService.text = text
        }
    }
}
