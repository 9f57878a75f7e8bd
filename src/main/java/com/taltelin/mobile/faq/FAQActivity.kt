/*
 * Shows the FAQ in Compose: a title, the launching intent's topic when there is one, and two
 * buttons that hand off to FAQClickAction to open coupons or purchase history.
 */
package com.taltelin.mobile.faq

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.R
import com.taltelin.mobile.menu.faq.launcher.FAQClickAction
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * The frequently asked questions, opened on a topic (FAQDeepLinks), with the links of their
 * answers to the coupons and the purchase history.
 */
class FAQActivity : BaseActivity() {

    @Inject
    lateinit var faqClickAction: FAQClickAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the intent carries no topic extra, and then no topic line is shown.
        val topic = intent.getStringExtra(EXTRA_TOPIC)
        setContent {
            KdsTheme {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.faq_title), style = KdsTheme.typography.headerMedium)
                    topic?.let { Text(it) }
                    // These bound references read faqClickAction when the content is composed, so
                    // the field must be injected before setContent runs or
                    // UninitializedPropertyAccessException is thrown.
                    TextButton(onClick = faqClickAction::openCouponActivity) { Text(stringResource(R.string.faq_coupons)) }
                    TextButton(onClick = faqClickAction::openPurchaseHistoryActivity) {
                        Text(stringResource(R.string.faq_purchase_history))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * FAQDeepLinks reads the link's value under this same key and stores it under it, so the
         * link parameter and the extra share one name.
         */
        const val EXTRA_TOPIC = "topic"
    }
}
