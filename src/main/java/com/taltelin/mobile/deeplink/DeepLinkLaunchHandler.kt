/*
 * Wraps DeepLinkLauncher in a class Dagger can inject, forwarding launch unchanged.
 */
package com.taltelin.mobile.deeplink

import android.content.Context
import javax.inject.Inject

/** The injectable [DeepLinkLauncher]. */
class DeepLinkLaunchHandler @Inject constructor() {

    fun launch(context: Context, url: String) = DeepLinkLauncher.launch(context, url)
}
