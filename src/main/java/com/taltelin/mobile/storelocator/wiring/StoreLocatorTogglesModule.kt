/*
 * Contributes the StoreLocatorV2 toggle to Dagger's multibound set of configurations.
 */
package com.taltelin.mobile.storelocator.wiring

import com.taltelin.configuration.BaseConfiguration
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
object StoreLocatorTogglesModule {
    @Provides
    @ElementsIntoSet
    fun provideToggles(): Set<BaseConfiguration<*>> {
        // ElementsIntoSet merges each element into the set.
        return hashSetOf(StoreLocatorV2)
    }
}
