/*
 * Builds the intents that open the coupons activity: one general builder for in-app navigation and
 * one builder per deep-link pattern. Every builder starts from the same explicit intent and adds
 * at most the extras its link carries, under the keys declared below, so the screen reads them
 * back by those keys. Link values are copied from parameterValues as strings without parsing. A
 * link that lacks its expected parameter yields a null extra, because the map lookup returns null.
 */
package com.taltelin.mobile.coupon.view

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.taltelin.mobile.coupon.common.model.CouponTabType

/**
 * The digital coupons: all of them, the customer's own, one or several coupons, a category or a
 * search, as a link names them. Its screen is not part of the first commit; the activity stays as
 * small as a startable one.
 */
@Suppress("UNUSED_PARAMETER")
class CouponActivity : AppCompatActivity() {

    companion object {
        /**
         * The deep-link builders set these keys. build also writes the coupon ID, category and
         * search query, even when they are null, so hasExtra is true while getStringExtra returns
         * null.
         */
        const val EXTRA_MY_COUPONS = "myCoupons"
        const val EXTRA_COUPON_ID = "couponId"
        const val EXTRA_COUPON_IDS = "multipleCouponIds"
        const val EXTRA_CATEGORY = "category"
        const val EXTRA_SEARCH_QUERY = "searchQuery"

        /**
         * Only build sets these. It stores the tabs as an array of enum names, which
         * CouponTabType.valueOf reads back. It always writes the search flag, false by default.
         */
        const val EXTRA_TABS = "tabs"
        const val EXTRA_FROM_SEARCH = "fromSearch"

        /**
         * Every builder starts from this explicit intent for this activity.
         */
        private fun intent(context: Context) = Intent(context, CouponActivity::class.java)

        /** The coupons, on the given tabs; [fromSearch] when a search opens them. */
        fun build(
            context: Context,
            tabs: List<CouponTabType>? = null,
            couponId: String? = null,
            category: String? = null,
            searchQuery: String? = null,
            fromSearch: Boolean = false
        ): Intent = intent(context)
            .putExtra(EXTRA_TABS, tabs?.map { it.name }?.toTypedArray())
            .putExtra(EXTRA_COUPON_ID, couponId)
            .putExtra(EXTRA_CATEGORY, category)
            .putExtra(EXTRA_SEARCH_QUERY, searchQuery)
            .putExtra(EXTRA_FROM_SEARCH, fromSearch)

        /**
         * Returns the bare intent with no extras, so the screen opens on its defaults.
         */
        fun buildDeepLinkForDefaultAppLinkLanding(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = intent(context)

        /**
         * Returns the same bare intent for a web link landing; the link's parameters are not read.
         */
        fun buildDeepLinkForDefaultWebLinkLanding(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = intent(context)

        /**
         * Also returns a bare intent; the link's identifier and parameters add nothing to it.
         */
        fun buildDeepLinkForSoftCoin(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = intent(context)

        /**
         * Sets only the my-coupons flag, to true; the link's parameters are not read.
         */
        fun buildDeepLinkIntentForMyCoupon(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = intent(context).putExtra(EXTRA_MY_COUPONS, true)

        /** banner://coupons/coupon/{couponId} */
        fun buildDeepLinkForCouponId(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = intent(context).putExtra(EXTRA_COUPON_ID, parameterValues["couponId"])

        /** banner://coupons/coupon/coupons/{multipleCouponIds} */
        fun buildDeepLinkForMultipleCouponIds(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = intent(context).putExtra(EXTRA_COUPON_IDS, parameterValues["multipleCouponIds"])

        /** https://www.banner.com/c/{unused}/{couponId} */
        fun buildDeepLinkForTaltelinCouponNumber(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = intent(context).putExtra(EXTRA_COUPON_ID, parameterValues["couponId"])

        /** https://www.banner.com/pr/{category} */
        fun buildDeepLinkForUniversalCouponCategoryWeeklyDigitalDeals(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = intent(context).putExtra(EXTRA_CATEGORY, parameterValues["category"])

        /** https://www.banner.com/cl/?savings={unused}&name={nameValue} */
        fun buildDeepLinkForUniversalCouponCategory(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = intent(context).putExtra(EXTRA_CATEGORY, parameterValues["nameValue"])

        /** banner://coupons/coupon/category/{categoryName} */
        fun buildDeepLinkForCategoryName(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = intent(context).putExtra(EXTRA_CATEGORY, parameterValues["categoryName"])

        /** banner://coupons/coupon/search/{searchQuery} */
        fun buildDeepLinkForSearchQuery(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = intent(context).putExtra(EXTRA_SEARCH_QUERY, parameterValues["searchQuery"])
    }
}
