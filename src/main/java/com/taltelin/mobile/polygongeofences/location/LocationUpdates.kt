package com.taltelin.mobile.polygongeofences.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import javax.inject.Inject

/**
 * The device's location, as far as the user has allowed the app to know it.
 */
class LocationUpdates @Inject constructor(private val context: Context) {

    /**
     * The newest location any provider knows, or null without location permission or a fix.
     */
    fun lastLocation(): Location? {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return null
        val locationManager = context.getSystemService(LocationManager::class.java) ?: return null
        return locationManager.getProviders(true)
            .mapNotNull { runCatching { locationManager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
    }
}
