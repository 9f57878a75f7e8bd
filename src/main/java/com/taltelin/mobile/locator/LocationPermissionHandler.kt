package com.taltelin.mobile.locator

/**
 * Receives the answer to a location permission request.
 */
interface LocationPermissionHandler {

    fun onLocationResult(isPermissionGranted: Boolean)

    /** Either permission, fine or coarse, is enough to read the location. */
    fun handleLocationPermissionsResult(permissions: Map<String, Boolean>) {
        onLocationResult(permissions.values.any { it })
    }
}
