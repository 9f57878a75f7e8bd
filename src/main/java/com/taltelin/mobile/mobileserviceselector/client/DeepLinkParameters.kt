/*
 * Holds the string constants used to build and match deep links: URI authorities, path segments,
 * path patterns and query parameter names. Composite patterns are built at compile time by string
 * templates from other constants here, so changing a base segment such as WEEKLY_ADS_APP_PATH or
 * COUPONS_APP_PATH changes every pattern built from it. Placeholder segments are written as "#" or
 * "*", the same values held by PATH_VARIABLE and ASTERISK_PATH_VARIABLE. Some values carry a
 * leading slash and others do not, so joining code must pick the matching variant.
 */
package com.taltelin.mobile.mobileserviceselector.client

object DeepLinkParameters {

    // Adobe deep link
    const val ADOBE_DEEPLINK_ID = "a.deeplink.id"
    const val ADOBE_LAUNCH_CAMPAIGN = "a.launch.campaign.content"

    /**
     * Authority values are bare lowercase words with no scheme, slashes or separators.
     */
    const val SSO_AUTHORITY = "sso"
    const val START_MY_CART_APP_AUTHORITY = "startmycart"
    const val GIFTCARD_APP_AUTHORITY = "gcbalance"
    const val FRESH_AUTHORITY = "fresh"
    const val STORELOCATOR_APP_AUTHORITY = "storelocator"
    const val FAQ_APP_AUTHORITY = "faqs"
    const val FUEL_PAY_AUTHORITY = "fuelpay"
    const val ORDER_AHEAD_AUTHORITY = "orderahead"
    const val VENDOR_INBOX_AUTHORITY = "vendorinbox"

    // Weekly Ad
    const val WEEKLY_ADS_APP_AUTHORITY = "circulars"
    const val WEEKLY_ADS_APP_PATH = "circular"
    /**
     * Expands to "circular/#", the circular segment followed by one placeholder segment.
     */
    const val WEEKLY_ADS_ID_PATH = "$WEEKLY_ADS_APP_PATH/#"
    /**
     * Private and referenced only by WEEKLY_ADS_PRIMARY_PATH, so it cannot be reused outside this
     * object.
     */
    private const val WEEKLY_ADS_PRIMARY = "primary"
    const val WEEKLY_ADS_ITEM = "item"
    const val WEEKLY_ADS_CATEGORY = "category"
    /**
     * Gives "circular/primary/category/#".
     */
    const val WEEKLY_ADS_PRIMARY_PATH = "$WEEKLY_ADS_APP_PATH/$WEEKLY_ADS_PRIMARY/$WEEKLY_ADS_CATEGORY/#"
    /**
     * Expands to "circular/#/item/#", with two placeholder segments around the literal "item".
     */
    const val WEEKLY_ADS_ITEM_PATH = "$WEEKLY_ADS_APP_PATH/#/$WEEKLY_ADS_ITEM/#"
    /**
     * Expands to "circular/#/category/#"; it differs from WEEKLY_ADS_PRIMARY_PATH only in having a
     * placeholder where that path has the literal "primary".
     */
    const val WEEKLY_ADS_CATEGORY_PATH = "$WEEKLY_ADS_APP_PATH/#/$WEEKLY_ADS_CATEGORY/#"

    // Cart
    const val CART_APP_AUTHORITY = "cart"
    const val CART_APP_PATH = "cart"
    /**
     * Expands to "/cart", the same segment as CART_APP_PATH but with a leading slash.
     */
    const val CART_WEB_APP_PATH = "/$CART_APP_PATH"

    // Pharmacy
    const val PHARMACY_APP_AUTHORITY = "pharmacy"
    private const val PHARMACY_APP_TRACKER_PATH = "rx/tracker"
    const val PHARMACY_WEB_PATH = "pharmacy"
    /**
     * Same value as the private PHARMACY_APP_TRACKER_PATH, with no leading slash.
     */
    const val PHARMACY_WEB_TRACKER_PATH = "rx/tracker"
    /**
     * Unlike the tracker paths above, this value starts with a slash.
     */
    const val RX_TRACKER_PATH = "/rx"
    const val PHARMACY_WEB_TRACKER_PARAM_PATIENT_NUMBER = "patientNumber"
    const val PHARMACY_WEB_TRACKER_PARAM_TIMESTAMP = "timestamp"

