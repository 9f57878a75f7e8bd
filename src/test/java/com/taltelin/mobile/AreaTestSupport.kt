package com.taltelin.mobile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.telemetry.relay.LogRelay
import org.robolectric.Shadows.shadowOf

/** The app under test, as its start builds it. */
val app: TaltelinApplication get() = ApplicationProvider.getApplicationContext()

/** The legacy scenarios and analytics data recorded through the app's telemeter so far. */
fun recordedAnalytics(): List<Any> = (app.component.telemeter().relays.single() as LogRelay).recorded
    .flatMap { it.facets }
    .mapNotNull { (it as? BehavioralAnalyticsFacet.Scenario)?.scenario ?: (it as? BehavioralAnalyticsFacet)?.scenarioData }

/** Runs the main looper until [condition] holds, while the app's background work (the backend) answers. */
fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The texts shown under [view]. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The intent that the home screen's navigation menu starts for the item [itemId]. */
fun intentFromHomeMenu(itemId: Int): Intent {
    var intent: Intent? = null
    ActivityScenario.launch(HomeActivity::class.java).use { home ->
        home.onActivity {
            shadowOf(it).clickMenuItem(itemId)
            intent = shadowOf(it).nextStartedActivity
        }
    }
    return intent!!
}
