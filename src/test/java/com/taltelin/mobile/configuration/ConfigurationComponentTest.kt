/*
 * Starts the stub backend, then reads the app component's configuration and toggles. It checks
 * that bootstrap features, feature toggles and named toggles have the enabled states and values
 * the backend supplies.
 */
package com.taltelin.mobile.configuration

import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.FeatureSet.FeatureToggle
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigurationComponentTest {

    private val component = ApplicationProvider.getApplicationContext<TaltelinApplication>().component

    @Test
    fun featuresAndTogglesAreTheBannersBootstrapFromTheBackend() {
        // Started before the configuration is read, so the values come from the backend.
        Backend.start()
        val configuration = component.configuration()
        assertTrue(configuration.isBootstrapFeatureEnabled(BootstrapFeature.COUPONS_CASH_BACK))
        assertFalse(configuration.isBootstrapFeatureEnabled(BootstrapFeature.SAVINGS_REDEEMED_COUPONS_V2))
        assertTrue(configuration.isFeatureToggleEnabled(FeatureToggle.FEATURE_TOGGLE_PHARMACY_DELIVERY))
        assertFalse(configuration.isFeatureToggleEnabled(FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION))

        val toggles = component.toggles()
        assertTrue(toggles[Toggle.DumpLog].isEnabled)
        // A toggle can be enabled with no value, or disabled while still carrying a value, so
        // isEnabled and value are checked separately.
        assertNull(toggles[Toggle.DumpLog].value)
        assertFalse(toggles[Toggle.OmwTest].isEnabled)
        assertEquals("01400001", toggles[Toggle.OmwTest].value)
    }
}
