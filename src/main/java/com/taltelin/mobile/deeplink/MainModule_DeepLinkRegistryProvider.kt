/*
 * Builds the app's deep-link table: an extension function on MainModule fills a new mutable list
 * with DeepLinkEntry records and wraps it in a MainModule.DeepLinkRegistry. Each entry pairs a URI
 * template, either custom-scheme or https, with a target. Braced {name} placeholders in the
 * template mark path segments or query values. The target is either an activity class opened
 * directly (CLASS) or a function reference that builds the intent (METHOD). Each entry also stores
 * a featureFlag string, either plain or prefixed with BootstrapToggle:, and several entries share
 * a name, so the name alone does not identify an entry.
 */
package com.taltelin.mobile.deeplink

import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.circular.view.WeeklyAdItemDetailsActivity
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.faq.FAQDeepLinks
import com.taltelin.mobile.favorites.view.controller.StartMyCartDeepLinks
import com.taltelin.mobile.giftcard.balance.GiftCardBalanceActivity
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.krogerpay.TaltelinPayActivity
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardActivity
import com.taltelin.mobile.pharmacy.home.PharmacyDeepLinks
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity
import com.taltelin.mobile.rewards.ui.RewardsLandingActivity
import com.taltelin.mobile.search.view.util.SearchDeepLinks
import com.taltelin.mobile.singlesignon.ui.SSOActivity
import com.taltelin.mobile.storelocator.StoreLocatorDeepLinks
import com.taltelin.mobile.yellowtag.ui.controller.YellowTagsDeepLink

/**
 * Every call builds a new list and a new registry, and nothing is cached, so a caller that wants
 * one shared registry has to keep the result.
 */
