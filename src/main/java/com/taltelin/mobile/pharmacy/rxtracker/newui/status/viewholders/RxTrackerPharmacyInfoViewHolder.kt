/*
 * Fills one list row with a pharmacy summary: a coloured count badge, a title, a formatted street
 * address and a phone button. The two click listeners are attached once in init. Each one reports
 * only the holder's adapter position to the shared actions listener, which has to map it back to
 * its item. bind only sets display values, so it can run again each time the row is recycled for
 * another pharmacy.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.RxtrackerPharmacyInfoViewHolderBinding
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewHolderActions
import com.taltelin.mobile.ui.util.setSafeOnClickListener

class RxTrackerPharmacyInfoViewHolder(
    binding: RxtrackerPharmacyInfoViewHolderBinding,
    listener: RxTrackerStatusViewHolderActions
) : RecyclerView.ViewHolder(binding.root) {

    private val prescriptionCountText: TextView = binding.prescriptionCount
    private val titleText: TextView = binding.title
    private val pharmacyAddress: TextView = binding.pharmacyAddressText
    private val pharmacyPhoneNumber: Button = binding.pharmacyPhoneNumber
    private val showDetailsBtn: Button = binding.showPharmacyDetailsBtn
    private val countContainer: LinearLayout = binding.prescriptionCountContainer

    init {
        // The position is read when the click happens, not when the listener is built, so a
        // recycled row reports its current position. RecyclerView gives NO_POSITION (-1) if the
        // row is no longer bound to an item.
        showDetailsBtn.setSafeOnClickListener {
            listener.showPharmacyDetails(bindingAdapterPosition)
        }
        pharmacyPhoneNumber.setSafeOnClickListener {
            listener.callPharmacy(bindingAdapterPosition)
        }
    }

    fun bind(pharmacyInfo: RxTrackerItem.PharmacyInfo) {
        // The colour stored on the item is first resolved through the row's context by
        // resolveColorAttribute and only then applied as the badge background.
        countContainer.setBackgroundColor(itemView.context.resolveColorAttribute(pharmacyInfo.color))
        prescriptionCountText.text = pharmacyInfo.count.toString()
        // The title is converted to text with the row's context at bind time rather than being
        // stored as a ready-made string.
        titleText.text = pharmacyInfo.title.asString(itemView.context)

        // The four address parts fill the format resource's placeholders in this order: address1,
        // city, state, zipCode. The format string and this argument order must change together.
        pharmacyAddress.text = itemView.context.getString(
            R.string.pharmacy_info_address_format,
            pharmacyInfo.pharmacyDetails.address.address1,
            pharmacyInfo.pharmacyDetails.address.city,
            pharmacyInfo.pharmacyDetails.address.state,
            pharmacyInfo.pharmacyDetails.address.zipCode
        )
        // The raw number is used only as the button label. The click handler never reads this
        // text.
        pharmacyPhoneNumber.text = pharmacyInfo.pharmacyDetails.phoneNumber
    }
}
