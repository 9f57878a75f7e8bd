package com.taltelin.mobile.productcatalog.productdetails.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The details of one product, by its UPC. Its screen is not part of the first commit; the
 * activity stays as small as a startable one.
 */
class ProductDetailFragmentActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_UPC = "upc"

        /** banner://products/?upc={upc} */
        @Suppress("UNUSED_PARAMETER")
        fun buildIntentForProductFromDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, ProductDetailFragmentActivity::class.java)
            .putExtra(EXTRA_UPC, parameterValues[EXTRA_UPC])
    }
}
