/*
 * Turns search-screen requests from the SearchResultAction interface into Android navigation. Some
 * methods start activities themselves, others only build and return an Intent for the caller to
 * launch, and the rest swap fragments in a caller-supplied container or show a bottom sheet. The
 * two injected collaborators are MapStateChanger, which receives the searched products for the
 * in-store map, and PurchaseHistoryEntryPoint, which supplies the past-purchases intent. The
 * in-store map fragment is shown and hidden through one shared tag, so updateMap(true) and
 * updateMap(false) must use the same FragmentManager. Authentication results are matched by the
 * request code from getAuthRequestCode.
 */
package com.taltelin.mobile.search.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.ProductViewScenario
import com.taltelin.mobile.analytics.domain.list.SearchInfo
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.deeplink.DeepLinkLauncher
import com.taltelin.mobile.favorites.view.controller.FavoritesActivity
import com.taltelin.mobile.fragments.common.FragmentHelper
import com.taltelin.mobile.home.modality.selector.fragments.ModalityBottomSheetFragment
import com.taltelin.mobile.home.modality.selector.fragments.ModalityCardFragment
import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.mobile.scan.SplitWindowCaptureActivity
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.search.view.action.SearchResultAction
import com.taltelin.mobile.search.view.espot.EspotSearchActivity
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity
import javax.inject.Inject

