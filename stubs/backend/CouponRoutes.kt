package com.taltelin.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

/**
 * The digital coupon service (data/coupons.json): the banner's unexpired coupons, each with what the request's
 * inclusions ask for (cash-back and redeemed coupons only when asked), and the coupons each signed-in customer
 * has clipped onto the card.
 */
object CouponRoutes : Routes {

    private class Data(
        val banner: String,
        val filterGroups: JsonArray,
        val coupons: List<JsonObject>,
        val unconfirmedCustomers: List<String>
    )

    private val data by lazy { Backend.data("coupons.json", Data::class.java) }

    /** The clipped coupons' ids by customer id. */
    private val cards = ConcurrentHashMap<String, MutableSet<String>>()

    private const val BASE = "/digitalcoupons/v1/{banner}"
    private const val ALREADY_ADDED = "This coupon has already been added to your account."

    override fun register(router: Router) {
        router.get("$BASE/coupons") { request ->
            forBanner(request) { program(request, data.coupons) }
        }
        router.get("$BASE/coupons/{couponId}") { request ->
            forBanner(request) {
                coupon(request)?.let { Reply(200, render(request, it)) } ?: notFound(request)
            }
        }
        router.get("$BASE/card/coupons") { request ->
            forCustomer(request) {
                val division = request.query["division"]?.firstOrNull()
                val atStore = data.coupons.filter { c -> c["divisions"].asJsonArray.any { it.asString == division } }
                program(request, atStore)
            }
        }
        router.post("$BASE/card/coupons/{couponId}") { request ->
            forCustomer(request) { customerId ->
                val coupon = coupon(request) ?: return@forCustomer notFound(request)
                if (cards.getOrPut(customerId) { ConcurrentHashMap.newKeySet() }.add(coupon["id"].asString)) Reply(204)
                else Reply(409, detail("ALREADY_ADDED", ALREADY_ADDED))
            }
        }
        router.delete("$BASE/card/coupons/{couponId}") { request ->
            forCustomer(request) { customerId ->
                val coupon = coupon(request) ?: return@forCustomer notFound(request)
                if (cards[customerId]?.remove(coupon["id"].asString) == true) Reply(204)
                else Reply(409, detail("NOT_ON_CARD", "This coupon is not on your card."))
            }
        }
    }

    private fun forBanner(request: Request, answer: () -> Reply): Reply =
        if (request.params["banner"] == data.banner) answer()
        else Reply(404, detail("UNKNOWN_BANNER", "no coupons for banner ${request.params["banner"]}"))

    private fun forCustomer(request: Request, answer: (String) -> Reply): Reply = forBanner(request) {
        val customerId = request.customerId
        when {
            customerId == null -> Reply(401, detail("UNAUTHORIZED", "Sign in to see the coupons on your card."))
            customerId in data.unconfirmedCustomers -> Reply(403, detail("UNCONFIRMED_ACCOUNT", "Confirm the account."))
            else -> answer(customerId)
        }
    }

    private fun program(request: Request, coupons: List<JsonObject>): Reply {
        val inclusions = request.query["inclusions"].orEmpty()
        val listed = coupons.filter { coupon ->
            Instant.parse(coupon["expirationDate"].asString).isAfter(Instant.now()) &&
                (coupon["cashBack"]?.asBoolean != true || "CASH_BACK" in inclusions) &&
                (coupon["redeemed"]?.asBoolean != true || "REDEEMED_COUPONS" in inclusions)
        }
        return Reply(200, mapOf("filterGroups" to data.filterGroups, "coupons" to listed.map { render(request, it) }))
    }

    /** The coupon as the request sees it: the included parts only, and whether it is on the customer's card. */
    private fun render(request: Request, coupon: JsonObject): JsonObject = coupon.deepCopy().apply {
        val inclusions = request.query["inclusions"].orEmpty()
        mapOf("modalities" to "MODALITIES", "upcs" to "UPCS", "monetization" to "MONETIZATION")
            .forEach { (part, inclusion) -> if (inclusion !in inclusions) remove(part) }
        addProperty("addedToCard", request.customerId?.let { cards[it] }?.contains(coupon["id"].asString) == true)
    }

    private fun coupon(request: Request) = data.coupons.firstOrNull { it["id"].asString == request.params["couponId"] }

    private fun notFound(request: Request) =
        Reply(404, detail("COUPON_NOT_FOUND", "no coupon ${request.params["couponId"]}"))

    private fun detail(code: String, message: String) = mapOf("errorCode" to code, "detailMessage" to message)
}
