package com.taltelin.mobile.alayer.address

import java.io.Serializable

/**
 * A postal address as the API layer sends it.
 */
class AddressContract(
    lines: List<String>? = null,
    city: String? = null,
    postalCode: String? = null,
    state: String? = null
) : Serializable {
    val addressLines: List<String>? = lines
    val cityTown: String? = city
    val postalCode: String? = postalCode
    val stateProvince: String? = state
}

fun AddressContract.firstStreetAddressLine(): String? = addressLines?.getOrNull(0)

fun AddressContract.secondStreetAddressLine(): String? = addressLines?.getOrNull(1)

/**
 * "Cincinnati, OH 45202"; the parts that are missing are left out.
 */
fun AddressContract.formattedCityStateZip(): String? =
    listOfNotNull(cityTown, listOfNotNull(stateProvince, postalCode).joinToString(" ").ifEmpty { null })
        .joinToString(", ").ifEmpty { null }
