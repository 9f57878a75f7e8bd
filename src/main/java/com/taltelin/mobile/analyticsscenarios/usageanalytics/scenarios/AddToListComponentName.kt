package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

sealed class AddToListComponentName(val value: ComponentName) : Parcelable {

    /**
     * Represents an add to list event where an item has been added to the list using
     * an internal search
     */
    @Parcelize
    object InternalSearch : AddToListComponentName(ComponentName.InternalSearch)

    /**
     * Represents an add to list event where an item has been added to the list using
     * a predictive search
     */
    @Parcelize
    object PredictiveSearch : AddToListComponentName(ComponentName.PredictiveSearch)

    /**
     * Represents an add to list event where an item has been added to the list using
     * a replacement search
     */
    @Parcelize
    object ReplacementSearch : AddToListComponentName(ComponentName.ReplacementSearch)

    /**
     * Represents an add to list event where an item has been added to the list from a scan
     */
    @Parcelize
    object ScannedItems : AddToListComponentName(ComponentName.ScannedItems)

    /**
     * Represents an add to list event where an item has been added to the list through
     * browsing the all departments page
     */
    @Parcelize
    object AllDepartmentSearch : AddToListComponentName(ComponentName.AllDepartmentSearch)

    /**
     * Represents an add to list event where an item has been added to the list through
     * the start my cart action
     */
    @Parcelize
    object StartMyCart : AddToListComponentName(ComponentName.StartMyCart)

    /**
     * Represents an add to list event where an item has been added to the list
     * from the sale items page
     */
    @Parcelize
    object SaleItems : AddToListComponentName(ComponentName.SaleItems)

    /**
     * Represents an add to list event where an item has been added to the list
     * from the start my list action
     */
    @Parcelize
    object StartMyList : AddToListComponentName(ComponentName.StartMyList)

    /**
     * Represents an add to list event where an item has been added to the list
     * from the ship to home page
     */
    @Parcelize
    object ShipToHome : AddToListComponentName(ComponentName.ShipToHome)

    /**
     * Represents an add to list event where an item has been added to the list
     * from a grid
     *
     * @param gridName the name of the grid
     */
    @Parcelize
    data class AddFromGrid(val gridName: String) :
        AddToListComponentName(ComponentName.Custom(gridName))

    /**
     * Represents an add to list event where an item has been added to the list
     * from a coupon details page
     */
    @Parcelize
    object CouponDetails : AddToListComponentName(ComponentName.CouponDetails)

    /**
     * Represents an add to list event where an item has been added to the list
     * from a coupon carousel
     */
    @Parcelize
    object CouponCarousel : AddToListComponentName(ComponentName.CouponCarousel)

    /**
     * Represents an add to list event where an item has been added to the list
     * from a product details
     */
    @Parcelize
    object ProductDetails : AddToListComponentName(ComponentName.ProductDetails)

    /**
     * Represents an add to list event where an item has been added to the list
     * from browse products page
     */
    @Parcelize
    object BrowseProducts : AddToListComponentName(ComponentName.BrowseProducts)

    /**
     * Represents an add to list event where an item has been added to the list
     * from a recommended item carousel
     */
    @Parcelize
    object RecommendedItemCarousel : AddToListComponentName(ComponentName.RecommendedItemCarousel)

    /**
     * Represents an add to list event where an item has been added to the list
     * from a similar item carousel
     */
    @Parcelize
    object SimilarItemCarousel : AddToListComponentName(ComponentName.SimilarItemCarousel)

    /**
     * Represents an add to list event where an item has been added to the list
     * from list
     */
    @Parcelize
    object List : AddToListComponentName(ComponentName.List)

    /**
     * Represents an add to list event where an item has been added to the list
     * from list search
     */
    @Parcelize
    object ListSearch : AddToListComponentName(ComponentName.ListSearch)

    /**
     * Represents an add to list event where an item has been added to the list
     * from order details
     */
    @Parcelize
    object OrderDetails : AddToListComponentName(ComponentName.OrderDetails)

