package com.taltelin.mobile.storelocator.storedetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.storelocator.storedetails.databinding.StoreDetailsHourListItemBinding

/**
 * Adapter for storing the hours listing on the store details page.
 *
 * @param storeHours a list of the hours of the store.
 */
class StoreHoursAdapter(val storeHours: List<String>) :
    RecyclerView.Adapter<StoreHoursAdapter.StoreHoursViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StoreHoursViewHolder(
            StoreDetailsHourListItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * One row per hours entry; an empty list shows no rows.
     */
    override fun getItemCount() = storeHours.size

    /**
     * RecyclerView passes positions from 0 until getItemCount, so the index stays in range.
     */
    override fun onBindViewHolder(holder: StoreHoursViewHolder, position: Int) =
        holder.bind(storeHours[position])

    /**
     * ViewHolder class for the store hours adapter.
     *
     * @param binding [StoreDetailsHourListItemBinding] used to display store hours
     */
    class StoreHoursViewHolder(private val binding: StoreDetailsHourListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the given store hours to the view.
         */
        fun bind(text: String) {
            binding.storeDetailsHour.text = text
        }
    }
}
