/*
 * Checks that the night-mode choices map to their mode ints and back, what an unknown int gives,
 * which options the two lists offer, and that DarkModeUtil reads back a stored mode.
 */
package com.taltelin.mobile.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.settings.util.DarkModeUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NightModeSelectionTest {

    @Test
    fun modesMapBothWaysAndTheListsOfferThreeChoices() {
        // Every value round-trips through its modeInt.
        NightModeSelection.values().forEach { assertEquals(it, NightModeSelection.fromInt(it.modeInt)) }
        // An int with no matching value, here 42, gives NONE rather than throwing.
        assertEquals(NightModeSelection.NONE, NightModeSelection.fromInt(42))
        assertEquals(
            listOf("Dark", "Light", "Set by Battery Saver"),
            NightModeSelection.listBelowVersionP.map { it.text.asString(ApplicationProvider.getApplicationContext()) }
        )
        assertEquals(
            listOf(NightModeSelection.DARK_MODE, NightModeSelection.LIGHT_MODE, NightModeSelection.SYSTEM_SETTINGS),
            NightModeSelection.listAboveVersionP
        )
    }

    @Test
    fun theStoredNightModeIsReadBack() {
        val preferences = TaltelinPreferencesManager(ApplicationProvider.getApplicationContext())
        // Fresh preferences read back -100 before any mode is stored.
        assertEquals(-100, DarkModeUtil.getPreferenceNightMode(preferences))
        DarkModeUtil.setPreferenceNightMode(preferences, AppCompatDelegate.MODE_NIGHT_YES)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, DarkModeUtil.getPreferenceNightMode(preferences))
    }
}
