/*
 * Every field has a default, so a store with only some fields set still builds. Through Parcelize,
 * the whole value, pharmacy details included, can travel in an Intent or a Bundle.
 */
package com.taltelin.mobile.store.model

import android.os.Parcelable
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.alayer.store.DepartmentsContract
import com.taltelin.mobile.alayer.store.FormattedHoursContract
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One store as the store service describes it.
 */
@Parcelize
data class StoreDetails(
    val divisionNumber: String? = null,
    val storeNumber: String? = null,
    val banner: String? = null,
    val vanityName: String? = null,
    val storeType: FacilityType = FacilityType.A,
    val phoneNumber: String? = null,
    val address: AddressContract? = null,
    val openText: String? = null,
    val openStatus: String? = null,
    val isPickupEnabled: Boolean = false,
    val isDeliveryEnabled: Boolean = false,
    val pharmacy: PharmacyDetails? = null,
    val formattedHours: List<FormattedHoursContract?>? = null,
    val departmentsList: List<DepartmentsContract?>? = null,
    val searchOriginDistance: Double? = null,
    val lastUpdatedDate: Date? = null,
    val location: Location? = null
) : Parcelable {

    /**
     * A missing division or store number becomes an empty string, so this never fails on nulls.
     * For example, division 014 with no store number gives StoreId("014", "").
     */
    fun storeId(): StoreId = StoreId(divisionNumber.orEmpty(), storeNumber.orEmpty())

    /**
     * The store's pharmacy: its phone and opening hours.
     */
    @Parcelize
    data class PharmacyDetails(
        val phoneNumber: String? = null,
        val formattedHours: List<FormattedHoursContract?>? = null
    ) : Parcelable
}
