package com.taltelin.mobile.deeplink

import android.net.Uri
import com.taltelin.deeplink.DeepLinkEntry
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/** Provides the app's deep-link table (MainModule_DeepLinkRegistryProvider.kt). */
@Module
class MainModule {

    /** The deep-link table: its entries, in order. */
    class DeepLinkRegistry(val constraints: List<DeepLinkEntry>) {

        /**
         * The entry that [uri] matches, with the link's values: of the entries it matches, the one
         * whose pattern names the most query parameters, else the first. The patterns' `banner://`
         * is the banner's [scheme], their `www.banner.com` its [webHost] and any other
         * `www.banner.` host `www.<scheme>.`.
         */
        fun find(uri: Uri, scheme: String, webHost: String): Pair<DeepLinkEntry, Map<String, String>>? =
            constraints.mapNotNull { entry ->
                val pattern = Uri.parse(
                    entry.hosts.replace("banner://", "$scheme://")
                        .replace("www.banner.com", webHost).replace("www.banner.", "www.$scheme.")
                )
                entry.match(uri, pattern)?.let { Triple(entry, it, pattern.queryParameterNames.size) }
            }.maxByOrNull { it.third }?.let { it.first to it.second }
    }

    @Provides
    @Singleton
    fun provideDeepLinkRegistry(): DeepLinkRegistry = createDeepLinkRegistry<DeepLinkRegistry>()
}
