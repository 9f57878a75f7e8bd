package com.taltelin.mobile.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a link from inside the app (an espot's, a search result's) the way Android opens one from
 * outside: the app's own links go to [DeepLinkingActivity], other web pages to the browser.
 */
object DeepLinkLauncher {

    fun launch(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
