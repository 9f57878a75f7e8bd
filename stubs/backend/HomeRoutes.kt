package com.taltelin.stubs.backend

import com.google.gson.JsonObject

/**
 * The home screen's services (data/home.json): the banner's hero promotions (AMP content), its recommended products
 * (details from data/checkout.json, images only when the inclusions ask for them) and each signed-in customer's
 * Start My Cart products.
 */
object HomeRoutes : Routes {

    private class StartMyCartProduct(val gtin13: String, val pznTag: String?, val impressionId: String?)
    private class Data(
        val promotions: Map<String, List<JsonObject>>,
        val recommended: Map<String, List<String>>,
        val startMyCart: Map<String, List<StartMyCartProduct>>
    )
    private class Products(val products: List<JsonObject>)

    private val data by lazy { Backend.data("home.json", Data::class.java) }
    private val products by lazy {
        Backend.data("checkout.json", Products::class.java).products.associateBy { it["upc"].asString }
    }

    override fun register(router: Router) {
        router.get("/amp/v1/{banner}/promotions/hero") { request ->
            data.promotions[request.params["banner"]]?.let { Reply(200, mapOf("data" to it)) }
                ?: Reply(404, Backend.error("UNKNOWN_BANNER", "no content for banner ${request.params["banner"]}"))
        }
        router.get("/recommendations/v3/products") { request ->
            val banner = request.query["banner"]?.firstOrNull()
            val upcs = data.recommended[banner]
                ?: return@get Reply(404, mapOf("errorCode" to "UNKNOWN_BANNER", "detailMessage" to "No recommendations for $banner"))
            val withImages = "images" in request.query["inclusions"].orEmpty()
            Reply(200, mapOf("data" to upcs.mapNotNull { products[it] }.map { product ->
                product.deepCopy().apply { if (!withImages) remove("images") }
            }))
        }
        router.get("/startmycart/v1/products") { request ->
            val customerId = request.customerId ?: return@get Reply(401, Backend.error("UNAUTHORIZED", "not signed in"))
            Reply(200, mapOf("data" to mapOf("startMyCart" to data.startMyCart[customerId].orEmpty())))
        }
    }
}
