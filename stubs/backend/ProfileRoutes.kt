package com.taltelin.stubs.backend

import com.google.gson.JsonObject

/**
 * The profile service: the signed-in customer's profile (data/profiles.json, by customer id), whose name the
 * customer can change (kept while the server runs).
 */
object ProfileRoutes : Routes {

    private val profiles by lazy { Backend.data("profiles.json", JsonObject::class.java) }

    override fun register(router: Router) {
        router.get("/mobile/v1/profile") { request ->
            val customerId = request.customerId ?: return@get Reply(401, Backend.error("UNAUTHORIZED", "not signed in"))
            profiles.getAsJsonObject(customerId)?.let { Reply(200, it) }
                ?: Reply(404, Backend.error("UNKNOWN_CUSTOMER", "no profile for $customerId"))
        }
        router.put("/mobile/v1/profile/name") { request ->
            val customerId = request.customerId ?: return@put Reply(401, Backend.error("UNAUTHORIZED", "not signed in"))
            val profile = profiles.getAsJsonObject(customerId)
                ?: return@put Reply(404, Backend.error("UNKNOWN_CUSTOMER", "We could not find your profile."))
            val name = request.body(JsonObject::class.java)
            val first = name?.get("firstName")?.asString?.trim().orEmpty()
            val last = name?.get("lastName")?.asString?.trim().orEmpty()
            if (first.isEmpty() || last.isEmpty()) {
                return@put Reply(400, Backend.error("INVALID_NAME", "Please enter your first and last name."))
            }
            synchronized(profiles) {
                profile.addProperty("firstName", first)
                profile.addProperty("lastName", last)
            }
            Reply(200, profile)
        }
    }
}