    // Home
    const val HOME_APP_AUTHORITY = "home"
    const val REWARDS_APP_AUTHORITY = "rewards"
    const val COUPONS_APP_AUTHORITY = "coupons"
    const val MYCARD_APP_AUTHORITY = "mycard"
    const val TALTELIN_PAY_AUTHORITY = "krogerpay"
    const val YELLOWTAG_APP_AUTHORITY = "yellowtags"
    const val RECIPES_APP_AUTHORITY = "recipes"

    // SSO params
    const val SSO_REQUESTING_APP_PARAM_NAME = "appId"
    const val SSO_CALLBACK_PARAM_NAME = "returnUrl"

    // Vendor params
    const val VENDOR_INBOX_PATH = "mypurchases/pending/#/messages/*"
    const val VENDOR_INBOX_PENDING = "pending"
    const val VENDOR_INBOX_MESSAGES = "messages"

    // Store paths
    const val STORE_DETAILS = "stores/details/014/00513"
    const val STORE_DETAILS_BAD_FORMAT = "stores/details/00513/014"
    const val STORELOCATOR_WEB_PATH = "storelocator"
    const val STORE_SEARCH = "stores/search"
    const val STORE_ID = "storeid"

    // paths variables
    const val ASTERISK_PATH_VARIABLE = "*"
    const val PATH_VARIABLE = "#"

    // My Coupons App paths
    const val COUPONS_APP_PATH = "coupon"
    const val COUPONS_SEARCH_APP_PATH = "$COUPONS_APP_PATH/search/*"
    const val MY_COUPONS_APP_PATH = "mycoupon"
    /**
     * Expands to "coupon/#".
     */
    const val COUPONS_ID_APP_PATH = "$COUPONS_APP_PATH/$PATH_VARIABLE"
    const val COUPONS_MULTIPLE_ID_APP_PATH = "$COUPONS_APP_PATH/coupons/$ASTERISK_PATH_VARIABLE"
    const val CATEGORY_APP_PATH = "$COUPONS_APP_PATH/category/$ASTERISK_PATH_VARIABLE"

    // Search paths
    const val SEARCH_APP_PATH = "search"
    const val SEARCH_QUERY_PARAM = "query"
    const val SEARCH_WEB_PATH = "search"

    // My Recipes
    const val MY_RECIPES_WEB_PATH = "rl/my-recipes"
    const val WEEKLY_DIGITAL_DEALS = "pr/weekly-digital-deals"

    // Faq paths
    const val FAQ_LIST_PATH = "lists"
    const val FAQ_PICKUP_PATH = "pickup"
    const val FAQ_WEEKLY_AD_PATH = "weeklyad"
    const val FAQ_REGISTRATION_PATH = "registration"
    const val FAQ_TALTELIN_PAY_PATH = "krogerpay"
    const val FAQ_GENERAL_PATH = "general"
    const val FAQ_COUPONS_PATH = "coupons"
    const val FAQ_DELIVERY_PATH = "delivery"
    const val FAQ_YELLOW_TAG_PATH = "yellowtag"
    const val FAQ_PHARMACY_PATH = "pharmacy"
    const val FAQ_SEARCH_PATH = "search"
    const val FAQ_STORES_PATH = "stores"
    const val FAQ_REWARDS_PATH = "rewards"

    // Gift card paths
    const val GIFTCARD_WEB_PATH = "checkgiftcardbalance"

    // Account paths
    const val MY_PURCHASE_PATH = "mypurchases"
    const val MY_ACCOUNT_PATH = "myaccount"

    // start my cart deep link paths
    const val START_MY_CART_WEB_PATH = "/products/start-my-cart"
    const val FUEL_POINTS_PATH = "fuelpoints"

    // Tip options
    const val TIP_RATE_PATH = "delivery-services/order"

    // Substitution Path
    const val SUBSTITUTIONS_PATH = "s"

    // Fuel Pay paths
    const val PUMP_ID = "pumpid"
    const val DATA_TOKEN = "datatoken"
}
