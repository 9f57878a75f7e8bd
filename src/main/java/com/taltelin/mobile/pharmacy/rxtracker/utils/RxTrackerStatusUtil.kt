/*
 * Turns prescriptions grouped by store into one flat list of RxTrackerItem rows for the Rx Tracker
 * screen, paired with a flag that says whether to show a footer. convertRxMapToItemList adds a
 * welcome header and an optional delivery toggle. It then takes either the delivery branch or the
 * in-store branch, and each branch adds a dashboard followed by rows for each store, each patient
 * and each prescription. Feature checks combine a bootstrap flag, the sign-in state, a feature
 * toggle and the default patient's loyalty card. The mutable showFooter field is shared between
 * the builders: it is reset at the start of each conversion and set only while the in-store
 * pay-online card is built.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils

import androidx.annotation.DrawableRes
import com.taltelin.mobile.FeatureSet.FeatureToggle
import com.taltelin.mobile.R
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStoreDetails
import com.taltelin.mobile.pharmacy.refills.model.RxWrapper
import com.taltelin.mobile.pharmacy.rxtracker.model.PrescriptionDashboard
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.DeliveryCard
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.DeliveryEmptyState
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.DeliveryPrescriptionDashBoard
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.DeliveryToggle
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.InStoreEmptyState
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.InStorePrescriptionDashboard
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.IneligibleDeliveryCard
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.Patient
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.PayOnlineState
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.PayOnlineState.PayOnlineAllowed
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.PharmacyInfo
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.Prescription
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem.WelcomeHeader
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerManager.RXTrackerDataWrapper
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.pharmacy.util.capitalizeWords
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.util.StringResult.Formatted
import com.taltelin.mobile.util.StringResult.Literal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Pharmacy Rx Tracker Status
 */
