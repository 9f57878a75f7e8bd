package com.taltelin.mobile.bootstrap

import com.taltelin.mobile.bootstrap.domain.Bootstrap
import com.taltelin.mobile.context.TaltelinBanner
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/** The banner's bootstrap (app settings) from the backend: fetched on first use and kept until fetched again. */
@Singleton
class BootstrapRepository @Inject constructor(
    private val api: BootstrapApi,
    private val banner: TaltelinBanner
) {

    @Volatile
    private var loaded: Bootstrap? = null

    /** The kept bootstrap, fetched first if none is kept; while the backend gives none, everything is off. */
    fun current(): Bootstrap = loaded ?: refresh() ?: Bootstrap()

    /** Fetches the bootstrap again and keeps it; null (and the kept one stays) when the backend gives none. */
    @Synchronized
    fun refresh(): Bootstrap? = try {
        val response = api.getBootstrap(banner.bannerKey).execute()
        response.body()?.takeIf { response.isSuccessful }?.also { loaded = it }
    } catch (e: IOException) {
        null
    }
}
