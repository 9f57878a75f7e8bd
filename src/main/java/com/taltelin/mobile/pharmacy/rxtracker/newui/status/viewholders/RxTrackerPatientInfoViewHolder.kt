/*
 * Shows one row with a patient's name and a label for their prescription count. bind overwrites
 * both texts each time the holder is reused.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.RxtrackerPatientInfoViewBinding
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem

internal class RxTrackerPatientInfoViewHolder(
    viewBinding: RxtrackerPatientInfoViewBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    private val patientNameText = viewBinding.patientName
    private val prescriptionCount = viewBinding.prescriptionCount

    /**
     * Binds retrieved patient info data to the view
     */
    fun bind(patientInfo: RxTrackerItem.Patient) {
        patientNameText.text = patientInfo.patientName
        // The count value is turned into text by asString with the view's context, unlike the
        // name, which is assigned directly.
        prescriptionCount.text = patientInfo.prescriptionsCount.asString(itemView.context)
    }
}
