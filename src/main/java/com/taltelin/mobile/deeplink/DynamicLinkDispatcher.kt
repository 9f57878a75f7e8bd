package com.taltelin.mobile.deeplink

import android.net.Uri
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Significance
import javax.inject.Inject

/** Records the long link a dynamic (page.link) short link resolved to, before the long one is dispatched. */
class DynamicLinkDispatcher @Inject constructor(private val telemeter: Telemeter) {

    fun process(shortUri: Uri?, longUri: Uri?) {
        telemeter.record(
            DeepLinkEvent("DynamicLinkDispatcher::process", "resolved to $longUri", shortUri?.toString()),
            listOf(Significance.INFORMATIONAL)
        )
    }
}
