/*
 * Adds QuickViewClickAction to the Dagger multibound set of StoreLocatorClickAction, so anything
 * injecting that set receives it as a member.
 */
package com.taltelin.mobile.storelocator.config

import com.taltelin.mobile.storelocator.QuickViewClickAction
import com.taltelin.mobile.storelocator.storedetails.StoreLocatorClickAction
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface StoreLocatorClickActionModule {
    @Binds
    @IntoSet
    fun bindQuickViewClickAction(action: QuickViewClickAction): StoreLocatorClickAction
}
