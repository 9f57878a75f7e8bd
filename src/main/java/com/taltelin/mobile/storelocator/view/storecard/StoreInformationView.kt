/*
 * Renders a store's details as a column of text rows: name, optional open status, two address
 * lines and a tappable phone number. Each row carries a StoreInformationViewTags constant so UI
 * tests can find it. A null field leaves its row as empty text, except openStatus, whose row is
 * left out. The preview composables wrap the view in KdsTheme and feed it fixed sample details
 * from previewStoreDetails, one per open-status case.
 */
package com.taltelin.mobile.storelocator.view.storecard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.firstStreetAddressLine
import com.taltelin.mobile.alayer.address.formattedCityStateZip
import com.taltelin.mobile.store.model.FacilityType
import com.taltelin.mobile.store.model.StoreDetails

import java.sql.Date

/**
 * Matched as a case-sensitive substring, so any status containing it, such as "Open Until 11:00
 * PM", gets positive ink.
 */
const val STATUS_OPEN = "Open"

/**
 * Only the phone number calls phoneNumberClickEvent.
 */
@Composable
fun StoreInformationView(
    storeDetails: StoreDetails,
    phoneNumberClickEvent: () -> Unit = {},
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // A null vanityName still leaves an empty row with its bottom padding.
    Text(
        text = storeDetails.vanityName.orEmpty(),
        modifier = Modifier
            .testTag(StoreInformationViewTags.STORE_NAME)
            .padding(bottom = 4.dp),
        color = KdsTheme.colors.inkAction,
        style = KdsTheme.typography.headerMedium,
    )
    storeDetails.openStatus?.let {
        // "Open Until 11:00 PM" contains STATUS_OPEN and gets inkPositive; "Closed Until 5:00 AM"
        // lacks the capitalized word and gets inkNegative.
        Text(
            text = it,
            modifier = Modifier
                .testTag(StoreInformationViewTags.OPEN_STATUS)
                .padding(bottom = 4.dp),
            color = if (it.contains(STATUS_OPEN)) KdsTheme.colors.inkPositive else KdsTheme.colors.inkNegative,
            style = KdsTheme.typography.bodySmall,
        )
    }
    // A null address leaves both address rows empty, because the ?. call skips the formatting
    // helpers.
    Text(
        text = storeDetails.address?.firstStreetAddressLine().orEmpty(),
        modifier = Modifier.testTag(StoreInformationViewTags.ADDRESS_LINE_1),
        style = KdsTheme.typography.bodySmall,
    )
    // Only this second address line has bottom padding, so the two lines sit together as one
    // block.
    Text(
        text = storeDetails.address?.formattedCityStateZip().orEmpty(),
        modifier = Modifier
            .testTag(StoreInformationViewTags.ADDRESS_LINE_2)
            .padding(bottom = 4.dp),

        style = KdsTheme.typography.bodySmall,
    )
    // The click handler is attached whether or not phoneNumber is null.
    Text(
        text = storeDetails.phoneNumber.orEmpty(),
        modifier = Modifier
            .clickable { phoneNumberClickEvent() }
            .testTag(StoreInformationViewTags.PHONE_NUMBER),
        color = KdsTheme.colors.inkAction,
        style = KdsTheme.typography.bodySmall,
    )
}

/**
 * Passing true gives "Open Until 11:00 PM", shown in positive ink.
 */
@Composable
fun StoreInformationViewOpenPreview() = KdsTheme {
    StoreInformationView(storeDetails = previewStoreDetails(true))
}

@Composable
fun StoreInformationViewClosedPreview() = KdsTheme {
    // Passing false gives "Closed Until 5:00 AM", shown in negative ink.
    StoreInformationView(storeDetails = previewStoreDetails(false))
}

@Composable
fun StoreInformationViewNullPreview() = KdsTheme {
    StoreInformationView(storeDetails = previewStoreDetails(null))
}

/**
 * Passing null for bopisAtStore leaves openStatus null, which previews the layout with the status row
 * hidden.
 */
fun previewStoreDetails(bopisAtStore: Boolean?, subBanner: String = "Taltelin"): StoreDetails =
    StoreDetails(
        address = AddressContract(
            lines = listOf("123 Test Street"),
            city = "Cincinnati",
            postalCode = "45202",
            state = "OH",
        ),
        banner = subBanner,
        vanityName = "Store Name",
        phoneNumber = "(555) 555-5555",
        storeNumber = "0142256",
        storeType = FacilityType.A,
        searchOriginDistance = 1.3,
        openStatus = when (bopisAtStore) {
            true -> "Open Until 11:00 PM"
            false -> "Closed Until 5:00 AM"
            else -> null
        },
        lastUpdatedDate = Date(System.currentTimeMillis()),
    )
