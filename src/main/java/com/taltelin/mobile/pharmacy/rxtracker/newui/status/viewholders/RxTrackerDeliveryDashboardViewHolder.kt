/*
 * Shows a delivery summary row. bind fills the count and title from a dashboard item. The feedback
 * card's click handler is attached once in init and does not depend on the bound item, so it works
 * the same before and after binding.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.RxtrackerDeliveryDashboardViewBinding
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewHolderActions
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Section for RX Tracker showing the count and title of delivery prescriptions, with a delivery
 * feedback card that opens the delivery feedback.
 */
internal class RxTrackerDeliveryDashboardViewHolder(
    binding: RxtrackerDeliveryDashboardViewBinding,
    listener: RxTrackerStatusViewHolderActions
) : RecyclerView.ViewHolder(binding.root) {

    private val prescriptionCount: TextView = binding.deliveryCount
    private val title: TextView = binding.deliveryTitle
    private val feedbackCard: CardView = binding.deliveryFeedbackCard

    init {
        feedbackCard.setSafeOnClickListener {
            listener.openDeliveryFeedback()
        }
    }

    fun bind(deliveryDashboard: RxTrackerItem.DeliveryPrescriptionDashBoard) {
        // toString renders the count as plain digits, for example a count of 3 shows "3".
        prescriptionCount.text = deliveryDashboard.count.toString()
        // The title is turned into text with the item view's context at bind time, each time the
        // holder is bound.
        title.text = deliveryDashboard.title.asString(itemView.context)
    }
}
