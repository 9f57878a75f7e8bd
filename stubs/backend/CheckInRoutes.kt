package com.taltelin.stubs.backend

import com.google.gson.JsonObject
import java.time.Instant

/**
 * The arrivals service's check-in: a pickup order (data/checkin.json) is checked in at a spot or with a vehicle
 * while check-in is open for it, from its opening to the end of its pickup window.
 */
object CheckInRoutes : Routes {

    private class Order(val orderId: String, val checkInOpens: String, val pickupWindowEnds: String)
    private class Data(val orders: List<Order>)

    private val orders by lazy { Backend.data("checkin.json", Data::class.java).orders.associateBy { it.orderId } }

    override fun register(router: Router) {
        router.post("/arrivals/v1/checkin") { request ->
            val body = request.body(JsonObject::class.java) ?: JsonObject()
            val orderId = body.get("subOrderId")?.asString
            val order = orders[orderId]
                ?: return@post Reply(404, Backend.error("ORDER_NOT_FOUND", "no pickup order $orderId"))
            val bySpot = body.has("spotId")
            if (bySpot == (body.has("vehicleType") && body.has("vehicleColor"))) {
                return@post Reply(400, Backend.error("INVALID_CHECKIN", "give a spot or a vehicle's type and colour"))
            }
            val now = Instant.now()
            when {
                now.isBefore(Instant.parse(order.checkInOpens)) ->
                    Reply(403, Backend.error("TOO_EARLY_FOR_CHECKIN", "check-in opens at ${order.checkInOpens}"))
                now.isAfter(Instant.parse(order.pickupWindowEnds)) ->
                    Reply(403, Backend.error("TOO_LATE_FOR_CHECKIN", "pickup ended at ${order.pickupWindowEnds}"))
                else -> Reply(204)
            }
        }
    }
}
