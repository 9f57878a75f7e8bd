package com.taltelin.mobile.favorites.view.controller

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The customer's favorites, where Start My Cart fills a cart from them (StartMyCartDeepLinks). Its
 * screen is not part of the first commit; the activity stays as small as a startable one.
 */
class FavoritesActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_START_MY_CART = "startMyCart"

        /** Start My Cart, offered by a search that found nothing. */
        fun buildIntentForEmptySearchResultPage(context: Context): Intent =
            Intent(context, FavoritesActivity::class.java).putExtra(EXTRA_START_MY_CART, true)
    }
}
