/*
 * Renders one prescription row: its Rx number, name, optional promise time, status pill, price and
 * optional payment card details. The item's status supplies the pill's text, background and
 * leading icon. Every optional view is set or hidden on every bind, so a recycled row cannot keep
 * the previous prescription's card logo or digits.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.RxtrackerPrescriptionInfoViewBinding
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem
import com.taltelin.mobile.pharmacy.util.setOrHide
import com.taltelin.mobile.ui.views.SuperScriptPrice

class RxTrackerPrescriptionViewHolder(
    binding: RxtrackerPrescriptionInfoViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val rxNumberText: TextView = binding.rxNumber
    private val rxStatusText: TextView = binding.rxStatus
    private val rxNameText: TextView = binding.prescriptionName
    private val rxPriceText: SuperScriptPrice = binding.rxPrice
    private val promiseTimeText: TextView = binding.promiseTime
    private val paymentCardLogo: ImageView = binding.ccLogo
    private val paymentCardNumber: TextView = binding.ccNumber

    fun bind(prescriptionWrapper: RxTrackerItem.Prescription) {
        rxNumberText.text = itemView.context.getString(
            R.string.pharmacy_refills_from_list_rx_number,
            prescriptionWrapper.prescription.rxNumber
        )
        rxNameText.text = prescriptionWrapper.prescription.name

        promiseTimeText.setOrHide(prescriptionWrapper.promiseTime, itemView.context)
        // The status text is converted with the row's context at bind time.
        rxStatusText.text = prescriptionWrapper.status.getStatusText().asString(itemView.context)
        rxStatusText.setBackgroundResource(prescriptionWrapper.status.statusBackground)
        // The icon goes only in the start slot. Passing null for the other three slots clears any
        // drawables left there by an earlier bind.
        rxStatusText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(itemView.context, prescriptionWrapper.status.icon),
            null, null, null
        )

        rxPriceText.setPriceOrTBD(prescriptionWrapper.prescription.patientPay)

        // Visibility is set separately from the image. When the card type is null the logo is only
        // hidden, and any earlier image stays on the view.
        paymentCardLogo.isVisible = prescriptionWrapper.prescription.paymentCardType != null
        prescriptionWrapper.prescription.paymentCardType?.let {
            paymentCardLogo.setImageResource(it.iconResource)
        }

        // isNullOrBlank handles null, "" and "  " the same way, and all three hide the number. A
        // value such as "1234" is shown through the last-four format.
        if (prescriptionWrapper.prescription.paymentCardLastFour.isNullOrBlank()) {
            paymentCardNumber.isVisible = false
        } else {
            paymentCardNumber.isVisible = true
            paymentCardNumber.text = itemView.context.getString(
                R.string.credit_card_last_four_digits,
                prescriptionWrapper.prescription.paymentCardLastFour
            )
        }
    }
}
