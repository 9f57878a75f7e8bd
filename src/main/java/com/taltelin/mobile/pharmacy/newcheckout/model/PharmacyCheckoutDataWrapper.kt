package com.taltelin.mobile.pharmacy.newcheckout.model

import android.os.Parcelable
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStoreDetails
import kotlinx.parcelize.Parcelize

/**
 * What the pharmacy checkout pays: the Rx numbers that can be paid online, by pharmacy.
 */
@Parcelize
data class PharmacyCheckoutDataWrapper(
    val prescriptions: Map<PharmacyStoreDetails, List<String>>
) : Parcelable