@Suppress("TooManyFunctions")
class RxTrackerStatusUtil @Inject constructor(
    private val banner: TaltelinBanner,
    private val configurationComponent: ConfigurationComponent,
    private val pharmacyUtil: PharmacyUtil,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Maps each tracker section to its status text, icon, colour attribute and background
     * drawable; category holds a plain label string.
     */
    enum class RxTrackerPrescriptionStatus(val category: String) {
        ReadyForPickup("Ready for Pickup"), InProgress("In Progress"), Delivery("Delivery");

        /**
         * Returns a resource reference rather than resolved text, so the caller resolves it
         * against its own Context.
         */
        fun getStatusText(): StringResult.Resource =
            when (this) {
                ReadyForPickup -> StringResult.Resource(R.string.pharmacy_rx_tracker_med_ready_text)
                InProgress -> StringResult.Resource(R.string.pharmacy_rx_tracker_med_in_progress_text)
                Delivery -> StringResult.Resource(R.string.pharmacy_rx_tracker_med_delivery_text)
            }

        val icon: Int
            get() = when (this) {
                ReadyForPickup -> R.drawable.kds_icons_success
                InProgress -> R.drawable.kds_icons_in_progress
                Delivery -> R.drawable.kds_icons_company_direct
            }

        /**
         * These are theme attribute ids (R.attr), not colour values, so they must be resolved
         * against a theme before they can be painted.
         */
        val color: Int
            get() = when (this) {
                ReadyForPickup -> R.attr.surfacePositiveInverse
                InProgress -> R.attr.prescriptionInProgressColor
                Delivery -> R.attr.surfaceNeutralInverse
            }

        val statusBackground: Int
            @DrawableRes get() = when (this) {
                ReadyForPickup -> R.drawable.rxtracker_ready_background
                InProgress -> R.drawable.rxtracker_in_progress_background
                Delivery -> R.drawable.rxtracker_delivery_background
            }
    }

    /**
     * Both formatters are built on first use and take the device's default locale; for example,
     * the first pattern renders like "Tue, Mar 5 at 3:07 PM" and the second like "Tue, Mar 5".
     */
    private val dateTimeFormatter by lazy { DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mm a") }
    private val dateFormatter by lazy { DateTimeFormatter.ofPattern("EEE, MMM d") }

    /**
     * Written by buildForInStore and read at emit time; because it lives on the instance, two
     * conversions running at once on the same object would share it.
     */
    private var showFooter: Boolean = false

    /**
     * Converts the rx map from data manager to RxTrackerItem for rendering.
     * Since we need a flatten list, we need to set tracker item.
     */
    suspend fun convertRxMapToItemList(
        rxTrackerWrapper: RxTrackerManager.RxTrackerWrapper,
        patientName: String?,
        isDelivery: Boolean
    ): Flow<Pair<List<RxTrackerItem>, Boolean>> =
        flow {
            // Reset before building so that a footer flag left from an earlier in-store conversion
            // does not leak into a delivery result.
            showFooter = false
            val list = mutableListOf<RxTrackerItem>()
            list.add(buildWelcomeHeader(patientName))
            // The toggle appears only when isDeliveryEnabled, which itself requires pay online and
            // sign-in. The isDelivery argument still chooses the branch below even when the toggle
            // is hidden.
            if (isDeliveryEnabled()) {
                list.add(DeliveryToggle(deliverySelected = isDelivery))
            }
            if (isDelivery) {
                list.addAll(buildForDelivery(rxTrackerWrapper))
            } else {
                list.addAll(buildForInStore(rxTrackerWrapper))
            }
            // Emits exactly one pair; showFooter is read only after the branch has finished, and
            // flowOn runs the whole block on the injected IO dispatcher.
            emit(list to showFooter)
        }.flowOn(dispatcher)

    private fun buildWelcomeHeader(patientName: String?): WelcomeHeader {
        // A null or blank name falls back to the prefix resource and hides the welcome text. The
        // guest message depends only on the sign-in state value at call time.
        return if (patientName.isNullOrBlank()) {
            WelcomeHeader(
                patientName = StringResult.Resource(R.string.pharmacy_rx_tracker_header_welcome_prefix),
                showWelcomeText = false,
                showGuestMessage = !pharmacyUtil.getPharmacyUserSignInState().value
            )
        } else {
            WelcomeHeader(
                patientName = StringResult.Literal(patientName.capitalizeWords()),
                showWelcomeText = true,
                showGuestMessage = !pharmacyUtil.getPharmacyUserSignInState().value
            )
        }
    }

    @Suppress("SpreadOperator")
    private fun buildForDelivery(rxTrackerWrapper: RxTrackerManager.RxTrackerWrapper): List<RxTrackerItem> {
        return mutableListOf<RxTrackerItem>().apply {
            // An empty delivery map yields only the empty-state row. Otherwise the dashboard count
            // comes from deliveryCount, not from the map size.
            if (rxTrackerWrapper.delivery.isNotEmpty()) {
                add(buildDeliveryDashboard(rxTrackerWrapper.deliveryCount))
                addAll(
                    buildPharmacyAndPrescriptionsList(
                        rxTrackerWrapper.delivery,
                        RxTrackerPrescriptionStatus.Delivery
                    )
                )
            } else {
                add(DeliveryEmptyState)
            }
        }
    }

    private fun buildForInStore(rxTrackerWrapper: RxTrackerManager.RxTrackerWrapper): List<RxTrackerItem> {
        val list = mutableListOf<RxTrackerItem>()
        // The in-store dashboard and pay-online card appear when either map has entries. Row order
        // is dashboard, pay-online card, ready stores, then in-progress stores; if both maps are
        // empty, only InStoreEmptyState is added.
        if (rxTrackerWrapper.readyForPickup.isNotEmpty() || rxTrackerWrapper.inProgress.isNotEmpty()) {
            list.add(buildInStoreDashboard(rxTrackerWrapper))
            buildPayOnlineCard(
                rxTrackerWrapper.readyForPickup,
                rxTrackerWrapper.inProgress
            )?.let {
                // The footer is shown only for the PayOnlineAllowed state; a null card leaves the
                // flag at the false value set at the start.
                showFooter = it is PayOnlineAllowed
                list.add(it)
            }
            if (rxTrackerWrapper.readyForPickup.isNotEmpty()) {
                list.addAll(
                    buildPharmacyAndPrescriptionsList(
                        rxTrackerWrapper.readyForPickup,
                        RxTrackerPrescriptionStatus.ReadyForPickup
                    )
                )
            }
            if (rxTrackerWrapper.inProgress.isNotEmpty()) {
                list.addAll(
                    buildPharmacyAndPrescriptionsList(
                        rxTrackerWrapper.inProgress,
                        RxTrackerPrescriptionStatus.InProgress
                    )
                )
            }
        } else {
            list.add(InStoreEmptyState)
        }
        return list
    }

    private fun buildDeliveryDashboard(deliveryCount: Int) =
        DeliveryPrescriptionDashBoard(
            count = deliveryCount,
            title = StringResult.Quantity(
                R.plurals.prescriptions_for_delivery,
                deliveryCount,
                deliveryCount
            )
        )

    /**
     * Each half of the dashboard becomes null when its map is empty. buildEstimatedTotal still
     * runs first, and for an empty map it yields "0.00".
     */
    private fun buildInStoreDashboard(rxTrackerWrapper: RxTrackerManager.RxTrackerWrapper) =
        InStorePrescriptionDashboard(
            readyForPickupDashboard = PrescriptionDashboard(
                rxTrackerWrapper.readyForPickupCount,
                buildEstimatedTotal(rxTrackerWrapper.readyForPickup)
            ).takeIf { rxTrackerWrapper.readyForPickup.isNotEmpty() },
            inProgressDashBoard = PrescriptionDashboard(
                rxTrackerWrapper.inProgressCount,
                buildEstimatedTotal(rxTrackerWrapper.inProgress)
            ).takeIf { rxTrackerWrapper.inProgress.isNotEmpty() }
        )

    private fun buildEstimatedTotal(map: Map<PharmacyStoreDetails, RxTrackerManager.RXTrackerDataWrapper>):
        StringResult {
        // Flattens the prescriptions of every store in the map, so the total covers all stores.
        val prescriptions = map.values.map { it.getPrescriptions() }.flatten()
        // A single prescription with no patientPay makes the whole total show as TBD instead of a
        // partial sum.
        return if (prescriptions.any { it.patientPay == null }) {
            StringResult.Resource(R.string.tbd_text)
        } else {
            // BigDecimal(Double) keeps the exact binary value. For example, 10.0 + 2.005 sums to
            // 12.00499…, which HALF_EVEN scaling at two places turns into "12.00", not "12.01".
            val estimatedTotal = prescriptions.fold(BigDecimal.valueOf(0)) { acc, rx ->
                acc.add(
                    BigDecimal(rx.patientPay ?: 0.0)
                )
            }
            Formatted(
                R.string.prescription_history_dollar_sign,
                estimatedTotal.setScale(2, RoundingMode.HALF_EVEN).toString()
            )
        }
    }

    private fun buildPayOnlineCard(
        readyForPickup: Map<PharmacyStoreDetails, RXTrackerDataWrapper>,
        inProgress: Map<PharmacyStoreDetails, RXTrackerDataWrapper>
    ): RxTrackerItem? {
        // Returns null when pay online is off or signed out, or when no store in either map has
        // online payment. When at least one store qualifies, prescriptions from all stores are
        // then considered.
        return if (!isPayOnlineEnabled()) {
            null
        } else if (!readyForPickup.keys.any { it.onlinePaymentEnabled } &&
            !inProgress.keys.any { it.onlinePaymentEnabled }
        ) {
            null
        } else {
            val prescriptions = mutableListOf<RxWrapper>().apply {
                addAll(readyForPickup.values.map { it.getPrescriptions() }.flatten())
                addAll(inProgress.values.map { it.getPrescriptions() }.flatten())
            }

            // The loyalty-card prompt takes priority over the allowed state whenever any
            // prescription allows payment and the default patient has no card number.
            if (prescriptions.any { it.isAllowPayment } && isLoyaltyCardRequired()) {
                PayOnlineState.LoyaltyCardNeeded(
                    info = Formatted(R.string.rx_tracker_add_plus_card_text, listOf(banner.getLoyaltyCardProgramName())),
                    btnText = Formatted(R.string.rx_tracker_update_plus_card, listOf(banner.getLoyaltyCardProgramName()))
                )
            } else if (prescriptions.any { it.isAllowPayment }) {
                // The eligibility message appears when payable and non-payable prescriptions are
                // mixed. The modify message appears when any prescription already carries a
                // payment card type.
                PayOnlineAllowed(
                    showPaymentEligibilityMsg = prescriptions.any { !it.isAllowPayment },
                    showModifyPaymentMsg = prescriptions.any {
                        it.paymentCardType != null
                    }
                )
            } else {
                // Reached when online-payment stores exist but no prescription allows payment.
                PayOnlineState.AllPrescriptionsIneligibleForOnlinePay
            }
        }
    }

    @Suppress("SpreadOperator")
    private fun buildPharmacyAndPrescriptionsList(
        map: Map<PharmacyStoreDetails, RXTrackerDataWrapper>,
        status: RxTrackerPrescriptionStatus
    ): List<RxTrackerItem> {
        return mutableListOf<RxTrackerItem>().apply {
            // Each store contributes a PharmacyInfo row whose count is the store's total
            // prescriptions across all patients.
            map.forEach {
                add(
                    PharmacyInfo(
                        count = it.value.getPrescriptions().size,
                        title = getPharmacyCardTitle(it.key.name.orEmpty(), status),
                        color = status.color,
                        pharmacyDetails = it.key,
                        status = status
                    )
                )
                // Delivery cards appear only under ready-for-pickup stores, and only when delivery
                // is enabled and that store has online payment; stores without it get neither
                // card.
                if (status == RxTrackerPrescriptionStatus.ReadyForPickup && isDeliveryEnabled()) {
                    if (it.key.onlinePaymentEnabled) {
                        // Eligibility is the current store's own, so each store with online
                        // payment gets a DeliveryCard only when it is eligible.
                        if (it.value.eligibleForDelivery) {
                            add(DeliveryCard(it.key.facilityId))
                        } else {
                            add(IneligibleDeliveryCard(it.key.facilityId))
                        }
                    }
                }
                // Each patient row is followed directly by that patient's prescriptions, so the
                // flat list keeps the grouping store, then patient, then prescription, in map
                // iteration order.
                it.value.patientMap.forEach { patientEntry ->
                    add(
                        Patient(
                            patientName = patientEntry.key.name,
                            prescriptionsCount = StringResult.Quantity(
                                R.plurals.prescriptions_count,
                                patientEntry.value.size,
                                patientEntry.value.size
                            )
                        )
                    )
                    addAll(
                        patientEntry.value.map { prescriptionItem ->
                            Prescription(
                                prescription = prescriptionItem,
                                promiseTime = getPrescriptionPromiseTime(
                                    prescription = prescriptionItem,
                                    status = status,
                                    pharmacyTimeZone = it.key.timeZone
                                ),
                                status = status
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Only in-progress and delivery prescriptions get a time; ready-for-pickup prescriptions
     * always get null.
     */
    private fun getPrescriptionPromiseTime(
        prescription: RxWrapper,
        status: RxTrackerPrescriptionStatus,
        pharmacyTimeZone: String?
    ): StringResult? = try {
        // promiseTime is read as epoch milliseconds in the store's time zone id, falling back to
        // the device zone when the store has none.
        if (status == RxTrackerPrescriptionStatus.InProgress &&
            !prescription.promiseTime.isNullOrBlank()
        ) {
            Literal(
                dateTimeFormatter.format(
                    ZonedDateTime.ofInstant(
                        Instant.ofEpochMilli(prescription.promiseTime!!.toLong()),
                        ZoneId.of(pharmacyTimeZone ?: TimeZone.getDefault().id)
                    )
                )
            )
        } else if (status == RxTrackerPrescriptionStatus.Delivery &&
            !prescription.deliveryDate.isNullOrBlank()
        ) {
            // deliveryDate must be an ISO yyyy-MM-dd local date, and a missing delivery window
            // becomes an empty string.
            Formatted(
                R.string.rx_tracker_delivery_promise_time,
                dateFormatter.format(LocalDate.parse(prescription.deliveryDate)),
                prescription.deliveryWindow.orEmpty()
            )
        } else {
            null
        }
    } catch (ex: Exception) {
        null
    }

    /**
     * The pickup and in-progress titles embed the store name, which is empty when the store has
     * none; the delivery title ignores the name.
     */
    private fun getPharmacyCardTitle(pharmacyName: String, status: RxTrackerPrescriptionStatus): StringResult {
        return when (status) {
            RxTrackerPrescriptionStatus.ReadyForPickup ->
                Formatted(R.string.ready_at_text, pharmacyName)
            RxTrackerPrescriptionStatus.InProgress ->
                Formatted(R.string.in_progress_at_text, pharmacyName)
            RxTrackerPrescriptionStatus.Delivery ->
                StringResult.Resource(R.string.prescriptions_for_delivery)
        }
    }

    /**
     * Returns true if pay online feature is enabled and user is signed in
     */
    private fun isPayOnlineEnabled(): Boolean =
        configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.PHARMACY_PAY_ONLINE) &&
            pharmacyUtil.isUserSignedIn()

    /**
     * Returns true if pharmacy delivery is enabled and pay online is enabled
     */
    private fun isDeliveryEnabled(): Boolean =
        isPayOnlineEnabled() && configurationComponent.isFeatureToggleEnabled(
            FeatureToggle.FEATURE_TOGGLE_PHARMACY_DELIVERY
        )

    /**
     * Also true when there is no default patient, since a null card number counts as blank.
     */
    private fun isLoyaltyCardRequired(): Boolean =
        pharmacyUtil.getDefaultPatient()?.loyaltyCardNumber.isNullOrBlank()
}
