package com.taltelin.mobile.home.promotions.network

import com.taltelin.mobile.amp.parsers.AmpLinkParser
import com.taltelin.mobile.amp.service.AmpServiceManager
import com.taltelin.mobile.banner.BannerSiteUrl
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.home.promotions.network.domain.PromotionImage
import com.taltelin.mobile.home.promotions.network.domain.PromotionsCache
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The home screen's hero promotions from AMP, each with the link it opens: its in-app link, else its web page.
 */
class PromotionsServiceManager @Inject constructor(
    private val ampServiceManager: AmpServiceManager,
    private val promotionsCache: PromotionsCache,
    private val banner: TaltelinBanner,
    private val bannerSiteUrl: BannerSiteUrl,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /** The promotions, fetched once and then kept; null when there are none. */
    suspend fun getPromotions(): List<PromotionImage>? = promotionsCache[banner.bannerKey] ?: withContext(dispatcher) {
        ampServiceManager.getHeroPromotions(banner.bannerKey)?.takeIf { it.isNotEmpty() }?.map { promotion ->
            PromotionImage(
                promotion.imageUrl,
                promotion.altText,
                AmpLinkParser.sanitizeDeepLink(promotion.nativeUrl, banner.bannerUrlName)
                    ?: AmpLinkParser.sanitizeExternalLink(promotion.webUrl, bannerSiteUrl.siteUrl)
            )
        }?.also { promotionsCache[banner.bannerKey] = it }
    }
}
