/*
 * Stand-in for the app's backend (the REST services its Retrofit APIs call), which can't be had here: a small HTTP
 * server on this machine (the JDK's com.sun.net.httpserver, Gson for JSON) on the port of the app's base URL
 * setting (R.string.api_base_url). Each area registers its routes in a file of its own (XxxRoutes.kt), which answer
 * from the request and the area's JSON data file (stubs/backend/data, on the test class path under backend/),
 * keeping state where the services would. Tests and the start command call Backend.start().
 */
package com.taltelin.stubs.backend

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.taltelin.mobile.R
import java.net.BindException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.Executors

object Backend {

    /** Every area's routes: adding an area is one line here. */
    private val areas: List<Routes> = listOf(
        BootstrapRoutes,
        ProfileRoutes,
        CheckoutRoutes,
        CheckInRoutes,
        CouponRoutes,
        PharmacyRoutes,
        HomeRoutes,
        StoreRoutes,
        OnMyWayRoutes,
        PurchasesRoutes,
    )

    val gson = Gson()
    private val router = Router().also { router -> areas.forEach { it.register(router) } }
    private var server: HttpServer? = null

    /**
     * Starts the server once on the port of the app's base URL; a later call does nothing. While another process
     * (another checkout's tests) holds the port, it waits for it.
     */
    @Synchronized
    fun start() {
        if (server != null) return
        val base = baseUrl()
        val deadline = System.currentTimeMillis() + PORT_WAIT_MILLIS
        while (true) {
            try {
                server = HttpServer.create(InetSocketAddress(base.host, base.port), 0).apply {
                    createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
                    executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
                    start()
                }
                return
            } catch (e: BindException) {
                // Robolectric loads tests in more than one class loader: this process's first server serves them all
                if (runCatching { base.resolve(PING).toURL().readText() }.getOrNull() == pingAnswer) return
                check(System.currentTimeMillis() < deadline) { "port ${base.port} of api_base_url stays taken" }
                Thread.sleep(1000)
            }
        }
    }

    /**
     * Stops the server, so that the app's requests go unanswered (the server of another class loader of this
     * process stops itself when asked); start() starts it again. The areas' state (held times, placed orders) stays
     * for the whole test run.
     */
    @Synchronized
    fun stop() {
        server?.let {
            it.stop(0)
            server = null
            return
        }
        val base = baseUrl()
        val request = base.resolve("$STOP?process=$process").toURL().openConnection() as HttpURLConnection
        runCatching { request.apply { requestMethod = "POST" }.responseCode }
        repeat(50) {
            if (runCatching { base.resolve(PING).toURL().readText() }.isFailure) return
            Thread.sleep(100)
        }
    }

    /** An area's data file, read from backend/<name> on the class path. */
    fun <T> data(name: String, type: Class<T>): T =
        Backend::class.java.getResourceAsStream("/backend/$name")!!.reader().use { gson.fromJson(it, type) }

    private fun baseUrl() = URI(ApplicationProvider.getApplicationContext<Context>().getString(R.string.api_base_url))

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val reply = if (uri.path == PING) {
            Reply(200, pingAnswer)
        } else if (uri.path == STOP && uri.query == "process=$process") {
            Reply(204).also { Thread(::stop).start() }
        } else try {
            router.find(exchange.requestMethod, uri.path)?.let { (handler, params) ->
                handler(Request(params, query(uri.rawQuery), exchange.requestHeaders.getFirst("Authorization"),
                    exchange.requestBody.reader().readText()))
            } ?: Reply(404, error("NOT_FOUND", "no route for ${exchange.requestMethod} ${uri.path}"))
        } catch (e: RuntimeException) {
            Reply(500, error("SERVER_ERROR", e.toString()))
        }
        val bytes = (reply.body as? String ?: reply.body?.let(gson::toJson))?.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes?.size?.toLong()?.takeIf { it > 0 } ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }

    private fun query(raw: String?): Map<String, List<String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })

    /** The API layer's error body (the app's ALayerErrorResponse). */
    fun error(code: String, reason: String) = mapOf("errors" to mapOf("code" to code, "reason" to reason))

    private const val PING = "/backend/ping"
    private const val STOP = "/backend/stop"
    private const val PORT_WAIT_MILLIS = 600_000L
    private val process = ProcessHandle.current().pid()
    private val pingAnswer = "\"backend of process $process\""
}

/** One request as the routes see it: its path parameters, query, signed-in customer and body. */
class Request(
    val params: Map<String, String>,
    val query: Map<String, List<String>>,
    authorization: String?,
    val body: String
) {
    /** The customer the app's request is signed in as (its "Bearer <customer id>" header), or null. */
    val customerId: String? = authorization?.removePrefix("Bearer ")

    fun <T> body(type: Class<T>): T? = Backend.gson.fromJson(body, type)
}

/** An answer: its status and a body that is sent as JSON (a String as it is). */
class Reply(val status: Int, val body: Any? = null)

typealias Handler = (Request) -> Reply

/** An area's routes. */
interface Routes {
    fun register(router: Router)
}

/** Finds the handler of a method and path; a pattern's `{name}` segment matches any one segment. */
class Router {
    private val routes = mutableListOf<Triple<String, List<String>, Handler>>()

    fun get(pattern: String, handler: Handler) = add("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = add("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = add("PUT", pattern, handler)
    fun delete(pattern: String, handler: Handler) = add("DELETE", pattern, handler)

    private fun add(method: String, pattern: String, handler: Handler) {
        routes += Triple(method, segments(pattern), handler)
    }

    fun find(method: String, path: String): Pair<Handler, Map<String, String>>? {
        val actual = segments(path)
        for ((routeMethod, pattern, handler) in routes) {
            if (routeMethod != method || pattern.size != actual.size) continue
            val params = mutableMapOf<String, String>()
            val matches = pattern.indices.all { i ->
                val part = pattern[i]
                if (part.startsWith("{")) true.also { params[part.trim('{', '}')] = actual[i] } else part == actual[i]
            }
            if (matches) return handler to params
        }
        return null
    }

    private fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }
}
