/*
 * Shows one store's details by inflating the store-details XML layout inside Compose and filling
 * its views from a StoreDetails model. V1StoreDetailsActivityView wraps V1StoreDetailsFragmentView
 * in a themed Scaffold with a title bar. The fragment view sets text, visibility and click
 * handlers on the shared binding in a single update block. It hands the store hours, pharmacy
 * hours and services lists to private builders, each of which puts a RecyclerView adapter and
 * layout manager on that same binding. Several groups have their visibility written more than
 * once, so the last write in the block decides what shows. previewStoreDetails builds a fixed
 * sample model.
 */
package com.taltelin.mobile.storelocator.storedetails.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.firstStreetAddressLine
import com.taltelin.mobile.alayer.address.formattedCityStateZip
import com.taltelin.mobile.alayer.address.secondStreetAddressLine
import com.taltelin.mobile.alayer.store.DepartmentsContract
import com.taltelin.mobile.alayer.store.FormattedHoursContract
import com.taltelin.mobile.store.model.FacilityType
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.storelocator.storedetails.R
import com.taltelin.mobile.storelocator.storedetails.StoreDetailsFragment
import com.taltelin.mobile.storelocator.storedetails.StoreHoursAdapter
import com.taltelin.mobile.storelocator.storedetails.StoreServicesAdapter
import com.taltelin.mobile.storelocator.storedetails.databinding.StoreFinderStoreDetailsBinding
import com.taltelin.mobile.storelocator.storedetails.viewmodel.StoreDetailsViewModel
import com.taltelin.mobile.storelocator.view.ComposableStoreIcon
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import java.sql.Date

/**
 * Store details screen with a top bar, showing [V1StoreDetailsFragmentView] as its content.
 * @param storeDetails StoreDetails model to display
 * @param storeDetailsViewModel StoreDetailsViewModel that will handle any onclick actions
 * @param onDismissClicked callback to handle the close icon click action
 */
@Composable
public fun V1StoreDetailsActivityView(
    storeDetails: StoreDetails,
    storeDetailsViewModel: StoreDetailsViewModel,
    onDismissClicked: () -> Unit = {}
) {
    // The bar title falls back to the generic header string when vanityName is null.
    KdsTheme {
        Scaffold(
            topBar = {
                StoreDetailsTopBar(
                    appBarTitle = storeDetails.vanityName ?: stringResource(
                        id = R.string.generic_activity_header
                    ),
                    onDismissClicked = onDismissClicked
                )
            },
            backgroundColor = KdsTheme.colors.surfaceContentBackground
        ) {
            Column(
                modifier = Modifier.padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Passing false and a null listener means the back-to-list and select-store views
                // get no handlers and keep whatever visibility the layout gives them.
                V1StoreDetailsFragmentView(
                    storeDetails = storeDetails,
                    storeDetailsViewModel = storeDetailsViewModel,
                    showBackToListBar = false,
                    showSelectButton = false,
                    actionListener = null
                )
            }
        }
    }
}

/**
 * Store details view inflated from the store details layout binding.
 * @param storeDetails StoreDetails model to display
 * @param storeDetailsViewModel StoreDetailsViewModel that will handle any onclick actions
 */
