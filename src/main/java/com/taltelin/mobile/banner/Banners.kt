/*
 * Lists the store banners with each one's service key, logo drawable and display name, and finds a
 * banner by the key the store service sends.
 */
package com.taltelin.mobile.banner

import androidx.annotation.DrawableRes
import com.taltelin.mobile.R

/**
 * The store banners the app knows, by the key the store service gives them.
 */
enum class Banners(val key: String, @DrawableRes val logoResourceId: Int, val displayText: String) {
    TALTELIN("taltelin", R.drawable.banner_logo_taltelin, "Taltelin"),
    MARIANOS("marianos", R.drawable.banner_logo_marianos, "Mariano's"),
    SMITHS("smiths", R.drawable.banner_logo_smiths, "Smith's"),
    WALGREENS("walgreens", R.drawable.walgreens_logo, "Walgreens"),
    SHELL("shellcompany", R.drawable.ic_shell_list_icon, "Shell"),
    BP("bp", R.drawable.ic_bp_list_icon, "BP");

    companion object {
        /**
         * Compares case-insensitively, so "Marianos" finds MARIANOS; a key that no banner has
         * gives null.
         */
        fun fromKey(key: String): Banners? = values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}
