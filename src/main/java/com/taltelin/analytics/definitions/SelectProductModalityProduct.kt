/*
 * Carries one product's UPC and quantity as a Parcelable, serializable value that can check its
 * own fields before it is sent.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * A product whose modality is chosen, by its UPC.
 */
@Parcelize
@Serializable
data class SelectProductModalityProduct(
    val upc: String,
    val quantity: Long
) : Parcelable, Validatable {

    /**
     * Only upc is checked, and whitespace counts as blank: a currentPath of "products[0]" and a
     * upc of "  " give one error at "products[0].upc". The quantity is never checked.
     */
    override fun validate(currentPath: String): List<ValidationError> =
        if (upc.isBlank()) listOf(ValidationError("$currentPath.upc", "upc must not be blank")) else emptyList()
}
