package com.taltelin.mobile.banner

import com.taltelin.mobile.context.TaltelinBanner

/**
 * Adapts a link written for any banner ("https://www.banner.com/…", "banner://…") to this app's
 * banner.
 */
object BannerizeHelper {
    private const val WEB_HOST = "www.banner.com"
    private const val SCHEME = "banner://"

    fun bannerize(link: String, banner: TaltelinBanner): String =
        link.replace(WEB_HOST, banner.webHost).replace(SCHEME, "${banner.bannerUrlName}://")
}
