/*
 * Shows an ineligible-delivery card. Its only action is a button that opens the delivery
 * eligibility dialog. It has no bind step, so its content comes from its layout.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.RxtrackerIneligibleDeliveryCardViewBinding
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewHolderActions
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Ineligible ViewHolder that provides users with eligibility dialog information
 */
internal class RxTrackerInEligibleDeliveryCardViewHolder(
    binding: RxtrackerIneligibleDeliveryCardViewBinding,
    listener: RxTrackerStatusViewHolderActions
) :
    RecyclerView.ViewHolder(binding.root) {
    private val eligibilityBtn: Button = binding.rxDeliveryEligibilityBtn

    init {
        eligibilityBtn.setSafeOnClickListener {
            // This is the same listener call as the eligible card's eligibility button, so both
            // cards open the same dialog.
            listener.showDeliveryEligibilityDialog()
        }
    }
}
