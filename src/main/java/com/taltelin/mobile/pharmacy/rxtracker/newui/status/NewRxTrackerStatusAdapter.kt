/*
 * Shows the Rx tracker status screen as one RecyclerView of mixed cards, with one view type per
 * RxTrackerItem subtype. A caller pushes the whole list through setItems. getItemViewType maps
 * each item to a view-type constant, onCreateViewHolder inflates the matching binding and holder,
 * and onBindViewHolder casts the holder and item back and binds them. Most holders get the adapter
 * itself as their RxTrackerStatusViewHolderActions, so taps come back here. The adapter then looks
 * up the tapped item in rxItemsList where needed and forwards a call to the RxTrackerStatusAction
 * listener. rxItemsList is the one state that every method reads.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.RxtrackerDeliveryCardViewBinding
import com.taltelin.mobile.databinding.RxtrackerDeliveryDashboardViewBinding
import com.taltelin.mobile.databinding.RxtrackerDeliveryEmptyStateViewBinding
import com.taltelin.mobile.databinding.RxtrackerIneligibleDeliveryCardViewBinding
import com.taltelin.mobile.databinding.RxtrackerInstoreDeliveryToggleViewBinding
import com.taltelin.mobile.databinding.RxtrackerInstoreEmptyStateViewBinding
import com.taltelin.mobile.databinding.RxtrackerPatientInfoViewBinding
import com.taltelin.mobile.databinding.RxtrackerPayOnlineCardViewBinding
import com.taltelin.mobile.databinding.RxtrackerPharmacyInfoViewHolderBinding
import com.taltelin.mobile.databinding.RxtrackerPrescriptionInfoViewBinding
import com.taltelin.mobile.databinding.RxtrackerPrescriptionStatusViewBinding
import com.taltelin.mobile.databinding.RxtrackerWelcomeViewBinding
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders.RxTrackerDeliveryCardViewHolder
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders.RxTrackerDeliveryDashboardViewHolder
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders.RxTrackerDeliveryEmptyStateViewHolder
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders.RxTrackerInEligibleDeliveryCardViewHolder
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders.RxTrackerInStoreDashboardViewHolder
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders.RxTrackerInStoreDeliveryTabViewHolder
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders.RxTrackerInStoreEmptyStateViewHolder
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders.RxTrackerPatientInfoViewHolder
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders.RxTrackerPayOnlineViewHolder
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders.RxTrackerPharmacyInfoViewHolder
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders.RxTrackerPrescriptionViewHolder
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders.RxTrackerWelcomeHeaderViewHolder
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerStatusUtil

class NewRxTrackerStatusAdapter(
    val listener: RxTrackerStatusAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RxTrackerStatusViewHolderActions {

    /**
     * The adapter keeps its own copy, and only setItems replaces it. Positions passed back by
     * holders index into this list as it stood after the last setItems call.
     */
    private val rxItemsList: MutableList<RxTrackerItem> = mutableListOf()

    init {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged. The ids come from
        // getItemId, which uses each item's hashCode, so two items that hash alike report the same
        // id.
        setHasStableIds(true)
    }

    fun setItems(items: List<RxTrackerItem>) {
        // The adapter clears and refills instead of holding the caller's list, so later changes to
        // the passed list don't reach it; notifyDataSetChanged then rebinds every row.
        rxItemsList.clear()
        rxItemsList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the constant from getItemViewType. Each branch inflates with attachToParent
        // false, because RecyclerView attaches the item view itself. Holders built with this get
        // the adapter as their callback target; the prescription, patient and two empty-state
        // holders get none. Any other viewType throws IllegalStateException through error.
        return when (viewType) {
            PRESCRIPTION_ITEM -> {
                val binding = RxtrackerPrescriptionInfoViewBinding.inflate(inflater, parent, false)
                RxTrackerPrescriptionViewHolder(binding)
            }
            PATIENT_ITEM -> {
                val binding = RxtrackerPatientInfoViewBinding.inflate(inflater, parent, false)
                RxTrackerPatientInfoViewHolder(binding)
            }
            PHARMACY_INFO_ITEM -> {
                val binding = RxtrackerPharmacyInfoViewHolderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                RxTrackerPharmacyInfoViewHolder(
                    binding,
                    this
                )
            }
            DELIVERY_INFO_ITEM -> {
                val binding = RxtrackerDeliveryCardViewBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                RxTrackerDeliveryCardViewHolder(
                    binding,
                    this
                )
            }
            INELIGIBLE_DELIVERY_ITEM -> {
                val binding = RxtrackerIneligibleDeliveryCardViewBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                RxTrackerInEligibleDeliveryCardViewHolder(
                    binding,
                    this
                )
            }

            WELCOME_HEADER -> {
                val binding = RxtrackerWelcomeViewBinding.inflate(inflater, parent, false)
                RxTrackerWelcomeHeaderViewHolder(
                    binding,
                    this
                )
            }

            PAY_ONLINE_STATE -> {
                val binding = RxtrackerPayOnlineCardViewBinding.inflate(inflater, parent, false)
                RxTrackerPayOnlineViewHolder(binding, this)
            }

            IN_STORE_PRESCRIPTION_DASHBOARD -> {
                val binding =
                    RxtrackerPrescriptionStatusViewBinding.inflate(inflater, parent, false)
                RxTrackerInStoreDashboardViewHolder(binding, this)
            }

            DELIVERY_PRESCRIPTION_DASHBOARD -> {
                val binding =
                    RxtrackerDeliveryDashboardViewBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                RxTrackerDeliveryDashboardViewHolder(binding, this)
            }

            DELIVERY_TOGGLE_ITEM -> {
                val binding =
                    RxtrackerInstoreDeliveryToggleViewBinding.inflate(inflater, parent, false)
                RxTrackerInStoreDeliveryTabViewHolder(binding, this)
            }

            IN_STORE_EMPTY_STATE -> {
                val binding = RxtrackerInstoreEmptyStateViewBinding.inflate(inflater, parent, false)
                RxTrackerInStoreEmptyStateViewHolder(binding)
            }

            DELIVERY_EMPTY_STATE -> {
                val binding = RxtrackerDeliveryEmptyStateViewBinding.inflate(inflater, parent, false)
                RxTrackerDeliveryEmptyStateViewHolder(binding)
            }
            else -> error("Not Supported View Type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is derived again from the position, and both holder and item are cast. The
        // casts hold only while getItemViewType and onCreateViewHolder keep the same pairing of
        // class to type; otherwise a ClassCastException is thrown.
        when (getItemViewType(position)) {
            PRESCRIPTION_ITEM -> (holder as RxTrackerPrescriptionViewHolder).bind(
                rxItemsList[position] as RxTrackerItem.Prescription
            )
            PATIENT_ITEM -> (holder as RxTrackerPatientInfoViewHolder).bind(
                rxItemsList[position] as RxTrackerItem.Patient
            )
            PHARMACY_INFO_ITEM -> (holder as RxTrackerPharmacyInfoViewHolder).bind(
                rxItemsList[position] as RxTrackerItem.PharmacyInfo
            )

            WELCOME_HEADER -> (holder as RxTrackerWelcomeHeaderViewHolder).bind(
                rxItemsList[position] as RxTrackerItem.WelcomeHeader
            )

            // One holder binds all three PayOnlineState variants, because getItemViewType gives
            // them the same type.
            PAY_ONLINE_STATE -> (holder as RxTrackerPayOnlineViewHolder).bind(
                rxItemsList[position] as RxTrackerItem.PayOnlineState
            )

            IN_STORE_PRESCRIPTION_DASHBOARD -> (holder as RxTrackerInStoreDashboardViewHolder).bind(
                rxItemsList[position] as RxTrackerItem.InStorePrescriptionDashboard
            )

            DELIVERY_PRESCRIPTION_DASHBOARD -> (holder as RxTrackerDeliveryDashboardViewHolder).bind(
                rxItemsList[position] as RxTrackerItem.DeliveryPrescriptionDashBoard
            )

            DELIVERY_TOGGLE_ITEM -> (holder as RxTrackerInStoreDeliveryTabViewHolder).bind(
                rxItemsList[position] as RxTrackerItem.DeliveryToggle
            )
        }
    }

    override fun getItemCount() = rxItemsList.size

    override fun getItemId(position: Int): Long {
        // The 32-bit hashCode is widened to Long, so the id depends on how each RxTrackerItem
        // implements hashCode.
        return rxItemsList[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // This when covers every class with no else branch. PayOnlineAllowed, LoyaltyCardNeeded
        // and AllPrescriptionsIneligibleForOnlinePay share PAY_ONLINE_STATE. Entries written
        // without is are matched by equality against a single instance.
        return when (rxItemsList[position]) {
            is RxTrackerItem.Prescription -> PRESCRIPTION_ITEM
            is RxTrackerItem.Patient -> PATIENT_ITEM
            is RxTrackerItem.PharmacyInfo -> PHARMACY_INFO_ITEM
            is RxTrackerItem.DeliveryCard -> DELIVERY_INFO_ITEM
            is RxTrackerItem.IneligibleDeliveryCard -> INELIGIBLE_DELIVERY_ITEM
            is RxTrackerItem.PayOnlineState.PayOnlineAllowed,
            is RxTrackerItem.PayOnlineState.LoyaltyCardNeeded,
            RxTrackerItem.PayOnlineState.AllPrescriptionsIneligibleForOnlinePay -> PAY_ONLINE_STATE
            is RxTrackerItem.InStorePrescriptionDashboard -> IN_STORE_PRESCRIPTION_DASHBOARD
            is RxTrackerItem.DeliveryPrescriptionDashBoard -> DELIVERY_PRESCRIPTION_DASHBOARD
            is RxTrackerItem.DeliveryToggle -> DELIVERY_TOGGLE_ITEM
            is RxTrackerItem.WelcomeHeader -> WELCOME_HEADER
            RxTrackerItem.InStoreEmptyState -> IN_STORE_EMPTY_STATE
            RxTrackerItem.DeliveryEmptyState -> DELIVERY_EMPTY_STATE
        }
    }

    override fun signInOrEnrollClicked() {
        listener.openEnrollLink()
    }

    override fun readyDashboardClicked() {
        // indexOfFirst returns the first PharmacyInfo whose status is ReadyForPickup, or -1 when
        // there is none, and that -1 goes to scrollToIndex unchanged. Example: for [WelcomeHeader,
        // InStorePrescriptionDashboard, PharmacyInfo(InProgress), PharmacyInfo(ReadyForPickup)]
        // the index is 3.
        val readyForPickUpItemIndex =
            rxItemsList.indexOfFirst {
                it is RxTrackerItem.PharmacyInfo &&
                    it.status == RxTrackerStatusUtil.RxTrackerPrescriptionStatus.ReadyForPickup
            }
        listener.scrollToIndex(readyForPickUpItemIndex)
    }

    override fun inProgressDashboardClicked() {
        // This is the same search as readyDashboardClicked but for InProgress; in the four-item
        // example there it returns 2, and it returns -1 if no item matches.
        val inProgressItemIndex =
            rxItemsList.indexOfFirst {
                it is RxTrackerItem.PharmacyInfo &&
                    it.status == RxTrackerStatusUtil.RxTrackerPrescriptionStatus.InProgress
            }
        listener.scrollToIndex(inProgressItemIndex)
    }

    override fun deliveryTabSelected() {
        // true means the delivery tab; inStoreTabSelected sends false.
        listener.newTabSelected(true)
    }

    override fun inStoreTabSelected() {
        listener.newTabSelected(false)
    }

    override fun updateLoyaltyCard() {
        listener.updatePlusCard()
    }

    override fun payOnlineClicked() {
        // This passes true for isClickedOnPayNow.
        listener.payOnline(true)
    }

    override fun showPaymentEligibilityDialog() {
        listener.openPaymentEligibilityDialog()
    }

    override fun showModifyPaymentDialog() {
        listener.openUpdatePaymentDialog()
    }

    override fun showPharmacyDetails(adapterPosition: Int) {
        // getOrNull gives null for a position outside the list, such as -1. The type check then
        // drops the tap, as it also does when the row at that position is not a PharmacyInfo.
        val item = rxItemsList.getOrNull(adapterPosition)
        if (item is RxTrackerItem.PharmacyInfo) {
            listener.openPharmacyDetails(item.pharmacyDetails)
        }
    }

    override fun callPharmacy(adapterPosition: Int) {
        // This uses the same position lookup and guard as showPharmacyDetails.
        val item = rxItemsList.getOrNull(adapterPosition)
        if (item is RxTrackerItem.PharmacyInfo) {
            listener.callPharmacy(item.pharmacyDetails)
        }
    }

    override fun orderRxDeliveryClicked(adapterPosition: Int) {
        // Only a DeliveryCard carries the facilityId sent with the order; any other item, or an
        // out-of-range position, sends nothing.
        val item = rxItemsList.getOrNull(adapterPosition)
        if (item is RxTrackerItem.DeliveryCard) {
            listener.deliveryOrder(item.facilityId)
        }
    }

    override fun showDeliveryEligibilityDialog() {
        listener.openDeliveryEligibilityDialog()
    }

    override fun openDeliveryFeedback() {
        listener.openDeliveryFeedbackPage()
    }

    companion object {
        /**
         * The view-type ids only need to differ from each other; getItemViewType,
         * onCreateViewHolder and onBindViewHolder must all use the same ones.
         */
        private const val PRESCRIPTION_ITEM = 1001
        private const val PATIENT_ITEM = 1002
        private const val PHARMACY_INFO_ITEM = 1003
        private const val DELIVERY_INFO_ITEM = 1004
        private const val INELIGIBLE_DELIVERY_ITEM = 1005
        private const val WELCOME_HEADER = 1006
        private const val PAY_ONLINE_STATE = 1007
        private const val IN_STORE_PRESCRIPTION_DASHBOARD = 1008
        private const val DELIVERY_PRESCRIPTION_DASHBOARD = 1009
        private const val DELIVERY_TOGGLE_ITEM = 1010
        private const val IN_STORE_EMPTY_STATE = 1011
        private const val DELIVERY_EMPTY_STATE = 1012
    }
}
