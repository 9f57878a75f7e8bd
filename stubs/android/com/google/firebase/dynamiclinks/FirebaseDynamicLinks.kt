// Stand-in for Firebase Dynamic Links (not served here): it resolves a short link from a table that a
// test fills (shortLinks), with no network; a link not in it fails, as an unknown short link does.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class FirebaseDynamicLinks private constructor() {

    /** Short link to the long link it stands for. */
    val shortLinks: MutableMap<Uri, Uri> = ConcurrentHashMap()

    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> {
        val link = intent.data?.let { shortLinks[it] }
            ?: return Tasks.forException(IllegalArgumentException("not a dynamic link: ${intent.data}"))
        return Tasks.forResult(PendingDynamicLinkData(link))
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}

/** What a dynamic link resolved to. */
class PendingDynamicLinkData(val link: Uri?)
