package com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.RxtrackerDeliveryEmptyStateViewBinding

/**
 * Empty State that shows the user that they have no delivery eligible prescription to deliver.
 */

internal class RxTrackerDeliveryEmptyStateViewHolder(binding: RxtrackerDeliveryEmptyStateViewBinding) :
    RecyclerView.ViewHolder(binding.root)
