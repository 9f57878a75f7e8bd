/*
 * Connects the two buttons of an eligible-delivery card to the status screen's action listener.
 * The holder has no bind method, so the card's content comes from its layout alone. The click
 * handlers are set once in init and stay in place while the holder is recycled.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.RxtrackerDeliveryCardViewBinding
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewHolderActions
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Eligible Delivery Card ViewHolder that shows users eligible prescription for delivery.
 */
internal class RxTrackerDeliveryCardViewHolder(
    binding: RxtrackerDeliveryCardViewBinding,
    listener: RxTrackerStatusViewHolderActions
) :
    RecyclerView.ViewHolder(binding.root) {

    private val orderDeliveryBtn: Button = binding.deliveryBtn
    private val deliveryEligibilityBtn: Button = binding.rxDeliveryEligibilityBtn

    init {
        orderDeliveryBtn.setSafeOnClickListener {
            // bindingAdapterPosition is read when the click happens rather than at creation, so
            // the listener gets the holder's current position.
            listener.orderRxDeliveryClicked(bindingAdapterPosition)
        }
        deliveryEligibilityBtn.setSafeOnClickListener {
            // No position is passed, so this button opens the same dialog for every card.
            listener.showDeliveryEligibilityDialog()
        }
    }
}
