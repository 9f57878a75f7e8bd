/*
 * Shows the in-store dashboard row, which has two tappable sections, ready for pickup and in
 * progress, each with a count and a cost. Click handlers are wired once in init and forward to the
 * shared actions listener. bind fills the texts and sets each section's visibility every time the
 * holder is bound or reused.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.RxtrackerPrescriptionStatusViewBinding
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewHolderActions
import com.taltelin.mobile.ui.util.setSafeOnClickListener

internal class RxTrackerInStoreDashboardViewHolder(
    viewBinding: RxtrackerPrescriptionStatusViewBinding,
    listener: RxTrackerStatusViewHolderActions
) : RecyclerView.ViewHolder(viewBinding.root) {

    private val readyContainer = viewBinding.readyForPickupContainer
    private val inProgressContainer = viewBinding.inProgressContainer
    private val readyCountText = viewBinding.readyCount
    private val inProgressCountText = viewBinding.inProgressCount
    private val readyCostText = viewBinding.readyCost
    private val inProgressCostText = viewBinding.inProgressCost

    /**
     * Listeners are set once per holder rather than in bind, so recycling a holder does not add
     * more handlers.
     */
    init {
        readyContainer.setSafeOnClickListener {
            listener.readyDashboardClicked()
        }

        inProgressContainer.setSafeOnClickListener {
            listener.inProgressDashboardClicked()
        }
    }

    /**
     * Binds the RxTracker data for the In-Store dashboard to the view
     */
    fun bind(dashboard: RxTrackerItem.InStorePrescriptionDashboard) {
        val readyForPickup = dashboard.readyForPickupDashboard
        val inProgress = dashboard.inProgressDashBoard

        // Texts are only written when the section exists. When it is null, the old text from a
        // recycled row stays in the views, but the container is hidden just below, so that text is
        // not visible.
        if (readyForPickup != null) {
            readyCountText.text = readyForPickup.count.toString()
            readyCostText.text = readyForPickup.cost.asString(itemView.context)
        }
        readyContainer.isVisible = readyForPickup != null

        if (inProgress != null) {
            inProgressCountText.text = inProgress.count.toString()
            inProgressCostText.text = inProgress.cost.asString(itemView.context)
        }
        // This follows the same rule as the ready section: a null in-progress dashboard hides its
        // container, and a non-null one shows it with the values set above.
        inProgressContainer.isVisible = dashboard.inProgressDashBoard != null
    }
}
