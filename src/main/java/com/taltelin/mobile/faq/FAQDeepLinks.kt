package com.taltelin.mobile.faq

import android.content.Context
import android.content.Intent

/**
 * Intents for the FAQ entry of the deep-link table: banner://faqs/{topic} opens the FAQ on that
 * topic.
 */
object FAQDeepLinks {

    @Suppress("UNUSED_PARAMETER")
    fun buildDeepLinkIntent(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent = Intent(context, FAQActivity::class.java)
        .putExtra(FAQActivity.EXTRA_TOPIC, parameterValues[FAQActivity.EXTRA_TOPIC])
}
