/*
 * Wraps one private SharedPreferences file and returns the caller's default when a key is absent.
 * Setters write through apply(), so later reads see the change at once while the disk write
 * happens in the background.
 */
package com.taltelin.mobile.context

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** The app's key-value settings, kept in its default SharedPreferences file. */
@Singleton
class TaltelinPreferencesManager @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getString(key: String, default: String?): String? = preferences.getString(key, default)

    /**
     * A null value removes the key, so the next read returns the default.
     */
    fun setString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getInteger(key: String, default: Int): Int = preferences.getInt(key, default)

    fun setInteger(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun setBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    companion object {
        const val PREFERENCES_NAME = "taltelin_preferences"
    }
}
