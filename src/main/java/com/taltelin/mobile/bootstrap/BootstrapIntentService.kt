package com.taltelin.mobile.bootstrap

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Messenger
import androidx.core.content.IntentCompat
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Fetches the banner's bootstrap again in the background, the kept one serving until it comes, and
 * tells the caller's handler when it is done ([BOOTSTRAP_LOADED] or [BOOTSTRAP_FAILED]).
 */
@Suppress("DEPRECATION")
class BootstrapIntentService : IntentService("BootstrapIntentService") {

    @Inject
    lateinit var bootstrapRepository: BootstrapRepository

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        val loaded = bootstrapRepository.refresh() != null
        intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_MESSENGER, Messenger::class.java) }
            ?.send(Message.obtain(null, if (loaded) BOOTSTRAP_LOADED else BOOTSTRAP_FAILED))
    }

    companion object {
        const val BOOTSTRAP_LOADED = 1
        const val BOOTSTRAP_FAILED = 2
        private const val EXTRA_MESSENGER = "messenger"

        fun buildGetBootstrapWithCacheIntent(context: Context, handler: Handler): Intent =
            Intent(context, BootstrapIntentService::class.java).putExtra(EXTRA_MESSENGER, Messenger(handler))
    }
}
