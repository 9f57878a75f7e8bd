/*
 * Opens the FAQ screen on its Coupons topic through FAQDeepLinks, clicks two of its Compose links
 * and checks that each starts its screen with exactly FLAG_ACTIVITY_NEW_TASK. The empty compose
 * rule finds nodes in whatever Compose content the launched activity shows.
 */
package com.taltelin.mobile.faq

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.taltelin.mobile.app
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaqClickActionTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theFaqLinksOpenCouponsAndPurchaseHistoryAsANewTask() {
        // The topic extra picks the section whose texts the clicks look for; the last argument is
        // an empty incoming intent.
        val faq = FAQDeepLinks.buildDeepLinkIntent(app, "faqs", mapOf(FAQActivity.EXTRA_TOPIC to "Coupons"), Intent())
        ActivityScenario.launch<FAQActivity>(faq).use {
            compose.onNodeWithText("Digital Coupons").performClick()
            // Starts are read from the application's shadow.
            val coupons = shadowOf(app).nextStartedActivity
            assertEquals(CouponActivity::class.java.name, coupons.component!!.className)
            // Equality on flags means no other flag may be set alongside NEW_TASK.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, coupons.flags)
            compose.onNodeWithText("Your Purchase History").performClick()
            val history = shadowOf(app).nextStartedActivity
            assertEquals(PurchaseHistoryActivity::class.java.name, history.component!!.className)
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, history.flags)
        }
    }
}
