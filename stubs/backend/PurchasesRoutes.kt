package com.taltelin.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal

/**
 * The purchase history service (the signed-in customer's orders, newest first, their details, and the items they
 * bought recently) and the espot service (the espots of a page's slot, tiles or cards), from data/purchases.json and
 * the orders customers place through checkout (kept while the server runs, as held pickup times are).
 */
object PurchasesRoutes : Routes {

    private val data by lazy { Backend.data("purchases.json", JsonObject::class.java) }
    private val placed = mutableMapOf<String, MutableList<JsonObject>>()

    /** Adds an order the customer placed to the customer's purchases, newest first. */
    fun add(customerId: String, order: Map<String, Any>) = synchronized(placed) {
        placed.getOrPut(customerId) { mutableListOf() }.add(0, Backend.gson.toJsonTree(order).asJsonObject)
    }

    override fun register(router: Router) {
        router.get("/mobile/v1/purchases") { request ->
            orders(request)?.let { orders -> Reply(200, orders.map { summary(it.asJsonObject) }) } ?: signedOut()
        }
        router.get("/mobile/v1/purchases/{orderNumber}") { request ->
            val orders = orders(request) ?: return@get signedOut()
            orders.map { it.asJsonObject }.firstOrNull { it["orderNumber"].asString == request.params["orderNumber"] }
                ?.let { order -> Reply(200, order.deepCopy().apply { addProperty("total", total(order)) }) }
                ?: Reply(404, Backend.error("UNKNOWN_ORDER", "no order ${request.params["orderNumber"]}"))
        }
        router.get("/mobile/v1/recent-items") { request ->
            val orders = orders(request) ?: return@get signedOut()
            Reply(200, orders.flatMap { it.asJsonObject["items"].asJsonArray }.distinctBy { it.asJsonObject["upc"].asString })
        }
        router.get("/mobile/v1/espots") { request ->
            val slot = "${request.query["page"]?.firstOrNull()}/${request.query["slot"]?.firstOrNull()}"
            val card = request.query["card"]?.firstOrNull().toBoolean()
            data.getAsJsonObject("espots").getAsJsonArray(slot)?.filter { it.asJsonObject["card"].asBoolean == card }
                ?.takeIf { it.isNotEmpty() }?.let { Reply(200, it) }
                ?: Reply(404, Backend.error("NO_ESPOTS", "no espots for $slot"))
        }
    }

    /** The signed-in customer's orders, those placed first (none for a customer the data doesn't name); null while signed out. */
    private fun orders(request: Request): JsonArray? = request.customerId?.let { id ->
        JsonArray().apply {
            synchronized(placed) { placed[id].orEmpty().forEach { add(it) } }
            data.getAsJsonObject("orders").getAsJsonArray(id)?.let { addAll(it) }
        }
    }

    private fun signedOut() = Reply(401, Backend.error("UNAUTHORIZED", "not signed in"))

    private fun summary(order: JsonObject) = mapOf(
        "orderNumber" to order["orderNumber"].asString,
        "total" to total(order),
        "itemCount" to order["items"].asJsonArray.sumOf { it.asJsonObject["quantity"].asInt }
    )

    private fun total(order: JsonObject): BigDecimal = order["items"].asJsonArray
        .map { it.asJsonObject }
        .fold(BigDecimal.ZERO) { sum, item -> sum + item["price"].asBigDecimal * item["quantity"].asBigDecimal }
}
