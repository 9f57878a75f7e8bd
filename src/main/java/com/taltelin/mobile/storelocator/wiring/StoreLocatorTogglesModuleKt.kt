/*
 * Declares the configuration group that StoreLocatorV2 passes as its group.
 */
@file:JvmName("StoreLocatorTogglesModuleKt")

package com.taltelin.mobile.storelocator.wiring

import com.taltelin.configuration.ConfigurationGroup

val storeLocatorTogglesGroup = ConfigurationGroup("Store Locator")
