/*
 * Shows a pharmacy's name, street address, city line and hours in a bottom sheet created with
 * cancelable = false. newInstance stores the PharmacyStoreDetails in the fragment arguments, and
 * onViewCreated reads them back and fills the binding.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.RxtrackerPharmacyInfoDetailsSheetBinding
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStoreDetails
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment

class PharmacyInfoDetailsBottomSheet : ViewBindingBottomSheetDialogFragment<RxtrackerPharmacyInfoDetailsSheetBinding>(
    RxtrackerPharmacyInfoDetailsSheetBinding::inflate,
    cancelable = false
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not cancelable, so the sheet's own close button is the way out.
        view.findViewById<View>(R.id.pharmacy_details_close)?.setOnClickListener { dismiss() }
        // If the arguments or the parcelable are missing, the sheet dismisses itself at once. A
        // null name or null hours show as empty text, while the address fields are used as they
        // are.
        arguments?.getParcelable<PharmacyStoreDetails>(EXTRA_PHARMACY_DETAILS)?.let { pharmacyDetails ->
            binding.apply {
                pharmacyName.text = pharmacyDetails.name ?: ""
                pharmacyAddress1.text = pharmacyDetails.address.address1
                pharmacyCity.text = pharmacyDetails.address.cityStateZipCodeFormatted
                pharmacyHours.text = pharmacyDetails.operatingHours ?: ""
            }
        } ?: dismiss()
    }

    companion object {
        private const val EXTRA_PHARMACY_DETAILS = "EXTRA_PHARMACY_DETAILS"

        const val TAG = "PharmacyInfoDetailsBottomSheet"

        fun newInstance(pharmacy: PharmacyStoreDetails): PharmacyInfoDetailsBottomSheet {
            return PharmacyInfoDetailsBottomSheet().apply {
                // Fragment arguments survive recreation, so the details are read back from this
                // bundle instead of being kept in a field.
                arguments = bundleOf(EXTRA_PHARMACY_DETAILS to pharmacy)
            }
        }
    }
}
