/*
 * Fetches coupon programs and single coupons through the CouponService API and clips or unclips
 * coupons on the user's card, turning each failed response into a specific exception. Each fetch
 * builds a list of inclusions from bootstrap feature flags and then calls execute() synchronously.
 * Programs are changed in place before they are returned: a "ways to shop" modality filter group
 * is inserted, and each coupon is tagged with its modality names. The two program fetches record
 * success or failure as a boolean in preferences under COUPON_ERROR, which other code can read.
 * Transport IOExceptions are rethrown as application-level exceptions carrying the generic
 * localized error message.
 */
package com.taltelin.mobile.digitalcoupons.service.ws

import android.content.Context

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.CouponInclusion
import com.taltelin.mobile.digitalcoupons.domain.CouponProgram
import com.taltelin.mobile.digitalcoupons.domain.FilterGroup
import com.taltelin.mobile.digitalcoupons.domain.FilterSubGroup
import com.taltelin.mobile.digitalcoupons.service.exceptions.AlreadyAddedException
import com.taltelin.mobile.digitalcoupons.service.exceptions.CouponExpiredException
import com.taltelin.mobile.digitalcoupons.service.exceptions.ServiceErrorException
import com.taltelin.mobile.digitalcoupons.service.model.CouponUpdateAction
import com.taltelin.mobile.http.error.NetworkFailureException
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.app.ValidIdButNotConfirmedException
import com.taltelin.mobile.util.ws.ExceptionHandlerUtil

import java.io.IOException
import java.util.Date

import javax.inject.Inject

/**
 * Responsible for fetching and interacting with coupons over http.
 *
 * Handles web service responses and throws any relevant exceptions
 * so that this can be dealt with elsewhere.
 */
