/*
 * Pairs each night-mode choice with its display text and its AppCompatDelegate mode constant, and
 * maps a stored mode back to a choice. The two lists hold the options offered for each platform
 * range. NONE is in neither list, so it can only come from fromInt.
 */
package com.taltelin.mobile.settings

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.taltelin.mobile.util.StringResult

enum class NightModeSelection(
    val text: StringResult,
    val modeInt: Int,
) {
    DARK_MODE(StringResult.Resource(R.string.profile_dark_mode_dark), MODE_NIGHT_YES),
    LIGHT_MODE(StringResult.Resource(R.string.profile_dark_mode_light), MODE_NIGHT_NO),
    SYSTEM_SETTINGS(StringResult.Resource(R.string.profile_dark_mode_default), MODE_NIGHT_FOLLOW_SYSTEM),
    BATTERY_SAVER(StringResult.Resource(R.string.profile_dark_mode_battery_saver), MODE_NIGHT_AUTO_BATTERY),
    NONE(StringResult.Resource(R.string.profile_dark_mode_none), MODE_NIGHT_UNSPECIFIED);

    companion object {
        /**
         * Offers BATTERY_SAVER where the other list offers SYSTEM_SETTINGS; the first two entries
         * are the same in both lists.
         */
        val listBelowVersionP = listOf(
            DARK_MODE,
            LIGHT_MODE,
            BATTERY_SAVER
        )

        val listAboveVersionP = listOf(
            DARK_MODE,
            LIGHT_MODE,
            SYSTEM_SETTINGS
        )

        /**
         * Any value outside the four known constants, MODE_NIGHT_UNSPECIFIED included, yields
         * NONE.
         */
        fun fromInt(modeInt: Int) =
            when (modeInt) {
                MODE_NIGHT_YES -> DARK_MODE
                MODE_NIGHT_NO -> LIGHT_MODE
                MODE_NIGHT_FOLLOW_SYSTEM -> SYSTEM_SETTINGS
                MODE_NIGHT_AUTO_BATTERY -> BATTERY_SAVER
                else -> NONE
            }
    }
}