class SearchResultActionExecutor
@Inject
constructor(
  private val mapStateChanger: MapStateChanger,
  private val purchaseHistoryEntryPoint: PurchaseHistoryEntryPoint,
) : SearchResultAction {

  // Request code that buildAuthActivity passes to startActivityForResult, so a result carrying 171
  // comes from the authentication screen started there.
  override fun getAuthRequestCode(): Int =
    171

  override fun getMapSearchItemToReturn(): Int =
    15

  override fun updateMap(
    showMap: Boolean,
    containerId: Int,
    fragmentManager: FragmentManager
  ) {
    // replace leaves the new map fragment as the container's only fragment, and it is tagged so
    // the else branch can find it later.
    if (showMap) {
      val inStoreMapFragment =
          InStoreMapContainerFragment.newInstance(InStoreMapContainerFragment.MapConfiguration.Search)

      fragmentManager.beginTransaction()
          .replace(
              containerId,
              inStoreMapFragment,
              "InStoreMapContainerFragment"
          )
          .commit()
    } else {
      // If no fragment with this tag is attached, nothing is removed, so a second hide call does
      // nothing.
      val deleteFragment =
          fragmentManager.findFragmentByTag("InStoreMapContainerFragment")
      deleteFragment?.let {
        fragmentManager.beginTransaction().remove(it).commit()
      }
    }
  }

  override fun actionStartMyCart(context: Context) {
    // The intent is started right away with no launch options (null bundle).
    ContextCompat.startActivity(
        context,
        FavoritesActivity.buildIntentForEmptySearchResultPage(context),
        null
    )
  }

  override fun actionMySaleItems(context: Context) {
    val mySaleItemsIntent = Intent(context, YellowTagItemsActivity::class.java)
    ContextCompat.startActivity(context, mySaleItemsIntent, null)
  }

  override fun actionPastPurchases(context: Context) {
    ContextCompat.startActivity(
        context,
        purchaseHistoryEntryPoint.intentForPurchaseHistory(context),
        null
    )
  }

  override fun getNavigationItem(): String {
    return "SHOP"
  }

  override fun updateMapState(
    searchKey: String,
    products: List<InStoreProduct>,
    productSearchId: String,
    empathyClickEvent: EmpathyClickEvent?,
    variantGroupsForPC: List<VariantGroup>?
  ) {
    // Wraps the arguments unchanged into a SearchedProducts state, and the nullable click event
    // and variant groups stay null if they arrive null.
    mapStateChanger.updateMapState(
        MapStateChanger.MapState.SearchedProducts(
            searchKey,
            products,
            productSearchId,
            empathyClickEvent,
            variantGroupsForPC
        )
    )
  }

  override fun launchDeepLink(context: Context, promoUrl: String) {
    DeepLinkLauncher.launch(context, promoUrl)
  }

  override fun buildIntentForModifyOrderFlow(
    activity: Activity,
    upc: String?,
    modalityType: ModalityType?,
    divNumber: String?,
    storeNumber: String?,
    productAnalytic: ProductAnalytic?,
    fulfillmentType: FulfillmentType?
  ): Intent {
    // Only delegates and returns the Intent; starting it, with or without a result, is up to the
    // caller.
    return ProductDetailFragmentActivity.buildIntentForModifyOrderFlow(
        activity,
        upc,
        modalityType,
        divNumber,
        storeNumber,
        productAnalytic,
        fulfillmentType
    )
  }

  override fun launchForProduct(
    activity: Activity,
    upc: String?,
    productAnalytic: ProductAnalytic?,
    adapterPosition: Int,
    searchInfo: SearchInfo?,
    orderId: String?,
    divNumber: String?,
    storeNumber: String?,
    modalityType: ModalityType?
  ): Intent {
    return ProductDetailFragmentActivity.launchForProduct(
        activity,
        upc,
        productAnalytic,
        adapterPosition,
        searchInfo,
        orderId,
        divNumber,
        storeNumber,
        modalityType
    )
  }

  override fun actionCouponActivity(
    context: Context,
    tabs: List<CouponTabType>
  ): Intent {
    // The three nulls and the final true are passed by position, so their order must match
    // CouponActivity.build.
    return CouponActivity.build(
        context,
        tabs,
        null,
        null,
        null,
        true
    )
  }

  override fun actionWeeklyAdCircularsActivity(context: Context): Intent {
    return WeeklyAdCircularsActivity.build(
        context,
        null,
        null
    )
  }

  override fun addModalityFragment(
    context: FragmentActivity,
    fragmentManager: FragmentManager,
    containerId: Int
  ) {
    // Fragments tagged "Secondary" are removed first, whether or not a modality card already
    // exists.
    FragmentHelper.removeFragmentsByTag(
        context,
        "Secondary"
    )
    // The nullable cast yields null when no fragment has this tag, and in that case a new card is
    // added; if one exists, nothing is added.
    val existingModalityFragment =
        fragmentManager.findFragmentByTag("Modality Card Fragment") as
            ModalityCardFragment?
    if (existingModalityFragment == null) {
      // Precondition: the activity must be a BaseSearchActivity, or this cast throws
      // ClassCastException.
      val fragment = ModalityCardFragment.build(context as BaseSearchActivity)
      fragmentManager.beginTransaction()
          .replace(
              containerId,
              fragment,
              "Modality Card Fragment"
          )
          .commit()
    }
  }

  override fun onModalityCardClicked(isCategorySearch: Boolean, fragmentManager: FragmentManager) {
    // For example, isCategorySearch = true reports the page as SearchProductsFilter, and false
    // reports it as SearchProducts.
    val pageName: AppPageName =
        if (isCategorySearch) AppPageName.SearchProductsFilter else AppPageName.SearchProducts

    ModalityBottomSheetFragment.build(pageName).show(
        fragmentManager,
        "MODALITY_BOTTOM_SHEET_FRAGMENT_TAG"
    )
  }

  override fun buildAuthActivity(context: Context) {
    // Only an EspotSearchActivity starts authentication; for any other context this method does
    // nothing.
    if (context is EspotSearchActivity) {
      val intent = AuthenticationActivity.buildIntent(
          context,
          null,
          ComponentName.Home,
          AnalyticsPageName.HomePages.Home
      )

      // Reusing getAuthRequestCode keeps the code here equal to the one the caller checks in its
      // result handling.
      context.startActivityForResult(
          intent,
          getAuthRequestCode()
      )
    }
  }

  override fun buildReadBarcodeIntent(context: Context): Intent {
    return SplitWindowCaptureActivity.buildReadBarcodeIntent(
        context,
        null
    )
  }

  // Unlike the overload above, this one takes a plain Context, returns nothing and leaves
  // launching to ProductDetailFragmentActivity.
  override fun launchForProduct(
    context: Context,
    upc: String?,
    productAnalytic: ProductAnalytic?,
    productViewScenario: ProductViewScenario?
  ) {
    ProductDetailFragmentActivity.launchForProduct(
        context,
        upc,
        productAnalytic,
        productViewScenario
    )
  }

  override fun buildReadBarcodeIntentForModifyOrder(
    context: Context,
    fulfillmentType: FulfillmentType,
    divNumber: String?,
    storeNumber: String?,
    modalityType: ModalityType
  ): Intent {
    // Null is passed in the third position, between the fulfillment type and the division number.
    return SplitWindowCaptureActivity.buildReadBarcodeIntentForModifyOrder(
        context,
        fulfillmentType,
        null,
        divNumber,
        storeNumber,
        modalityType
    )
  }
}
