/*
 * Tells Dagger to supply ArrivalsNavigatorImpl wherever an ArrivalsNavigator is injected.
 */
package com.taltelin.mobile.arrivals.wiring

import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator
import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigatorImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the navigator to the arrival screens.
 */
@Module
interface ArrivalsNavigatorModule {

    /**
     * Binds needs no body, because Dagger builds the implementation itself.
     */
    @Binds
    fun bindArrivalsNavigator(navigator: ArrivalsNavigatorImpl): ArrivalsNavigator
}
