/*
 * Stores and reads the user's night-mode choice as one integer under a single preference key,
 * through the preferences manager passed in.
 */
package com.taltelin.mobile.settings.util

import androidx.appcompat.app.AppCompatDelegate
import com.taltelin.mobile.context.TaltelinPreferencesManager

/**
 * Used for maintaining the Night Mode set by the user
 */
object DarkModeUtil {

    private const val PREFERENCE_MODE_NIGHT = "MODE_NIGHT"

    private const val MODE_NIGHT_NONE: Int = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED

    fun setPreferenceNightMode(
        preferencesManager: TaltelinPreferencesManager,
        nightMode: Int
    ) {
        preferencesManager.setInteger(PREFERENCE_MODE_NIGHT, nightMode)
    }

    fun getPreferenceNightMode(preferencesManager: TaltelinPreferencesManager): Int {
        // If nothing has been stored yet, this returns AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
        // instead of a chosen mode.
        return preferencesManager.getInteger(PREFERENCE_MODE_NIGHT, MODE_NIGHT_NONE)
    }
}
