package com.taltelin.mobile.deeplink

import android.app.Activity
import android.content.Intent
import com.taltelin.mobile.bootstrap.BootstrapRepository
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.home.HomeActivity
import javax.inject.Inject

/**
 * Starts the screen a deep link names: the first entry of the banner's table that the link matches
 * and whose feature flag is on. Any other web link opens in the browser, any other link at home.
 */
class BannerDeepLinkDispatcher @Inject constructor(
    private val registry: MainModule.DeepLinkRegistry,
    private val banner: TaltelinBanner,
    private val bootstrap: BootstrapRepository,
    private val webBrowserDeepLinkLauncher: WebBrowserDeepLinkLauncher
) {

    fun dispatchFrom(activity: Activity, intent: Intent) {
        val uri = intent.data
        val target = uri?.let { registry.find(it, banner.bannerUrlName, banner.webHost) }
            ?.takeIf { (entry, _) -> isOn(entry.featureFlag) }
            ?.let { (entry, values) -> entry.intentFor(activity, values, intent) }
        activity.startActivity(
            when {
                target != null -> target
                uri?.scheme == "http" || uri?.scheme == "https" ->
                    webBrowserDeepLinkLauncher.buildIntentToLaunchWebBrowser(uri.toString())
                else -> HomeActivity.buildHomeActivityIntent(activity)
            }
        )
    }

    /** Empty is on; "BootstrapToggle:X" is the bootstrap's toggle X; any other flag, a banner feature. */
    private fun isOn(flag: String): Boolean = when {
        flag.isEmpty() -> true
        flag.startsWith(BOOTSTRAP_TOGGLE) ->
            bootstrap.current().toggles[flag.removePrefix(BOOTSTRAP_TOGGLE)]?.isEnabled == true
        else -> flag in bootstrap.current().features
    }

    private companion object {
        const val BOOTSTRAP_TOGGLE = "BootstrapToggle:"
    }
}
