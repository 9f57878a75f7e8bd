package com.taltelin.mobile.itemcache.service

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Messenger
import androidx.core.app.JobIntentService

/**
 * Warms the item cache of a store in the background. The cache and its item fetching are not part
 * of the first commit: the work queued here is accepted and ends at once.
 */
class ItemCacheIntentService : JobIntentService() {

    override fun onHandleWork(intent: Intent) = Unit

    companion object {
        private const val JOB_ID = 4107
        const val EXTRA_DIVISION = "division"
        const val EXTRA_STORE = "store"
        const val EXTRA_BANNER = "banner"
        const val EXTRA_MESSENGER = "messenger"

        fun buildGetItemsIntent(context: Context, division: String?, store: String?, banner: String?, handler: Handler): Intent =
            Intent(context, ItemCacheIntentService::class.java)
                .putExtra(EXTRA_DIVISION, division)
                .putExtra(EXTRA_STORE, store)
                .putExtra(EXTRA_BANNER, banner)
                .putExtra(EXTRA_MESSENGER, Messenger(handler))

        fun enqueueWork(context: Context, work: Intent) =
            enqueueWork(context, ItemCacheIntentService::class.java, JOB_ID, work)
    }
}
