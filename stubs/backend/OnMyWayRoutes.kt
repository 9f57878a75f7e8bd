package com.taltelin.stubs.backend

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The arrivals service's on-my-way call: a pickup order (data/onmyway.json) is told when its
 * customer will arrive; the service keeps the latest arrival time of each order.
 */
object OnMyWayRoutes : Routes {

    private val orders by lazy { Backend.data("onmyway.json", JsonObject::class.java).getAsJsonObject("orders") }

    /** Each order's latest arrival time, in epoch seconds, as the store sees it. */
    val arrivals = ConcurrentHashMap<String, Long>()

    override fun register(router: Router) {
        router.post("/arrivals/v1/onmyway") { request ->
            val body = checkNotNull(request.body(JsonObject::class.java))
            val orderId = body.get("orderId").asString
            if (!orders.has(orderId)) return@post Reply(404, Backend.error("ORDER_NOT_FOUND", "no pickup order $orderId"))
            arrivals[orderId] = body.get("zonedDateTime").asLong
            Reply(200)
        }
    }
}