class CouponWebServiceAdapter @Inject constructor(
    private val context: Context,
    private val configurationComponent: ConfigurationComponent,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val banner: TaltelinBanner,
    private val api: CouponService,
    private val preferencesManager: TaltelinPreferencesManager
) {

    /**
     * Persists the outcome of the most recent program fetch. getCoupons and getCouponsForPlusCard
     * write false on success and true on most failures. The unconfirmed-account path in
     * getCouponsForPlusCard leaves the stored value unchanged.
     */
    private fun setAllCouponsError(flag: Boolean) {
        preferencesManager.setBoolean(COUPON_ERROR, flag)
    }

    /**
     * Gets the generic http error message
     */
    private fun errorResponseMessage(): String {
        return context.getString(R.string.http_response_error)
    }

    companion object {
        /**
         * Public preferences key, so code outside this class can read the flag that
         * setAllCouponsError writes.
         */
        const val COUPON_ERROR = "COUPON_ERROR"

        /**
         * Compared by exact string equality against the server's 409 detail message in
         * addCouponsToCard. Any difference in wording or punctuation makes the failure surface as
         * a ServiceErrorException instead.
         */
        private const val ALREADY_ADDED_ERROR = "This coupon has already been added to your account."
    }

    /**
     * Mutates each coupon by appending the aLayerSerializedName of every modality to its
     * filterGroups. The same list instance is returned. A coupon with null modalities gains
     * nothing. Running this twice on the same coupons appends the names again, so each fetched
     * object should pass through it only once.
     */
    private fun addCouponModalityFilterData(coupons: List<Coupon>): List<Coupon> = coupons.apply {
        coupons.forEach { coupon: Coupon ->

            val modalities: List<String> = coupon.modalities?.let { modalities ->
                modalities.map { modality ->
                    modality.aLayerSerializedName
                }
            } ?: emptyList()

            coupon.filterGroups.addAll(modalities)
        }
    }

    /**
     * The subgroup ids are the ModalityType enum names, and the coupon-side tags come from
     * aLayerSerializedName. Filtering lines up only if the two values match for each modality.
     */
    private fun addModalityFilterData(program: CouponProgram): CouponProgram {
        val modalityFilterGroupHeader = FilterGroup(
            "modality",
            context.getString(R.string.coupons_ways_to_shop),
            mutableListOf(
                FilterSubGroup(
                    ModalityType.IN_STORE.name, ModalityType.IN_STORE.displayName, null, false
                ),
                FilterSubGroup(
                    ModalityType.PICKUP.name, ModalityType.PICKUP.displayName, null, true
                ),
                FilterSubGroup(
                    ModalityType.DELIVERY.name, ModalityType.DELIVERY.displayName, null, true
                ),
                FilterSubGroup(
                    ModalityType.SHIP.name, ModalityType.SHIP.displayName, null, false
                )
            ),
            false
        )

        program.apply {
            // Index 0 puts the modality group ahead of the groups the server returned. Adding it
            // again to an already processed program would create a second header.
            filterGroups.add(0, modalityFilterGroupHeader)
        }

        // The return value is ignored because the coupons are modified in place.
        addCouponModalityFilterData(program.coupons)

        return program
    }

    /**
     * Returns a fresh mutable list on each call, so every caller can append its own inclusions
     * without affecting the others. With both features disabled, the list starts empty.
     */
    private fun getBootstrapInclusions(): MutableList<CouponInclusion> {

        val featureInclusion: MutableList<CouponInclusion> = mutableListOf()

        if (configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.COUPONS_CASH_BACK)) {
            featureInclusion.add(CouponInclusion.CASH_BACK)
        }
        if (configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.SAVINGS_REDEEMED_COUPONS_V2)) {
            featureInclusion.add(CouponInclusion.REDEEMED_COUPONS)
        }

        return featureInclusion
    }

    fun getCoupons(): CouponProgram {
        try {

            val inclusions = getBootstrapInclusions()

            // MODALITIES is always requested because addModalityFilterData relies on each coupon's
            // modalities. Without them, coupons get no modality tags.
            inclusions.add(CouponInclusion.MODALITIES)

            val resp = api.getAllCoupons(banner.bannerKey, inclusions).execute()

            // A successful response with a null body is treated as a failure and sets the error
            // flag.
            if (resp.isSuccessful && resp.body() != null) {
                setAllCouponsError(false)
                return addModalityFilterData(resp.body()!!)
            } else {
                setAllCouponsError(true)
                throw ServiceErrorException(
                    errorResponseMessage(),
                    resp.requestUrl().toString(),
                    resp.code().toString()
                )
            }
        } catch (e: IOException) {
            setAllCouponsError(true)
            // Network failures become a plain ApplicationException. The IOException's message goes
            // in the first argument and the generic error text in the second.
            throw ApplicationException(e.message, errorResponseMessage())
        }
    }

    /**
     * Unlike the program fetches, this method never touches the COUPON_ERROR flag. It also checks
     * for an unconfirmed account before falling back to ServiceErrorException. The single coupon
     * is wrapped in a list only so it can reuse the modality tagging.
     */
    fun getCouponDetail(couponId: String): Coupon {
        try {
            val inclusions = getBootstrapInclusions()
            inclusions.add(CouponInclusion.MODALITIES)
            val resp = api.getCouponDetails(banner.bannerKey, couponId, inclusions).execute()

            return if (resp.isSuccessful && resp.body() != null) {
                addCouponModalityFilterData(listOf(resp.body()!!)).first()
            } else if (ExceptionHandlerUtil.responseIsUnconfirmedAccount(resp)) {
                throw ValidIdButNotConfirmedException()
            } else {
                throw ServiceErrorException(
                    errorResponseMessage(),
                    resp.requestUrl().toString(),
                    resp.code().toString()
                )
            }
        } catch (e: IOException) {
            throw ApplicationException(e.message, errorResponseMessage())
        }
    }

    /**
     * Get all the coupons wrapped in a program with a given
     * division and store id.
     */
    fun getCouponsForPlusCard(storeId: StoreId): CouponProgram {

        try {

            val inclusions = getBootstrapInclusions()

            inclusions.add(CouponInclusion.MODALITIES)
            // UPCS is requested only for the card-specific program, on top of the shared
            // inclusions.
            inclusions.add(CouponInclusion.UPCS)

            // MONETIZATION needs both a signed-in user and the COUPON_MONETIZATION feature. For
            // example, if the user is signed in but the feature is off, the request is sent
            // without it.
            if (userManagerComponent.isAuthenticated && configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.COUPON_MONETIZATION)) {
                inclusions.add(CouponInclusion.MONETIZATION)
            }

            val resp = api.getMyCoupons(banner.bannerKey, storeId.division, storeId.store, inclusions).execute()

            return if (resp.isSuccessful && resp.body() != null) {
                setAllCouponsError(false)
                addModalityFilterData(resp.body()!!)
            } else if (ExceptionHandlerUtil.responseIsUnconfirmedAccount(resp)) {
                throw ValidIdButNotConfirmedException()
            } else {
                setAllCouponsError(true)
                throw ServiceErrorException(
                    errorResponseMessage(),
                    resp.requestUrl().toString(),
                    resp.code().toString()
                )
            }
        } catch (e: IOException) {
            setAllCouponsError(true)
            throw ApplicationException(e.message, errorResponseMessage())
        }
    }

    fun addCouponsToCard(couponId: String) {
        try {
            val resp = api.addCoupon(banner.bannerKey, couponId).execute()

            // A 409 is checked before the unconfirmed-account test, so a conflict response always
            // ends here. The message falls back to the generic error text when the detail is null
            // or empty.
            if (resp.code() == 409) {
                val message =
                    resp.error()
                        ?.detailMessage
                        ?.takeIf(String::isNotEmpty)
                        ?: context.getString(R.string.http_response_error)
                if (ALREADY_ADDED_ERROR == message) {
                    throw AlreadyAddedException(
                        message,
                        resp.requestUrl().toString(),
                        resp.code().toString()
                    )
                } else {
                    throw ServiceErrorException(
                        message,
                        resp.requestUrl().toString(),
                        resp.code().toString()
                    )
                }
            } else if (ExceptionHandlerUtil.responseIsUnconfirmedAccount(resp)) {
                throw ValidIdButNotConfirmedException()
            } else if (!resp.isSuccessful) {
                throw ServiceErrorException(
                    errorResponseMessage(),
                    resp.requestUrl().toString(),
                    resp.code().toString()
                )
            }
        } catch (e: IOException) {
            // Unlike the fetch methods, clip and unclip wrap IOExceptions in
            // NetworkFailureException and keep the original as the cause.
            throw NetworkFailureException(errorResponseMessage(), e)
        }
    }

    fun updateCouponOnCard(couponAction: CouponUpdateAction) {
        // The expiry check against the current time runs before any network call, so expired
        // coupons are rejected locally with CouponExpiredException.
        if (couponAction.coupon.isExpiredBy(Date())) {
            throw CouponExpiredException()
        }
        // The when statement dispatches on the action subtype. Clipping goes to addCouponsToCard
        // and unclipping goes to removeCouponsFromCard.
        when (couponAction) {
            is CouponUpdateAction.CouponClipAction ->
                addCouponsToCard(couponAction.coupon.id)

            is CouponUpdateAction.CouponUnclipAction ->
                removeCouponsFromCard(couponAction.coupon.id)
        }
    }

    fun removeCouponsFromCard(couponId: String) {
        try {
            val response = api.deleteCoupon(banner.bannerKey, couponId).execute()

            // A 409 on delete uses the server's detail message as given. It never gets the generic
            // fallback or the already-added special case that addCouponsToCard applies.
            if (response.code() == 409) {
                throw ServiceErrorException(
                    response.error()?.detailMessage ?: "",
                    response.requestUrl().toString(), response.code().toString()
                )
            } else if (ExceptionHandlerUtil.responseIsUnconfirmedAccount(response)) {
                throw ValidIdButNotConfirmedException()
            } else if (!response.isSuccessful) {
                throw ServiceErrorException(
                    errorResponseMessage(),
                    response.requestUrl().toString(), response.code().toString()
                )
            }
        } catch (e: IOException) {
            throw NetworkFailureException(context.getString(R.string.http_response_error), e)
        }
    }
}
