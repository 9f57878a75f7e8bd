/*
 * Answers the bootstrap request with the object that bootstrap.json keeps under the first banner
 * query value, or a 404 error body when there is none.
 */
package com.taltelin.stubs.backend

import com.google.gson.JsonObject

/** The bootstrap service: each banner's app settings (data/bootstrap.json, by banner key). */
object BootstrapRoutes : Routes {

    /**
     * Read on the first request, then kept for the whole run.
     */
    private val banners by lazy { Backend.data("bootstrap.json", JsonObject::class.java) }

    override fun register(router: Router) {
        router.get("/mobile/v1/bootstrap") { request ->
            val banner = request.query["banner"]?.firstOrNull()
            banners.getAsJsonObject(banner)?.let { Reply(200, it) }
                ?: Reply(404, Backend.error("UNKNOWN_BANNER", "no bootstrap for banner $banner"))
        }
    }
}
