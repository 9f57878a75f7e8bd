package com.taltelin.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The store service (data/stores.json): one store's details by division and store number, and the stores around a
 * point, nearest first with their distance in miles (all stores, with no distance, when no point is given).
 */
object StoreRoutes : Routes {

    private val stores by lazy { Backend.data("stores.json", JsonArray::class.java).map { it.asJsonObject } }

    override fun register(router: Router) {
        router.get("/mobile/v1/stores/{division}/{store}") { request ->
            val division = request.params["division"]
            val store = request.params["store"]
            stores.firstOrNull { it["divisionNumber"].asString == division && it["storeNumber"].asString == store }
                ?.let { Reply(200, it) }
                ?: Reply(404, Backend.error("STORE_NOT_FOUND", "no store $store in division $division"))
        }
        router.get("/mobile/v1/stores") { request ->
            val latitude = request.query["lat"]?.firstOrNull()?.toDoubleOrNull()
            val longitude = request.query["lng"]?.firstOrNull()?.toDoubleOrNull()
            if (latitude == null || longitude == null) return@get Reply(200, stores)
            Reply(200, stores.map { store ->
                val location = store["location"].asJsonObject
                store.deepCopy().apply {
                    addProperty("searchOriginDistance", miles(latitude, longitude, location["lat"].asDouble, location["lng"].asDouble))
                }
            }.sortedBy { it["searchOriginDistance"].asDouble })
        }
    }

    /** The great-circle distance between two points. */
    private fun miles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * EARTH_RADIUS_MILES * asin(sqrt(a))
    }

    private const val EARTH_RADIUS_MILES = 3958.8
}
