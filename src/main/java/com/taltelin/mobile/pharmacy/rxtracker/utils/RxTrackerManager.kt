/*
 * RxTrackerManager turns prescription-tracker service responses into result objects for display.
 * getRxTrackerForLink handles a shared link: it checks the link's status flags in a fixed order
 * and builds tracker data only when none of them applies. getRxStatus skips those checks and
 * builds tracker data straight from the service's groups. Both paths use buildNewRxTracker, which
 * picks the ready-for-pickup, in-progress and delivery groups by category and groups each one's
 * refills by pharmacy store, then by patient. The only state is the injected service, so calls can
 * come in any order.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStoreDetails
import com.taltelin.mobile.pharmacy.refills.model.RxRefill
import com.taltelin.mobile.pharmacy.refills.model.RxRefillResponse
import com.taltelin.mobile.pharmacy.refills.model.RxWrapper
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerPatientItem
import com.taltelin.mobile.pharmacy.rxtracker.service.RefillsGroup
import com.taltelin.mobile.pharmacy.rxtracker.service.RxTrackerService
import com.taltelin.mobile.pharmacy.rxtracker.service.RxTrackerService.RxTrackerLinkServiceResult
import com.taltelin.mobile.pharmacy.rxtracker.service.RxTrackerService.RxTrackerStatusServiceResult
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerStatusUtil.RxTrackerPrescriptionStatus
import com.taltelin.mobile.pharmacy.util.addAllAndRemoveDuplicates
import com.taltelin.mobile.pharmacy.util.addOrCreate
import javax.inject.Inject

class RxTrackerManager @Inject constructor(
    private val rxTrackerService: RxTrackerService
) {

    /**
     * Blocks on a service call, so it must run off the main thread. The flags are tested top to
     * bottom and the first true one wins, so a link that is both expired and picked up gives
     * Expired.
     */
    @WorkerThread
    fun getRxTrackerForLink(
        link: String,
        dob: String
    ):  RxTrackerResultWrapper {

        return when (val linkServiceResult = rxTrackerService.getRxTrackerStatusForLink(link, dob)) {
            is RxTrackerLinkServiceResult.Success -> {
                val sessionExpired = linkServiceResult.rxTrackerStatusForLinkResult.sessionExpired

                RxTrackerResultWrapper(when {
                    !linkServiceResult.rxTrackerStatusForLinkResult.linkValid -> {
                        RxTrackerResult.InvalidLink
                    }
                    linkServiceResult.rxTrackerStatusForLinkResult.linkExpired -> {
                        RxTrackerResult.Expired
                    }
                    linkServiceResult.rxTrackerStatusForLinkResult.linkLocked -> {
                        RxTrackerResult.Locked
                    }
                    linkServiceResult.rxTrackerStatusForLinkResult.pickedUp -> {
                        RxTrackerResult.Picked
                    }
                    linkServiceResult.rxTrackerStatusForLinkResult.returnedToStock -> {
                        RxTrackerResult.Returned
                    }
                    // When the service asks for a date of birth, a blank dob means the user has
                    // not entered one yet. A non-blank dob means the one sent was not accepted,
                    // and it is reported with the fixed value 200.
                    linkServiceResult.rxTrackerStatusForLinkResult.dobRequired && dob.isBlank() -> {
                        RxTrackerResult.DOBRequired(linkServiceResult.rxTrackerStatusForLinkResult.patientFirstName)
                    }
                    linkServiceResult.rxTrackerStatusForLinkResult.dobRequired && dob.isNotBlank() -> {
                        RxTrackerResult.InvalidDOB(
                            linkServiceResult.rxTrackerStatusForLinkResult.patientFirstName,
                            200
                        )
                    }
                    else -> {
                        val rxTrackerWrapper =
                            buildNewRxTracker(linkServiceResult.rxTrackerStatusForLinkResult.refillGroups ?: listOf())

                        RxTrackerResult.Success(rxTrackerWrapper)
                    }
                },
                    sessionExpired,
                    linkServiceResult.rxTrackerStatusForLinkResult.patientFirstName
                )
            }
            is RxTrackerLinkServiceResult.Failure -> {
                RxTrackerResultWrapper(RxTrackerResult.Failure(linkServiceResult.responseCode, linkServiceResult.url), null, null)
            }
        }
    }

    /**
     * Unlike the link path, this returns the bare result with no session or patient-name wrapper.
     */
    @WorkerThread
    fun getRxStatus(): RxTrackerResult {
        return when (val rxTrackerResult = rxTrackerService.getRxTrackerStatus()) {
            is RxTrackerStatusServiceResult.Success -> {
                val rxTrackerWrapper = buildNewRxTracker(rxTrackerResult.rxList)
                RxTrackerResult.Success(rxTrackerWrapper)
            }
            is RxTrackerStatusServiceResult.Failure -> {
                RxTrackerResult.Failure(rxTrackerResult.responseCode, rxTrackerResult.endpoint)
            }
        }
    }

    /**
     * Each count is the number of refills in that category's group. It can exceed the refills
     * placed in the map, because refills without a pharmacy or a patient are skipped there.
     */
    data class RxTrackerWrapper(
        val readyForPickup: Map<PharmacyStoreDetails, RXTrackerDataWrapper>,
        val readyForPickupCount: Int,
        val inProgress: Map<PharmacyStoreDetails, RXTrackerDataWrapper>,
        val inProgressCount: Int,
        val delivery: Map<PharmacyStoreDetails, RXTrackerDataWrapper>,
        val deliveryCount: Int
    )

    /**
     * Each category is looked up separately, so a group whose category matches none of the three
     * is ignored.
     */
    private fun buildNewRxTracker(refillList: List<RefillsGroup>): RxTrackerWrapper {
        val readyPickupPair = getPrescriptionsMapByStatus(refillList, RxTrackerPrescriptionStatus.ReadyForPickup.category)
        val inProgressPair = getPrescriptionsMapByStatus(refillList, RxTrackerPrescriptionStatus.InProgress.category)
        val inDeliveryPair = getPrescriptionsMapByStatus(refillList, RxTrackerPrescriptionStatus.Delivery.category)

        return RxTrackerWrapper(
            readyPickupPair.first,
            readyPickupPair.second,
            inProgressPair.first,
            inProgressPair.second,
            inDeliveryPair.first,
            inDeliveryPair.second
        )
    }

    private fun getPrescriptionsMapByStatus(
        refillList: List<RefillsGroup>,
        category: String
    ): Pair<Map<PharmacyStoreDetails, RXTrackerDataWrapper>, Int> {
        // The category match ignores case, and only the first matching group is used, so later
        // groups with the same category are dropped. No match gives an empty map and 0.
        return refillList.firstOrNull { it.category?.equals(category, true) == true }
            ?.prescriptions
            ?.buildTrackerMap() ?: Pair(mapOf(), 0)
    }

    private fun List<RxRefillResponse>.buildTrackerMap(): Pair<Map<PharmacyStoreDetails, RXTrackerDataWrapper>, Int> {
        // A LinkedHashMap keeps stores in the order they are first met in the sorted list, so
        // display order follows the sort below.
        val map: LinkedHashMap<PharmacyStoreDetails, RXTrackerDataWrapper> = LinkedHashMap()

        val refills = map {
            RxRefill.build(it, true, true, true)
        }

        // Sort by patient relationship order, then pharmacy name, then patient first name
        val sortedRefillList = refills.sortedWith(
            compareBy(
                { it.patient?.relationshipType?.order ?: PersonInfoRelationship.Unknown.order },
                { it.pharmacy?.name },
                { it.patient?.firstName })
        )

        sortedRefillList.forEach { refill ->
            val store = refill.pharmacy
            val patient = refill.patient

            if (store != null && patient != null) {
                val patientItem = RxTrackerPatientItem.build(patient)

                val rx = refill.rx
                // A store's wrapper is created the first time that store appears. Stores are map
                // keys, so grouping depends on PharmacyStoreDetails equality.
                if (map[store] == null) {
                    map[store] = RXTrackerDataWrapper(linkedMapOf())
                }

                map[store]?.addOrUpdate(patientItem, rx)
            }
        }

        // The count is the size of the whole sorted list, which includes refills skipped for a
        // missing store or patient.
        return Pair(map, sortedRefillList.size)
    }

    /**
     * Holds each patient's medications for one store, in insertion order. eligibleForDelivery
     * becomes true once any medication allows delivery, and nothing here sets it back to false.
     */
    data class RXTrackerDataWrapper(
        val patientMap: LinkedHashMap<RxTrackerPatientItem, MutableList<RxWrapper>>,
        var eligibleForDelivery: Boolean = false
    ) {

        /**
         * A patient already present gets the incoming list merged in, with duplicates removed. A
         * new patient stores the incoming wrapper's own list object. The delivery flag is
         * recomputed over all prescriptions only while it is still false.
         */
        fun add(newRXTrackerDataWrapper: RXTrackerDataWrapper) {
            newRXTrackerDataWrapper.patientMap.forEach { (key, value) ->
                patientMap[key]?.addAllAndRemoveDuplicates(value) ?: patientMap.set(key, value)
            }


            if (!eligibleForDelivery) {
                eligibleForDelivery = getPrescriptions().any {
                    it.isAllowDelivery
                }
            }
        }

        /**
         * The patient's list is re-sorted by name after every addition, so it stays in name order
         * whatever order refills arrive in.
         */
        fun addOrUpdate(patient: RxTrackerPatientItem, medItem: RxWrapper) {
            patientMap.addOrCreate(patient, medItem)

            patientMap[patient]?.sortBy { it.name }

            if (medItem.isAllowDelivery) {
                eligibleForDelivery = true
            }
        }

        /**
         * Linearizes the map values.
         */
        fun getPrescriptions(): List<RxWrapper> {
            // The result follows patient insertion order, then each patient's list order.
            return patientMap.values.flatten()
        }
    }

    /**
     * On Failure, sessionExpired and patientName are null.
     */
    data class RxTrackerResultWrapper(
        val result: RxTrackerResult,
        val sessionExpired: Boolean?,
        val patientName: String?
    )
}