inline fun <reified T: MainModule.DeepLinkRegistry> MainModule.createDeepLinkRegistry(): MainModule.DeepLinkRegistry {

	// The list is built inside apply, so each add(...) below runs on the list itself. The filled
	// list, not the Boolean returned by the last add, is what reaches the constraints parameter.
	return MainModule.DeepLinkRegistry(
		constraints = mutableListOf<DeepLinkEntry>().apply {
			// In every METHOD entry here, targetMethod is a function reference on the same class
			// that targetClass names, usually a companion object. Keep the two in step when a
			// builder moves or is renamed.
			add(
				DeepLinkEntry(
					name = "fuelpoints",
					hosts = "banner://rewards/fuelpoints",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = RewardsLandingActivity.Companion::class,
					targetMethod = RewardsLandingActivity.Companion::buildIntentForDeepLink,
					featureFlag = "REWARDS"
				)
			)
			// This is a CLASS entry: targetMethod is null and targetClass is the activity itself
			// rather than a companion. It is one of only two such entries; the other is gift card
			// balance.
			add(
				DeepLinkEntry(
					name = "rewards",
					hosts = "banner://rewards/rewards",
					targetType = DeepLinkEntry.TargetType.CLASS,
					targetClass = LoyaltyRewardsActivity::class,
					targetMethod = null,
					featureFlag = ""
				)
			)
			// Like rewards/rewards, mycard/mycard and cart/cart, this fixed link repeats the same
			// word as host and path and has no placeholders.
			add(
				DeepLinkEntry(
					name = "yellowtags",
					hosts = "banner://yellowtags/yellowtags",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = YellowTagsDeepLink.Companion::class,
					targetMethod = YellowTagsDeepLink.Companion::buildIntentForDeepLink,
					featureFlag = "YELLOW_TAG"
				)
			)
			// The builder here is named buildDeepLinkIntent, not the buildIntentForDeepLink name
			// several other companions use, so find builders by their reference rather than by a
			// naming pattern.
			add(
				DeepLinkEntry(
					name = "mycard",
					hosts = "banner://mycard/mycard",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = BannerLoyaltyCardActivity.Companion::class,
					targetMethod = BannerLoyaltyCardActivity.Companion::buildDeepLinkIntent,
					featureFlag = "BANNER_CARD"
				)
			)
			// This is the only product link. Its {upc} placeholder sits in the query string after
			// an empty path, and the entry sets no feature flag.
			add(
				DeepLinkEntry(
					name = "pdp",
					hosts = "banner://products/?upc={upc}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = ProductDetailFragmentActivity.Companion::class,
					targetMethod = ProductDetailFragmentActivity.Companion::buildIntentForProductFromDeepLink,
					featureFlag = ""
				)
			)
			// Its host and path are the same as the next entry's. The two differ only in the
			// analytics id query parameter, and each goes to its own builder on the same companion
			// under the same flag.
			add(
				DeepLinkEntry(
					name = "krogerpay",
					hosts = "banner://krogerpay/krogerpay",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = TaltelinPayActivity.Companion::class,
					targetMethod = TaltelinPayActivity.Companion::buildIntentForTaltelinPayDeepLink,
					featureFlag = "TALTELIN_PAY"
				)
			)
			// This template adds one query placeholder to the plain link above, so the analytics
			// id arrives as a named value for the separate analytics builder.
			add(
				DeepLinkEntry(
					name = "krogerpay-analytics",
					hosts = "banner://krogerpay/krogerpay?a.deeplink.id={adobeDeepLinkId}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = TaltelinPayActivity.Companion::class,
					targetMethod = TaltelinPayActivity.Companion::buildIntentForTaltelinPayAnalyticsDeepLink,
					featureFlag = "TALTELIN_PAY"
				)
			)
			// Both storeid and pumpid come from the query string. The flag here uses the
			// "BootstrapToggle:" prefixed form, unlike plain names such as "TALTELIN_PAY".
			add(
				DeepLinkEntry(
					name = "fuelpay",
					hosts = "banner://fuelpay/?storeid={storeId}&pumpid={pumpId}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = TaltelinPayActivity.Companion::class,
					targetMethod = TaltelinPayActivity.Companion::buildIntentForFuelPayDeepLink,
					featureFlag = "BootstrapToggle:FuelPay"
				)
			)
			// This is the first of three storelocator entries: this fixed path, the bare host, and
			// a web store-details URL. Each has its own builder on StoreLocatorDeepLinks.
			add(
				DeepLinkEntry(
					name = "storelocator",
					hosts = "banner://storelocator/storelocator",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = StoreLocatorDeepLinks::class,
					targetMethod = StoreLocatorDeepLinks::buildIntentForDeepLink,
					featureFlag = "STORES"
				)
			)
			// This bare-host form has no path at all. It shares the STORES flag with the entry
			// above but goes to buildIntentForDeepLink2.
			add(
				DeepLinkEntry(
					name = "storelocator",
					hosts = "banner://storelocator",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = StoreLocatorDeepLinks::class,
					targetMethod = StoreLocatorDeepLinks::buildIntentForDeepLink2,
					featureFlag = "STORES"
				)
			)
			// This web form carries two path placeholders, {division} then {store}. Unlike the two
			// custom-scheme store links, it sets no flag.
			add(
				DeepLinkEntry(
					name = "storelocator",
					hosts = "https://www.banner.com/stores/details/{division}/{store}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = StoreLocatorDeepLinks::class,
					targetMethod = StoreLocatorDeepLinks::buildIntentForWebDeepLink,
					featureFlag = ""
				)
			)
			// This is the first of six Weekly Ads entries, all flagged WEEKLY_AD. Five target
			// WeeklyAdCircularsActivity's companion, and the last targets the item details
			// companion.
			add(
				DeepLinkEntry(
					name = "Weekly Ads",
					hosts = "banner://circulars/circular",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = WeeklyAdCircularsActivity.Companion::class,
					targetMethod = WeeklyAdCircularsActivity.Companion::buildCircularsDeepLinkIntent,
					featureFlag = "WEEKLY_AD"
				)
			)
			// This is the web form of the circular link, with no placeholders. It goes to a
			// separate web-link builder.
			add(
				DeepLinkEntry(
					name = "Weekly Ads",
					hosts = "https://www.banner.com/weeklyad",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = WeeklyAdCircularsActivity.Companion::class,
					targetMethod = WeeklyAdCircularsActivity.Companion::buildCircularsWebLinkIntent,
					featureFlag = "WEEKLY_AD"
				)
			)
			// {circularId} fills the single segment after circular, so circular/42 supplies 42 as
			// circularId.
			add(
				DeepLinkEntry(
					name = "Weekly Ads",
					hosts = "banner://circulars/circular/{circularId}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = WeeklyAdCircularsActivity.Companion::class,
					targetMethod = WeeklyAdCircularsActivity.Companion::buildCircularIdDeepLinkIntent,
					featureFlag = "WEEKLY_AD"
				)
			)
			// The literal segment primary sits where the template below has {circularId}. So a
			// link such as circular/primary/category/7 fits both templates, and which builder runs
			// depends on how the registry resolves that overlap.
			add(
				DeepLinkEntry(
					name = "Weekly Ads",
					hosts = "banner://circulars/circular/primary/category/{deepLinkCategoryId}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = WeeklyAdCircularsActivity.Companion::class,
					targetMethod = WeeklyAdCircularsActivity.Companion::buildCircularPrimaryCategoryDeepLinkIntent,
					featureFlag = "WEEKLY_AD"
				)
			)
			// This template has two placeholders: the circular id, then the category id after the
			// literal category segment.
			add(
				DeepLinkEntry(
					name = "Weekly Ads",
					hosts = "banner://circulars/circular/{circularId}/category/{deepLinkCategoryId}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = WeeklyAdCircularsActivity.Companion::class,
					targetMethod = WeeklyAdCircularsActivity.Companion::buildCircularIdCategoryIdDeepLinkIntent,
					featureFlag = "WEEKLY_AD"
				)
			)
			// This is an item-level link. Its placeholders, {paramWeeklyAdId} and {paramItemId},
			// use different names from the circular entries, and it targets the item details
			// companion instead of the circulars one.
			add(
				DeepLinkEntry(
					name = "Weekly Ads",
					hosts = "banner://circulars/circular/{paramWeeklyAdId}/item/{paramItemId}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = WeeklyAdItemDetailsActivity.Companion::class,
					targetMethod = WeeklyAdItemDetailsActivity.Companion::buildCircularItemDeepLink,
					featureFlag = "WEEKLY_AD"
				)
			)
			// {topic} is the single path segment after the faqs host, and the entry sets no flag.
			add(
				DeepLinkEntry(
					name = "faqs",
					hosts = "banner://faqs/{topic}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = FAQDeepLinks::class,
					targetMethod = FAQDeepLinks::buildDeepLinkIntent,
					featureFlag = ""
				)
			)
			// This bare-host home link has no path, placeholders or flag.
			add(
				DeepLinkEntry(
					name = "home",
					hosts = "banner://home",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = HomeActivity.Companion::class,
					targetMethod = HomeActivity.Companion::buildIntentForDeepLink,
					featureFlag = ""
				)
			)
			// This is the custom-scheme cart link. The next entry is its web form and has its own
			// builder on the same companion.
			add(
				DeepLinkEntry(
					name = "cart",
					hosts = "banner://cart/cart",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CartActivity.Companion::class,
					targetMethod = CartActivity.Companion::buildIntentForDeepLink,
					featureFlag = ""
				)
			)
			add(
				DeepLinkEntry(
					name = "cart",
					hosts = "https://www.banner.com/cart",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CartActivity.Companion::class,
					targetMethod = CartActivity.Companion::buildIntentForWebDeepLink,
					featureFlag = ""
				)
			)
			// It is gated by the plain PHARMACY flag, unlike the two tracker links below, which
			// use a BootstrapToggle: name.
			add(
				DeepLinkEntry(
					name = "pharmacy",
					hosts = "banner://pharmacy/pharmacy",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = PharmacyDeepLinks::class,
					targetMethod = PharmacyDeepLinks::buildIntentForDeepLink,
					featureFlag = "PHARMACY"
				)
			)
			// {data} sits in the position of the whole query string after the question mark, not
			// after a key= pair like other query placeholders here.
			add(
				DeepLinkEntry(
					name = "pharmacy tracker",
					hosts = "https://www.banner.com/rx/tracker?{data}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = PharmacyDeepLinks::class,
					targetMethod = PharmacyDeepLinks::buildTrackerUniversalLinkIntent,
					featureFlag = "BootstrapToggle:PharmacyRxTrackerLink"
				)
			)
			// This short-link host takes {data} as a path segment instead of a query. It shares
			// its name and flag with the entry above but has its own builder.
			add(
				DeepLinkEntry(
					name = "pharmacy tracker",
					hosts = "https://shortlink.example/rx/{data}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = PharmacyDeepLinks::class,
					targetMethod = PharmacyDeepLinks::buildTrackerUniversalShortLinkIntent,
					featureFlag = "BootstrapToggle:PharmacyRxTrackerLink"
				)
			)
			// This is the bare-host custom-scheme start-my-cart link. The next entry is its web
			// form.
			add(
				DeepLinkEntry(
					name = "startmycart",
					hosts = "banner://startmycart",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = StartMyCartDeepLinks::class,
					targetMethod = StartMyCartDeepLinks::buildIntentForDeepLink,
					featureFlag = ""
				)
			)
			add(
				DeepLinkEntry(
					name = "startmycart",
					hosts = "https://www.banner.com/products/start-my-cart",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = StartMyCartDeepLinks::class,
					targetMethod = StartMyCartDeepLinks::buildIntentForWebDeepLink,
					featureFlag = ""
				)
			)
			// This is the first of eleven coupon entries. All of them target CouponActivity's
			// companion and none sets a flag, and they are split between custom-scheme coupons
			// paths and several web forms.
			add(
				DeepLinkEntry(
					name = "coupon",
					hosts = "banner://coupons/coupon",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CouponActivity.Companion::class,
					targetMethod = CouponActivity.Companion::buildDeepLinkForDefaultAppLinkLanding,
					featureFlag = ""
				)
			)
			// This is the web coupons page, with no placeholders.
			add(
				DeepLinkEntry(
					name = "coupon",
					hosts = "https://www.banner.com/coupons",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CouponActivity.Companion::class,
					targetMethod = CouponActivity.Companion::buildDeepLinkForDefaultWebLinkLanding,
					featureFlag = ""
				)
			)
			// A separate web host with no path goes to its own builder.
			add(
				DeepLinkEntry(
					name = "coupon",
					hosts = "https://www.banner.softcoin.com",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CouponActivity.Companion::class,
					targetMethod = CouponActivity.Companion::buildDeepLinkForSoftCoin,
					featureFlag = ""
				)
			)
			// The mycoupon path takes no placeholders.
			add(
				DeepLinkEntry(
					name = "coupon",
					hosts = "banner://coupons/mycoupon",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CouponActivity.Companion::class,
					targetMethod = CouponActivity.Companion::buildDeepLinkIntentForMyCoupon,
					featureFlag = ""
				)
			)
			// This template has two path segments after the host, coupon and {couponId}. The
			// coupons, category and search templates below have three, so coupon/123 fits only
			// this one.
			add(
				DeepLinkEntry(
					name = "coupon",
					hosts = "banner://coupons/coupon/{couponId}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CouponActivity.Companion::class,
					targetMethod = CouponActivity.Companion::buildDeepLinkForCouponId,
					featureFlag = ""
				)
			)
			// {multipleCouponIds} occupies one path segment. How several ids are packed into it is
			// left to buildDeepLinkForMultipleCouponIds.
			add(
				DeepLinkEntry(
					name = "coupon",
					hosts = "banner://coupons/coupon/coupons/{multipleCouponIds}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CouponActivity.Companion::class,
					targetMethod = CouponActivity.Companion::buildDeepLinkForMultipleCouponIds,
					featureFlag = ""
				)
			)
			// Two path placeholders follow the literal c segment: the first is named unused, the
			// second is couponId.
			add(
				DeepLinkEntry(
					name = "coupon",
					hosts = "https://www.banner.com/c/{unused}/{couponId}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CouponActivity.Companion::class,
					targetMethod = CouponActivity.Companion::buildDeepLinkForTaltelinCouponNumber,
					featureFlag = ""
				)
			)
			// The web pr path takes one {category} segment for the weekly digital deals builder.
			add(
				DeepLinkEntry(
					name = "coupon",
					hosts = "https://www.banner.com/pr/{category}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CouponActivity.Companion::class,
					targetMethod = CouponActivity.Companion::buildDeepLinkForUniversalCouponCategoryWeeklyDigitalDeals,
					featureFlag = ""
				)
			)
			// Both values come from query keys: savings binds {unused} and name binds {nameValue}.
			add(
				DeepLinkEntry(
					name = "coupon",
					hosts = "https://www.banner.com/cl/?savings={unused}&name={nameValue}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CouponActivity.Companion::class,
					targetMethod = CouponActivity.Companion::buildDeepLinkForUniversalCouponCategory,
					featureFlag = ""
				)
			)
			// The literal category segment comes before {categoryName}, which separates this
			// template from the single-id coupon template.
			add(
				DeepLinkEntry(
					name = "coupon",
					hosts = "banner://coupons/coupon/category/{categoryName}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CouponActivity.Companion::class,
					targetMethod = CouponActivity.Companion::buildDeepLinkForCategoryName,
					featureFlag = ""
				)
			)
			// The literal search segment comes before {searchQuery}, so a search term arrives as
			// one path segment.
			add(
				DeepLinkEntry(
					name = "coupon",
					hosts = "banner://coupons/coupon/search/{searchQuery}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = CouponActivity.Companion::class,
					targetMethod = CouponActivity.Companion::buildDeepLinkForSearchQuery,
					featureFlag = ""
				)
			)
			// This template has two query placeholders, appId and returnUrl, and is gated by the
			// BootstrapToggle:singleSignOnEnabled flag.
			add(
				DeepLinkEntry(
					name = "sso",
					hosts = "banner://sso/?appId={appId}&returnUrl={returnUrl}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = SSOActivity.Companion::class,
					targetMethod = SSOActivity.Companion::buildDeepLinkIntent,
					featureFlag = "BootstrapToggle:singleSignOnEnabled"
				)
			)
			// This is the second CLASS entry: there is no builder, and the activity class itself
			// is the target.
			add(
				DeepLinkEntry(
					name = "giftcardbalance",
					hosts = "banner://gcbalance/gcbalance",
					targetType = DeepLinkEntry.TargetType.CLASS,
					targetClass = GiftCardBalanceActivity::class,
					targetMethod = null,
					featureFlag = ""
				)
			)
			// Search links hand all their query parameters (query, espotOnly, ...) to SearchDeepLinks.
			add(
				DeepLinkEntry(
					name = "search",
					hosts = "banner://search",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = SearchDeepLinks::class,
					targetMethod = SearchDeepLinks::buildSearchDeepLinkIntent,
					featureFlag = ""
				)
			)
			// This is the web search form, sent to a separate web builder on SearchDeepLinks.
			add(
				DeepLinkEntry(
					name = "search",
					hosts = "https://www.banner.com/search",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = SearchDeepLinks::class,
					targetMethod = SearchDeepLinks::buildWebSearchDeepLinkIntent,
					featureFlag = ""
				)
			)
			// It has the same scheme and host as the plain search entry but adds a categoryid
			// query placeholder. That entry also takes query parameters, so which one handles a
			// categoryid link depends on how the registry matches templates.
			add(
				DeepLinkEntry(
					name = "search",
					hosts = "banner://search?categoryid={categoryid}",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = SearchDeepLinks::class,
					targetMethod = SearchDeepLinks::buildIntentForCategoryDeepLink,
					featureFlag = ""
				)
			)
			// This is the last entry: the fixed categories path with no placeholders, which goes
			// to the category list builder.
			add(
				DeepLinkEntry(
					name = "search",
					hosts = "banner://search/categories",
					targetType = DeepLinkEntry.TargetType.METHOD,
					targetClass = SearchDeepLinks::class,
					targetMethod = SearchDeepLinks::buildIntentForCategoryListDeepLink,
					featureFlag = ""
				)
			)
		}
	)
}
