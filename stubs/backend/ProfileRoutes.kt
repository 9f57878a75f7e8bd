package com.taltelin.stubs.backend

import com.google.gson.JsonObject

/** The profile service: the signed-in customer's profile (data/profiles.json, by customer id). */
object ProfileRoutes : Routes {

    private val profiles by lazy { Backend.data("profiles.json", JsonObject::class.java) }

    override fun register(router: Router) {
        router.get("/mobile/v1/profile") { request ->
            val customerId = request.customerId ?: return@get Reply(401, Backend.error("UNAUTHORIZED", "not signed in"))
            profiles.getAsJsonObject(customerId)?.let { Reply(200, it) }
                ?: Reply(404, Backend.error("UNKNOWN_CUSTOMER", "no profile for $customerId"))
        }
    }
}
