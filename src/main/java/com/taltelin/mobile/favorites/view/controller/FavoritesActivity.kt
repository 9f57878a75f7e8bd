package com.taltelin.mobile.favorites.view.controller

import androidx.appcompat.app.AppCompatActivity

/**
 * The customer's favorites, where Start My Cart fills a cart from them (StartMyCartDeepLinks). Its
 * screen is not part of the first commit; the activity stays as small as a startable one.
 */
class FavoritesActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_START_MY_CART = "startMyCart"
    }
}
