package com.taltelin.mobile.alayer.address

import java.io.Serializable

/**
 * A point on the map as the API layer sends it.
 */
data class Location(val lat: Double, val lng: Double) : Serializable
