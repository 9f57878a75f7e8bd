/*
 * Launches DeepLinkingActivity the way Android would and checks where each kind of link ends up.
 * Registry entries open their screen with values taken from the link. Firebase dynamic links are
 * first resolved to the long link they stand for. Entries whose flag is off, and pages the
 * registry lacks, fall back to home. A web link that no entry takes goes to a browser and is
 * recorded as leaving the app. Every case goes through the companion's open, which also asserts
 * that the manifest routes the link to DeepLinkingActivity; HomeScreenTest reuses it.
 */
package com.taltelin.mobile.deeplink

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.app
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.recordedAnalytics
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity
import com.taltelin.mobile.singlesignon.ui.SSOActivity
import com.taltelin.mobile.waitFor
import com.taltelin.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkingActivityTest {

    @Before
    fun startBackend() = Backend.start()

    /**
     * The preference that the tests expect to hold the last dispatched link; null when nothing has
     * been saved.
     */
    private val savedLink
        get() = app.getSharedPreferences(TaltelinPreferencesManager.PREFERENCES_NAME, 0)
            .getString("FirebaseDynamicLinkUrl", null)

    @Test
    fun aLinkOpensTheScreenOfItsEntryWithTheLinksValuesWhileItsFlagIsOn() {
        assertEquals(LoyaltyRewardsActivity::class.java.name, open("metromarket://rewards/rewards").component!!.className)
        assertEquals("metromarket://rewards/rewards", savedLink)

        // returnUrl arrives percent-encoded, and the extra checked below must come back decoded.
        val sso = open("metromarket://sso/?appId=rx&returnUrl=https%3A%2F%2Fapp.example%2Fback")
        assertEquals(SSOActivity::class.java.name, sso.component!!.className)
        assertEquals("rx", sso.getStringExtra(SSOActivity.EXTRA_APP_ID))
        assertEquals("https://app.example/back", sso.getStringExtra(SSOActivity.EXTRA_RETURN_URL))

        // a dynamic link is dispatched (and kept) as the link it stands for
        val long = "metromarket://circulars/circular/77/category/dairy"
        // Maps the short link to its long link, so the dispatch routes and saves the long link,
        // not the short URL that was opened.
        Firebase.dynamicLinks.shortLinks[Uri.parse("https://metromarket.page.link/ad")] = Uri.parse(long)
        val circular = open("https://metromarket.page.link/ad")
        assertEquals(WeeklyAdCircularsActivity::class.java.name, circular.component!!.className)
        assertEquals("77", circular.getStringExtra(WeeklyAdCircularsActivity.EXTRA_CIRCULAR_ID))
        assertEquals("dairy", circular.getStringExtra(WeeklyAdCircularsActivity.EXTRA_CATEGORY_ID))
        assertEquals(long, savedLink)

        // fuel pay's bootstrap toggle is off; the cart has no such page
        assertEquals(HomeActivity::class.java.name, open("metromarket://fuelpay/?storeid=1&pumpid=2").component!!.className)
        assertEquals(HomeActivity::class.java.name, open("metromarket://cart/nowhere").component!!.className)
    }

    @Test
    fun aWebLinkThatNoEntryTakesOpensTheBrowserAsLeavingTheApp() {
        // A made-up browser component with a VIEW filter for http and https, so the selector has a
        // target outside this app.
        val browserApp = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(browserApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(browserApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
        })
        val url = "https://www.metromarket.net/weeklyad/archive"
        val browser = open(url)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // startsWith rather than equals, so the dispatch may add to the URL.
        assertTrue(browser.dataString!!.startsWith(url))
        // Android finds the target by the selector (Robolectric doesn't): a browser, not this app, which takes the same pages
        assertEquals(browserApp, browser.selector!!.resolveActivity(app.packageManager))
        // single() also requires that exactly one navigation scenario was recorded.
        val scenario = recordedAnalytics().filterIsInstance<StartNavigateScenario>().single()
        assertEquals(StartNavigateExitApp.IsLeavingApp(url), scenario.startNavigateExitApp)
    }

    companion object {
        /** Opens [link] as Android does, waits for the dispatch and returns the intent it started. */
        fun open(link: String): Intent {
            // BROWSABLE is added as a browser would add it, and MATCH_DEFAULT_ONLY counts only
            // filters that carry the DEFAULT category, as for an implicit intent.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            val target = app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
            assertEquals(DeepLinkingActivity::class.java.name, target.name)
            // Robolectric builds the activity from an explicit intent, so the resolved class is
            // set on it; the data and category stay as they were.
            val activity = Robolectric.buildActivity(DeepLinkingActivity::class.java, intent.setClassName(app, target.name))
                .setup().get()
            // The dispatch finishes DeepLinkingActivity once it has started its target;
            // nextStartedActivity is null if nothing was started, and callers dereference it.
            waitFor { activity.isFinishing }
            return shadowOf(activity).nextStartedActivity
        }
    }
}
