/*
 * Holds the in-store empty-state layout; having no bind method, the row shows only its layout's
 * static content.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.RxtrackerInstoreEmptyStateViewBinding

internal class RxTrackerInStoreEmptyStateViewHolder(
    viewBinding: RxtrackerInstoreEmptyStateViewBinding
) : RecyclerView.ViewHolder(viewBinding.root)