@Composable
public fun V1StoreDetailsFragmentView(
    storeDetails: StoreDetails,
    storeDetailsViewModel: StoreDetailsViewModel,
    showBackToListBar: Boolean,
    showSelectButton: Boolean,
    actionListener: StoreDetailsFragment.ActionListener?
) {
    val context = LocalContext.current
    // The binding is inflated once, and this update block runs again on recomposition, so every
    // assignment below is applied again from the current storeDetails.
    AndroidViewBinding(StoreFinderStoreDetailsBinding::inflate) {
        // The select button is only considered inside this branch, so showSelectButton has no
        // effect unless the back bar is shown and a listener is given. Neither view is set to GONE
        // here.
        if (showBackToListBar && actionListener != null) {
            backToList.visibility = View.VISIBLE
            backToList.setOnClickListener {
                actionListener.onBackToList()
            }

            if (showSelectButton) {
                selectStore.visibility = View.VISIBLE
                selectStore.setOnClickListener {
                    actionListener.onSelectClicked(storeDetails)
                }
            }
        }

        // The match is exact and case-sensitive, so "BP" would not count. When true, the sale
        // items, general information, pharmacy, hours and services sections are hidden further
        // down.
        val isShell: Boolean = storeDetails.banner == "bp" ||
                storeDetails.banner == "shellcompany"

        listItemView.storeName.text = storeDetails.vanityName
        // The summary row falls back to an empty string when the address is null, while the detail
        // section below assigns null directly.
        listItemView.storeAddressLine.text = storeDetails.address?.firstStreetAddressLine() ?: ""
        listItemView.storeAddressLine2.text =
            storeDetails.address?.formattedCityStateZip() ?: ""
        // Distance is always hidden on this screen.
        listItemView.storeDistance.visibility = View.GONE
        listItemView.storePhone.text = storeDetails.phoneNumber
        // The icon is picked from banner and storeType and drawn inside KdsTheme so that it takes
        // on the design colors.
        listItemView.storeTypeIcon.setContent {
            KdsTheme {
                ComposableStoreIcon(
                    storeDetails.banner,
                    storeDetails.storeType
                )
            }
        }

        // The label shows only when openText is non-null and openStatus equals "Open" or "Closed",
        // ignoring case. For example, openText "Open Until 11:00 PM" with openStatus "Unknown"
        // stays hidden.
        if (storeDetails.openText == null) {
            listItemView.storeOpenClosed.visibility = View.GONE
        } else {
            listItemView.storeOpenClosed.text = storeDetails.openText
            listItemView.storeOpenClosed.visibility = View.VISIBLE
            if (storeDetails.openStatus.equals("Open", true)) {
                listItemView.storeOpenClosed.setTextColor(
                    context.resolveColorAttribute(R.attr.inkPositive)
                )
            } else if (storeDetails.openStatus.equals("Closed", true)) {
                listItemView.storeOpenClosed.setTextColor(
                    context.resolveColorAttribute(R.attr.inkDefault)
                )
            } else {
                listItemView.storeOpenClosed.visibility = View.GONE
            }
        }

        // The pickup icon and text follow isPickupEnabled, and the delivery pair below follows
        // isDeliveryEnabled.
        listItemView.pickupImage.visibility =
            if (storeDetails.isPickupEnabled) View.VISIBLE else View.GONE
        listItemView.pickUpText.visibility =
            if (storeDetails.isPickupEnabled) View.VISIBLE else View.GONE
        listItemView.pickUpText.text = context.getString(R.string.store_finder_pickup)
        listItemView.deliveryImage.visibility =
            if (storeDetails.isDeliveryEnabled) View.VISIBLE else View.GONE
        listItemView.deliveryText.visibility =
            if (storeDetails.isDeliveryEnabled) View.VISIBLE else View.GONE

        quickViewWeeklyAdButton.setSafeOnClickListener {
            storeDetailsViewModel.weeklyAdClick(storeDetails)
        }
        quickViewSaleItemsButton.setSafeOnClickListener {
            storeDetailsViewModel.onSaleItemsClick(storeDetails)
        }

        storeVanityName.text = storeDetails.vanityName
        storeDetailsPhone.text = storeDetails.phoneNumber
        // A null or empty phone number hides the number.
        storeDetailsPhone.visibility =
            if (storeDetails.phoneNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        storeAddress1.text = storeDetails.address?.firstStreetAddressLine()
        storeAddress2.text = storeDetails.address?.secondStreetAddressLine()
        storeAddress2.visibility =
            if (storeDetails.address?.secondStreetAddressLine().isNullOrEmpty()) View.GONE else View.VISIBLE
        storeCityStateZip.text = storeDetails.address?.formattedCityStateZip()
        // This checks the TextView's text after it was assigned, so a null or empty formatted city
        // line hides the view.
        storeCityStateZip.visibility =
            if (storeCityStateZip.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        storeNumber.text = storeDetails.storeNumber

        val pharmacyDetails = storeDetails.pharmacy
        // With no pharmacy, the group is hidden and its hours builder is skipped.
        if (pharmacyDetails == null) {
            pharmacyGroup.visibility = View.GONE
        } else {
            pharmacyGroup.visibility = View.VISIBLE
            pharmacyPhone.text = pharmacyDetails.phoneNumber
            pharmacyPhone.visibility = if (pharmacyDetails.phoneNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The group is visible at this point, but the line further down recomputes its
            // visibility from isShell.
            buildPharmacyHoursList(context, this, pharmacyDetails.formattedHours)
        }

        // These writes run after the earlier branches and override them. A Shell store with
        // pharmacy data still ends with pharmacyGroup hidden.
        quickViewWeeklyAdButton.visibility = View.GONE
        quickViewSaleItemsButton.visibility = if (isShell) View.GONE else View.VISIBLE
        generalInformationGroup.visibility = if (isShell) View.GONE else View.VISIBLE
        pharmacyGroup.visibility = if (isShell || pharmacyDetails == null) View.GONE else View.VISIBLE
        // For Shell stores, the hours builder is skipped. Otherwise buildStoreHoursList decides
        // servicesGroup's visibility from whether formattedHours is null.
        if (isShell) {
            storeHoursList.visibility = View.GONE
            servicesGroup.visibility = View.GONE
        } else {
            buildStoreHoursList(context, this, storeDetails.formattedHours)
        }
        // Runs for every banner, so the services header and list can have visibility set even when
        // servicesGroup was hidden for a Shell store.
        buildServicesList(context, this, storeDetails.departmentsList)

        // Both the summary and detail phone views dial the store number through the view model.
        listItemView.storePhone.setSafeOnClickListener {
            storeDetailsViewModel.phoneOnClick(context, storeDetails.phoneNumber)
        }
        storeDetailsPhone.setSafeOnClickListener {
            storeDetailsViewModel.phoneOnClick(context, storeDetails.phoneNumber)
        }
        // The pharmacy phone only gets a handler when both the pharmacy and its number are
        // non-null.
        pharmacyDetails?.phoneNumber?.let { phoneNumber ->
            pharmacyPhone.setSafeOnClickListener {
                storeDetailsViewModel.phoneOnClick(context, phoneNumber)
            }
        }
        // All three address lines and the directions button pass the whole address to
        // directionsOnClick.
        storeAddress1.setSafeOnClickListener {
            storeDetailsViewModel.directionsOnClick(context, storeDetails.address)
        }
        storeAddress2.setSafeOnClickListener {
            storeDetailsViewModel.directionsOnClick(context, storeDetails.address)
        }
        storeCityStateZip.setSafeOnClickListener {
            storeDetailsViewModel.directionsOnClick(context, storeDetails.address)
        }
        quickViewDirectionsButton.setSafeOnClickListener {
            storeDetailsViewModel.directionsOnClick(
                context,
                storeDetails.address
            )
        }
    }
}

/**
 * Each non-null entry becomes "displayName displayHours", so "Monday" with "6 AM - 11 PM" gives
 * "Monday 6 AM - 11 PM". A null list hides servicesGroup. Any non-null list shows it, even an
 * empty one, which gives an adapter with no rows.
 */
private fun buildStoreHoursList(
    context: Context,
    binding: StoreFinderStoreDetailsBinding,
    storeHours: List<FormattedHoursContract?>?
) {
    if (storeHours == null) {
        binding.servicesGroup.visibility = View.GONE
    } else {
        val hours = storeHours.mapNotNull {
            it?.let { hoursEntry -> "${hoursEntry.displayName} ${hoursEntry.displayHours}" }
        }.toList()
        val storeHoursAdapter = StoreHoursAdapter(hours)
        binding.storeHoursList.apply {
            adapter = storeHoursAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        binding.servicesGroup.visibility = View.VISIBLE
    }
}

/**
 * A null list hides the divider, label and list. A non-null list gets the same row format and a
 * vertical adapter, but visibility is not reset, so the views keep their current state.
 */
private fun buildPharmacyHoursList(
    context: Context,
    binding: StoreFinderStoreDetailsBinding,
    pharmacyHours: List<FormattedHoursContract?>?
) {
    if (pharmacyHours == null) {
        binding.apply {
            divider5.visibility = View.GONE
            pharmacyHoursLabel.visibility = View.GONE
            pharmacyHoursList.visibility = View.GONE
        }
    } else {
        val hours = pharmacyHours.mapNotNull {
            it?.let { hoursEntry -> "${hoursEntry.displayName} ${hoursEntry.displayHours}" }
        }.toList()
        val storeHoursAdapter = StoreHoursAdapter(hours)
        binding.pharmacyHoursList.apply {
            adapter = storeHoursAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }
}

/**
 * Departments are sorted by name, with null entries and null names first. Only non-null
 * friendlyName values are kept, so the order follows name and not the text shown. An empty result
 * hides the header and list. Otherwise a two-column grid is used, and visibility is left as it
 * was.
 */
private fun buildServicesList(
    context: Context,
    binding: StoreFinderStoreDetailsBinding,
    storeFeatures: List<DepartmentsContract?>?
) {
    if (storeFeatures == null) {
        binding.apply {
            storeDetailsServicesHeader.visibility = View.GONE
            storeServicesList.visibility = View.GONE
        }
    } else {
        val services = storeFeatures.sortedWith(compareBy { it?.name })
            .mapNotNull {
                it?.friendlyName
            }.toList()
        if (services.isEmpty()) {
            binding.apply {
                storeDetailsServicesHeader.visibility = View.GONE
                storeServicesList.visibility = View.GONE
            }
        } else {
            val servicesAdapter = StoreServicesAdapter(services)
            binding.storeServicesList.apply {
                adapter = servicesAdapter
                layoutManager = GridLayoutManager(context, 2)
            }
        }
    }
}

/**
 * isShell picks the "shellcompany" banner, which matches the Shell check in
 * V1StoreDetailsFragmentView. isOpen true, false or null picks the opening text, and
 * lastUpdatedDate is the current time.
 */
public fun previewStoreDetails(
    isOpen: Boolean?,
    isShell: Boolean = false
): StoreDetails {
    return StoreDetails(
        banner = if (isShell) "shellcompany" else "Taltelin",
        storeType = FacilityType.A,
        address = AddressContract(
            lines = listOf("123 Test Street"), city = "Cincinnati", postalCode = "45202", state = "OH"
        ),
        storeNumber = "0142256",
        vanityName = "Store Name",
        phoneNumber = "(555) 555-5555",
        searchOriginDistance = 1.3,
        openText = if (isOpen == true) {
            "Open Until 11:00 PM"
        } else if (isOpen == false) {
            "Closed Until 5:00 AM"
        } else {
            // A null openText makes V1StoreDetailsFragmentView hide the open/closed label.
            null
        },
        lastUpdatedDate = Date(System.currentTimeMillis())
    )
}
