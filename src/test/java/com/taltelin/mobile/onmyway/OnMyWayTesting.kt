package com.taltelin.mobile.onmyway

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import org.robolectric.Shadows.shadowOf
import java.time.ZonedDateTime

/** Orders of the backend's onmyway.json (ORD-404 is none), and the device's location as Robolectric gives it. */
object OnMyWayTesting {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** A pickup order whose window begins [minutesToWindow] minutes (and a little) from now. */
    fun order(orderId: String = "ORD-1001", google: Boolean = false, minutesToWindow: Long = 20): OnMyWayOrderData {
        val begin = ZonedDateTime.now().plusMinutes(minutesToWindow).plusSeconds(30)
        return OnMyWayOrderData(
            orderId, "014", "00922", google, "taltelin", "1014 Vine St, Cincinnati, OH 45202", begin,
            begin.toLocalTime(), begin.toLocalTime().plusHours(1), "in $minutesToWindow minutes", "3 - 4 pm", "5135550100"
        )
    }

    /** Location permission granted and location on, with a last fix; or neither. */
    fun setLocation(on: Boolean) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (on) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(manager).setLocationEnabled(true)
            shadowOf(manager).setLastKnownLocation(
                LocationManager.GPS_PROVIDER,
                android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.1; longitude = -84.5; time = 1 }
            )
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    /** Runs the main looper until [done] holds (work on the IO dispatcher posts back to it), within 5 s unless told. */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) = com.taltelin.mobile.waitFor(timeoutMs, done)
}
