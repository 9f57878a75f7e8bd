package com.taltelin.mobile.locator;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The device's location, from Android's location services.
 */
public class Locator {

    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private final Context context;
    private final LocationManager locationManager;

    @Inject
    public Locator(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** True when the app may read the location and the device's location is on. */
    public boolean isLocationEnabled() {
        return hasPermission() && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /** Calls back with the newest last known fix of the enabled providers, or null when there is none. */
    public void lastKnownLocation(Function1<? super Location, Unit> callback) {
        Location newest = null;
        if (hasPermission()) {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        }
        callback.invoke(newest);
    }

    /** Asks for the fine and coarse location permissions through the caller's launcher. */
    public void askForLocationPermission(ActivityResultLauncher<String[]> launcher) {
        launcher.launch(LOCATION_PERMISSIONS);
    }

    private boolean hasPermission() {
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
