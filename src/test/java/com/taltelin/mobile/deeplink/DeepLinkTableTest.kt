/*
 * Checks every deep-link registry entry end to end. For each entry it builds a concrete link from
 * the entry's own pattern, then checks four things: the registry maps that link back to the same
 * entry, the manifest routes it to DeepLinkingActivity, dispatching it starts an activity declared
 * in the manifest, and the started intent carries the link's values. One activity and its
 * dispatcher serve all entries, after the bootstrap has loaded. Each placeholder is filled with
 * "v" plus its own name, so every extra can be traced back to the placeholder it came from.
 */
package com.taltelin.mobile.deeplink

import android.content.Intent
import android.net.Uri
import com.taltelin.mobile.app
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.waitFor
import com.taltelin.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTableTest {

    @Test
    fun everyEntryIsReachedByItsOwnLinkAndStartsAnActivityOfTheAppWithTheLinksValues() {
        Backend.start()
        val activity = Robolectric.buildActivity(DeepLinkingActivity::class.java).setup().get()
        waitFor { activity.isFinishing } // the bootstrap is loaded
        val dispatcher = activity.deepLinkDispatcher
        val registry = MainModule().provideDeepLinkRegistry()
        // Captures the word-character name inside braces, so "{circularId}" becomes "vcircularId"
        // in the generated link.
        val placeholder = Regex("\\{(\\w+)\\}")
        registry.constraints.forEach { entry ->
            val link = placeholder.replace(
                entry.hosts.replace("banner://", "metromarket://")
                    .replace("www.banner.com", "www.metromarket.net").replace("www.banner.", "www.metromarket.")
            ) { "v" + it.groupValues[1] }
            // find returns the matched entry with the values it captured; the !! fails the test
            // when no entry accepts the generated link.
            val (found, values) = registry.find(Uri.parse(link), "metromarket", "www.metromarket.net")!!
            // Identity, not equality: a link taken by an earlier, broader entry fails here.
            assertSame(link, entry, found)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            assertEquals(link, DeepLinkingActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
            dispatcher.dispatchFrom(activity, intent)
            val started = shadowOf(activity).nextStartedActivity
            app.packageManager.getActivityInfo(started.component!!, 0) // throws unless in the manifest
            // Entries behind this toggle fall back to home, so their component and extras are not
            // compared.
            if (entry.featureFlag == "BootstrapToggle:FuelPay") { // off in the backend's bootstrap
                assertEquals(link, HomeActivity::class.java.name, started.component!!.className)
                return@forEach
            }
            // The expected component comes from the entry's own intentFor, fed with the values
            // find captured.
            assertEquals(link, entry.intentFor(app, values, intent).component, started.component)
            // Extras are matched as the Bundle's text; every placeholder except one named "unused"
            // must appear there as its "v"-prefixed value.
            val extras = started.extras?.toString().orEmpty()
            placeholder.findAll(entry.hosts).map { it.groupValues[1] }.filter { it != "unused" }
                .forEach { assertTrue("$link: $it in $extras", extras.contains("v$it")) }
        }
    }
}
