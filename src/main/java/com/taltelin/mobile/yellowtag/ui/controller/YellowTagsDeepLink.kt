package com.taltelin.mobile.yellowtag.ui.controller

import android.content.Context
import android.content.Intent

/** Intents for the yellow-tag entry of the deep-link table: banner://yellowtags/yellowtags opens the sale items. */
class YellowTagsDeepLink {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun buildIntentForDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, YellowTagItemsActivity::class.java)
    }
}
