package com.taltelin.mobile.banner

import com.taltelin.mobile.context.TaltelinBanner
import javax.inject.Inject

/**
 * The banner's web site, e.g. "metromarket.net", to which the content's relative web links belong.
 */
class BannerSiteUrl @Inject constructor(banner: TaltelinBanner) {

    val siteUrl: String = banner.webHost.removePrefix("www.")
}
