package com.taltelin.stubs.backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicInteger

/**
 * The product, cart, flash-sale, pickup and order services (data/checkout.json): product details by UPC, the cart
 * of the signed-in customer (or of the signed-out shopper), a division's flash sales on the cart's products, the
 * pickup stores near a ZIP (same first three digits, nearest first) with their free times and the cart's cost,
 * holding a time (up to its capacity) and placing an order on it (an item with a flash-sale offer at the offer's
 * percentOff), which joins a signed-in customer's purchases.
 */
object CheckoutRoutes : Routes {

    private class Product(val upc: String, val title: String, val regularPrice: BigDecimal, val inventoryQuantity: Int,
                          val images: List<Map<String, String>>?)
    private class CartEntry(val upc: String, val quantity: Int, val modality: String)
    private class Slot(val slotId: String, val window: String, val capacity: Int)
    private class Store(val locationId: String, val division: String, val name: String, val address: String,
                        val zip: String, val slots: List<Slot>)
    private class FlashSale(val upc: String, val offerId: String, val percentOff: Double, val maxQuantity: Int)
    private class Data(val products: List<Product>, val carts: Map<String, List<CartEntry>>, val stores: List<Store>,
                       val flashSales: Map<String, List<FlashSale>>)

    private class Item(val upc: String, val quantity: Int, val offerId: String?)
    private class FlashSaleRequest(val division: String?, val gtin13s: List<String>?)
    private class QuotesRequest(val zip: String?, val items: List<Item>?)
    private class PromiseRequest(val locationId: String?, val slotId: String?)
    private class Promise(val locationId: String, val slotId: String)
    private class OrderRequest(val locationId: String?, val slotId: String?, val promiseId: String?, val items: List<Item>?)

    private val data by lazy { Backend.data("checkout.json", Data::class.java) }
    private val products by lazy { data.products.associateBy { it.upc } }
    private val reserved = mutableMapOf<String, Int>()
    private val promises = mutableMapOf<String, Promise>()
    private val sequence = AtomicInteger(100000)

    override fun register(router: Router) {
        router.get("/products/v1/details") { request ->
            val upcs = request.query["upcs"].orEmpty().flatMap { it.split(',') }
            Reply(200, mapOf("data" to upcs.mapNotNull { products[it] }))
        }
        router.get("/cart/v1/items") { request ->
            Reply(200, data.carts[request.customerId ?: SIGNED_OUT].orEmpty()
                .map { mapOf("product" to products[it.upc], "quantity" to it.quantity, "modality" to it.modality) })
        }
        router.post("/offers/v1/flashSales") { request ->
            val body = request.body(FlashSaleRequest::class.java)
            val gtin13s = body?.gtin13s.orEmpty()
            if (body?.division == null || gtin13s.isEmpty()) {
                return@post Reply(400, Backend.error("INVALID_REQUEST", "a division and GTIN-13s are required"))
            }
            val sales = data.flashSales[body.division]
                ?: return@post Reply(404, Backend.error("UNKNOWN_DIVISION", "no flash sales for division ${body.division}"))
            Reply(200, mapOf("data" to sales.filter { it.upc in gtin13s }))
        }
        router.get("/modality/v1/options") { request ->
            val zip = request.query["zip"]?.firstOrNull() ?: return@get Reply(400, Backend.error("INVALID_ZIP", "zip is required"))
            Reply(200, storesNear(zip).map { mapOf("locationId" to it.locationId, "division" to it.division,
                "name" to it.name, "address" to it.address) })
        }
        router.post("/checkout/v1/pickupQuotes") { request ->
            val body = request.body(QuotesRequest::class.java)
            val zip = body?.zip ?: return@post Reply(400, Backend.error("INVALID_ZIP", "zip is required"))
            val total = cost(body.items.orEmpty()) ?: return@post Reply(400, Backend.error("UNKNOWN_ITEM", "an item is not sold"))
            Reply(200, storesNear(zip).map { store ->
                mapOf("locationId" to store.locationId, "estimatedTotal" to total,
                    "slots" to synchronized(reserved) { store.slots.filter { (reserved[key(store, it)] ?: 0) < it.capacity } }
                        .map { mapOf("slotId" to it.slotId, "window" to it.window) })
            })
        }
        router.post("/checkout/v1/promises") { request ->
            val body = request.body(PromiseRequest::class.java)
            val store = data.stores.firstOrNull { it.locationId == body?.locationId }
            val slot = store?.slots?.firstOrNull { it.slotId == body?.slotId }
                ?: return@post Reply(404, Backend.error("UNKNOWN_SLOT", "no such store or time"))
            synchronized(reserved) {
                val count = reserved[key(store, slot)] ?: 0
                if (count >= slot.capacity) return@post Reply(409, Backend.error("SLOT_FULL", "${slot.window} is taken"))
                reserved[key(store, slot)] = count + 1
                val promiseId = "p-${sequence.incrementAndGet()}"
                promises[promiseId] = Promise(store.locationId, slot.slotId)
                Reply(201, mapOf("promiseId" to promiseId))
            }
        }
        router.post("/checkout/v1/orders") { request ->
            val body = request.body(OrderRequest::class.java)
            val items = body?.items.orEmpty()
            val total = cost(items) ?: return@post Reply(400, Backend.error("UNKNOWN_ITEM", "an item is not sold"))
            synchronized(reserved) {
                val promise = promises[body?.promiseId]
                if (promise == null || promise.locationId != body?.locationId || promise.slotId != body.slotId) {
                    return@post Reply(409, Backend.error("INVALID_PROMISE", "the pickup time is not held"))
                }
                promises.remove(body.promiseId)
            }
            val orderNumber = "MM${sequence.incrementAndGet()}"
            request.customerId?.let { customerId ->
                val bought = items.map { item -> products.getValue(item.upc).let { mapOf("upc" to it.upc,
                    "description" to it.title, "quantity" to item.quantity, "price" to price(it, item.offerId)) } }
                PurchasesRoutes.add(customerId, mapOf("orderNumber" to orderNumber, "status" to "Placed", "items" to bought))
            }
            Reply(201, mapOf("orderNumber" to orderNumber, "total" to total, "itemCount" to items.sumOf { it.quantity }))
        }
    }

    private fun storesNear(zip: String) = data.stores
        .filter { zip.length == 5 && it.zip.take(3) == zip.take(3) }
        .sortedBy { kotlin.math.abs(it.zip.toInt() - zip.toInt()) }

    private fun cost(items: List<Item>): BigDecimal? = items.fold(BigDecimal.ZERO as BigDecimal?) { total, item ->
        products[item.upc]?.let { total?.add(price(it, item.offerId).multiply(BigDecimal(item.quantity))) }
    }

    /** The product's price: regular, or less the percentOff (to the cent) of the flash-sale offer the item names. */
    private fun price(product: Product, offerId: String?): BigDecimal =
        data.flashSales.values.flatten().firstOrNull { it.offerId == offerId }?.let {
            product.regularPrice.multiply(BigDecimal.valueOf(100 - it.percentOff)).movePointLeft(2).setScale(2, RoundingMode.HALF_UP)
        } ?: product.regularPrice

    private fun key(store: Store, slot: Slot) = "${store.locationId}/${slot.slotId}"

    /** The key of the signed-out shopper's cart. */
    private const val SIGNED_OUT = "signed-out"
}
