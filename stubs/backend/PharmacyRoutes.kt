package com.taltelin.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The Rx tracker service (data/pharmacy.json): the prescription status of the signed-in customer's
 * patients, or of a tracker link's patient, grouped by status category. A link shows its patient's
 * prescriptions only while it is active and, when it asks for one, with the patient's date of birth.
 */
object PharmacyRoutes : Routes {

    private val data by lazy { Backend.data("pharmacy.json", JsonObject::class.java) }
    private val patients get() = data.getAsJsonObject("patients")
    private val categories = listOf("Ready for Pickup", "In Progress", "Delivery")

    override fun register(router: Router) {
        router.get("/mobile/v1/pharmacy/rxtracker/status") { request ->
            val customerId = request.customerId ?: return@get Reply(401, Backend.error("UNAUTHORIZED", "not signed in"))
            val ids = patients.entrySet().filter { it.value.asJsonObject["customerId"]?.asString == customerId }.map { it.key }
            Reply(200, refillGroups(ids.toSet()))
        }
        router.get("/mobile/v1/pharmacy/rxtracker/link") { request ->
            val token = request.query["link"]?.firstOrNull().orEmpty()
            if (token.isBlank()) return@get Reply(400, Backend.error("BAD_REQUEST", "no tracker link given"))
            val link = data.getAsJsonObject("links").getAsJsonObject(token)
            val state = link?.get("state")?.asString
            val patientId = link?.get("patient")?.asString
            val patient = patientId?.let { patients.getAsJsonObject(it) }
            val dob = request.query["dob"]?.firstOrNull().orEmpty()
            val dobRequired = link?.get("dobRequired")?.asBoolean == true && dob != patient?.get("dateOfBirth")?.asString
            val open = state == "active" && !dobRequired && patientId != null
            Reply(200, JsonObject().apply {
                addProperty("linkValid", link != null)
                addProperty("linkExpired", state == "expired")
                addProperty("linkLocked", state == "locked")
                addProperty("pickedUp", state == "pickedUp")
                addProperty("returnedToStock", state == "returnedToStock")
                addProperty("dobRequired", dobRequired)
                addProperty("sessionExpired", false)
                addProperty("patientFirstName", patient?.get("firstName")?.asString)
                if (open) add("refillGroups", refillGroups(setOf(patientId!!)))
            })
        }
    }

    /** The patients' refills by category, each with its patient and pharmacy. */
    private fun refillGroups(patientIds: Set<String>) = JsonArray().apply {
        val stores = data.getAsJsonObject("stores")
        val refills = data.getAsJsonArray("prescriptions").map { it.asJsonObject }
            .filter { it["patientNumber"].asString in patientIds }
        categories.forEach { category ->
            val inCategory = refills.filter { it["category"].asString == category }
            if (inCategory.isEmpty()) return@forEach
            add(JsonObject().apply {
                addProperty("category", category)
                add("prescriptions", JsonArray().apply {
                    inCategory.forEach { rx ->
                        add(rx.deepCopy().apply {
                            remove("category")
                            addProperty("rxRecordNumber", "R" + rx["rxNumber"].asString)
                            addProperty("rxFillSequence", "1")
                            addProperty("refillable", true)
                            addProperty("hidden", false)
                            add("patient", patients.getAsJsonObject(rx["patientNumber"].asString).deepCopy().apply {
                                remove("customerId")
                                remove("dateOfBirth")
                            })
                            add("fillLocation", stores.getAsJsonObject(rx["facilityId"].asString))
                        })
                    }
                })
            })
        }
    }
}
