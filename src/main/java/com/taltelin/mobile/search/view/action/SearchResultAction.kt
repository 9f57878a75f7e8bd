package com.taltelin.mobile.search.view.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.taltelin.mobile.analytics.ProductViewScenario
import com.taltelin.mobile.analytics.domain.list.SearchInfo
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent

/**
 * What the search screens do that other features own: the screens they open, the in-store map and
 * the modality selector.
 */
@Suppress("TooManyFunctions", "LongParameterList")
interface SearchResultAction {

    /** The request code the sign-in screen answers with. */
    fun getAuthRequestCode(): Int

    /** The bottom navigation item of the in-store map. */
    fun getMapSearchItemToReturn(): Int

    /** Shows the in-store map in [containerId], or removes it. */
    fun updateMap(showMap: Boolean, containerId: Int, fragmentManager: FragmentManager)

    fun actionStartMyCart(context: Context)

    fun actionMySaleItems(context: Context)

    fun actionPastPurchases(context: Context)

    /** The bottom navigation item the search screens belong to. */
    fun getNavigationItem(): String

    /** Shows a search's products on the in-store map. */
    fun updateMapState(
        searchKey: String,
        products: List<InStoreProduct>,
        productSearchId: String,
        empathyClickEvent: EmpathyClickEvent?,
        variantGroupsForPC: List<VariantGroup>?
    )

    fun launchDeepLink(context: Context, promoUrl: String)

    fun buildIntentForModifyOrderFlow(
        activity: Activity,
        upc: String?,
        modalityType: ModalityType?,
        divNumber: String?,
        storeNumber: String?,
        productAnalytic: ProductAnalytic?,
        fulfillmentType: FulfillmentType?
    ): Intent

    fun launchForProduct(
        activity: Activity,
        upc: String?,
        productAnalytic: ProductAnalytic?,
        adapterPosition: Int,
        searchInfo: SearchInfo?,
        orderId: String?,
        divNumber: String?,
        storeNumber: String?,
        modalityType: ModalityType?
    ): Intent

    fun actionCouponActivity(context: Context, tabs: List<CouponTabType>): Intent

    fun actionWeeklyAdCircularsActivity(context: Context): Intent

    /** Shows the modality card in [containerId] of a search activity. */
    fun addModalityFragment(context: FragmentActivity, fragmentManager: FragmentManager, containerId: Int)

    /** Opens the modality selector from the card. */
    fun onModalityCardClicked(isCategorySearch: Boolean, fragmentManager: FragmentManager)

    /** Asks an espot search's customer to sign in. */
    fun buildAuthActivity(context: Context)

    fun buildReadBarcodeIntent(context: Context): Intent

    fun launchForProduct(
        context: Context,
        upc: String?,
        productAnalytic: ProductAnalytic?,
        productViewScenario: ProductViewScenario?
    )

    fun buildReadBarcodeIntentForModifyOrder(
        context: Context,
        fulfillmentType: FulfillmentType,
        divNumber: String?,
        storeNumber: String?,
        modalityType: ModalityType
    ): Intent
}
