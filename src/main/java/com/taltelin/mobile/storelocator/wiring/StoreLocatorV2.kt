/*
 * Defines the NewStoreLocator boolean toggle in the store locator group, with its default from
 * ConfigurationEnvironment.Development().
 */
package com.taltelin.mobile.storelocator.wiring

import com.taltelin.configuration.ConfigurationEnvironment
import com.taltelin.configuration.resolver.BooleanConfiguration

object StoreLocatorV2 : BooleanConfiguration(
    name = "NewStoreLocator",
    group = storeLocatorTogglesGroup,
    description = "If on, we should use the new store locator",
    default = ConfigurationEnvironment.Development()
)
