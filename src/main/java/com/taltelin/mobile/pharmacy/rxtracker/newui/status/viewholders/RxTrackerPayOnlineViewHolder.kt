/*
 * Shows the pay-online card in one of three states: online payment allowed, loyalty card needed,
 * or all prescriptions ineligible. The four click targets are wired once in init to the shared
 * actions listener, and bind only sets texts and visibility. Every branch of bind sets the
 * visibility of all five views, so a recycled holder carries nothing over from the state it showed
 * before.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.RxtrackerPayOnlineCardViewBinding
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewHolderActions
import com.taltelin.mobile.ui.util.setSafeOnClickListener

internal class RxTrackerPayOnlineViewHolder(
    viewBinding: RxtrackerPayOnlineCardViewBinding,
    listener: RxTrackerStatusViewHolderActions
) : RecyclerView.ViewHolder(viewBinding.root) {

    private val addYourLoyaltyText = viewBinding.updatePlusCardInfoText
    private val updateLoyaltyBtn = viewBinding.updatePlusCardBtn
    private val payOnlineBtn = viewBinding.payOnlineBtn
    private val eligibilityMessage = viewBinding.paymentEligibilityWarning
    private val modifyPaymentBtn = viewBinding.modifyPaymentBtn

    init {
        updateLoyaltyBtn.setSafeOnClickListener {
            listener.updateLoyaltyCard()
        }
        payOnlineBtn.setSafeOnClickListener {
            listener.payOnlineClicked()
        }
        // The eligibility warning reacts to a click on its first message link, not the whole view,
        // and asks the listener to open the eligibility dialog.
        eligibilityMessage.setOnMessageLink1ClickListener {
            listener.showPaymentEligibilityDialog()
        }
        modifyPaymentBtn.setSafeOnClickListener {
            listener.showModifyPaymentDialog()
        }
    }

    /**
     * Binds the retrieved pay online state data to the view
     */
    fun bind(payOnlineState: RxTrackerItem.PayOnlineState) {
        when (payOnlineState) {
            is RxTrackerItem.PayOnlineState.PayOnlineAllowed -> {
                updateLoyaltyBtn.isVisible = false
                payOnlineBtn.isVisible = true
                addYourLoyaltyText.isVisible = false
                // In this state the warning and the modify-payment button each follow their own
                // flag. For example, showPaymentEligibilityMsg true and showModifyPaymentMsg false
                // shows the warning alone under the pay button.
                eligibilityMessage.isVisible = payOnlineState.showPaymentEligibilityMsg
                // The label is set again on each bind because the all-ineligible branch puts a
                // different string on the same view.
                eligibilityMessage.setMessageLabel(
                    R.string.rx_tracker_some_prescriptions_ineligible_for_online_pay
                )
                modifyPaymentBtn.isVisible = payOnlineState.showModifyPaymentMsg
            }
            is RxTrackerItem.PayOnlineState.LoyaltyCardNeeded -> {
                // The button and info texts come from the state and are resolved with the context.
                // They are only filled in this branch, and the other branches hide both views, so
                // old text is not seen.
                updateLoyaltyBtn.text = payOnlineState.btnText.asString(itemView.context)
                updateLoyaltyBtn.isVisible = true
                addYourLoyaltyText.text = payOnlineState.info.asString(itemView.context)
                addYourLoyaltyText.isVisible = true
                payOnlineBtn.isVisible = false
                eligibilityMessage.isVisible = false
                modifyPaymentBtn.isVisible = false
            }
            is RxTrackerItem.PayOnlineState.AllPrescriptionsIneligibleForOnlinePay -> {
                // Online payment and the loyalty prompt are hidden here. The all-ineligible label
                // and the modify-payment button are always shown, regardless of any flags.
                updateLoyaltyBtn.isVisible = false
                payOnlineBtn.isVisible = false
                addYourLoyaltyText.isVisible = false
                eligibilityMessage.setMessageLabel(
                    R.string.rx_tracker_all_prescriptions_ineligible_for_online_pay
                )
                eligibilityMessage.isVisible = true
                modifyPaymentBtn.isVisible = true
            }
        }
    }
}
