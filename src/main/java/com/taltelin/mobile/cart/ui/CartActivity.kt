package com.taltelin.mobile.cart.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The customer's cart. Its screen is not part of the first commit; the activity stays as small as
 * a startable one.
 */
@Suppress("UNUSED_PARAMETER")
class CartActivity : AppCompatActivity() {

    companion object {
        fun buildIntentForDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, CartActivity::class.java)

        fun buildIntentForWebDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, CartActivity::class.java)
    }
}
