package com.taltelin.mobile.espot.util

import com.taltelin.mobile.amp.parsers.AmpLinkParser
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.espot.model.Espot
import javax.inject.Inject

class EspotUtil @Inject constructor(private val banner: TaltelinBanner) {

    /** Where the espot leads: its deep link in the banner's scheme, else its web link; null for neither. */
    fun getDeepLinkUrl(espot: Espot): String? =
        AmpLinkParser.sanitizeDeepLink(espot.deepLink, banner.bannerUrlName)
            ?: AmpLinkParser.sanitizeExternalLink(espot.webLink, banner.webHost)
}
