/*
 * Provides the IconGenerator that draws the in-store map's marker icons, built from the injected
 * Context.
 */
package com.taltelin.mobile.instore.map.dagger

import android.content.Context
import com.google.maps.android.ui.IconGenerator
import dagger.Module
import dagger.Provides

/**
 * Draws the in-store map's marker icons.
 */
@Module
class GoogleMapIconGeneratorModule {

    /**
     * Unscoped, so each injection gets a new generator.
     */
    @Provides
    internal fun provideMapIconGenerator(context: Context): IconGenerator = IconGenerator(context)
}