    /**
     * Represents an add to list event where an item has been added to the list
     * from regulars page
     */
    @Parcelize
    object Regulars : AddToListComponentName(ComponentName.Regulars)

    /**
     * Represents an add to list event where an item has been added to the list
     * from regulars suggestions page
     */
    @Parcelize
    object RegularsSuggestions : AddToListComponentName(ComponentName.RegularsSuggestions)

    /**
     * Represents an add to list event where an item has been added to the list
     * from list details
     */
    @Parcelize
    object ListDetails : AddToListComponentName(ComponentName.ListDetails)

    /**
     * Represents an add to list event where an item has been added to the list
     * from replacement item search
     */
    @Parcelize
    object ReplacementItemSearch : AddToListComponentName(ComponentName.ReplacementItemSearch)

    /**
     * Represents an add to list event where an item has been added to the list
     * from replacement item suggestions
     */
    @Parcelize
    object ReplacementItemSuggestions :
        AddToListComponentName(ComponentName.ReplacementItemsSuggestions)

    /**
     * Represents an add to list event where an item has been added to the list
     * from recipe details
     */
    @Parcelize
    object RecipeDetails : AddToListComponentName(ComponentName.RecipeDetails)

    /**
     * Represents an add to list event where an item has been added to the list
     * from weekly ad
     */
    @Parcelize
    object WeeklyAd : AddToListComponentName(ComponentName.WeeklyAd)

    /**
     * Represents an add to list event where an item has been added to the list
     * from weekly ad details
     */
    @Parcelize
    object WeeklyAdDetails : AddToListComponentName(ComponentName.WeeklyAdDetails)

    /**
     * Represents an add to list event where an item has been added to the list
     * from weekly ad search
     */
    @Parcelize
    object WeeklyAdSearch : AddToListComponentName(ComponentName.WeeklyAdSearch)

    /**
     * Represents an add to list event where an item has been added to the list
     * from add all on regulars
     */
    @Parcelize
    object AddAllRegulars : AddToListComponentName(ComponentName.AddAllRegulars)

    /**
     * Represents an add to list event where an item has been added to the list
     * from add all on cart page
     */
    @Parcelize
    object AddAllCart : AddToListComponentName(ComponentName.AddAllCart)

    /**
     * Represents an add to list event where an item has been added to the list
     * from recent items
     */
    @Parcelize
    object RecentItems : AddToListComponentName(ComponentName.RecentItems)

    /**
     * Represents an add to list event where an item has been added to the list
     * from leftovers section
     */
    @Parcelize
    object Leftovers : AddToListComponentName(ComponentName.Leftovers)

    /**
     * Represents an add to list event where an item has been added to the list
     * from item fallout section
     */
    @Parcelize
    object ItemFallout : AddToListComponentName(ComponentName.ItemFallout)

    /**
     * Represents an add to list event where an item has been added to the list
     * from suggested for you section
     */
    @Parcelize
    object SuggestedForYou : AddToListComponentName(ComponentName.SuggestedForYou)

    /**
     * Represents an add to list event where an item has been added to the list
     * from cashback details
     */
    @Parcelize
    object CashbackDetails : AddToListComponentName(ComponentName.CashbackDetails)

    /**
     * Represents an add to list event where an item has been added to the list
     * from cashback carousel
     */
    @Parcelize
    object CashbackCarousel : AddToListComponentName(ComponentName.CashbackCarousel)

    /**
     * Represents an add to list event where an item has been added to the list
     * from wayfinder flow
     */
    @Parcelize
    object WayfinderPickYourList : AddToListComponentName(ComponentName.WayfinderPickYourList)

    /**
     * Represents an add to list event where an item has been added to the list
     * from top sellers
     */
    @Parcelize
    object TopSellers : AddToListComponentName(ComponentName.TopSellers)

    /**
     * Represents an add to list event where an item has been added to the list
     * from a custom component
     *
     * @param customComponentName a custom component name
     */
    @Parcelize
    data class DynamicAddToListComponentName(val customComponentName: String) :
        AddToListComponentName(ComponentName.Custom(customComponentName))
}
