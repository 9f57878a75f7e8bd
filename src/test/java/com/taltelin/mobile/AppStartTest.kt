/*
 * Checks under Robolectric that the application has its component and that the launcher intent
 * brings the app to the resumed state with the activity's injector in place.
 */
package com.taltelin.mobile

import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theLauncherResumesInsideTheAppWithItsComponent() {
        val app = ApplicationProvider.getApplicationContext<TaltelinApplication>()
        assertNotNull(app.component)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The type argument assumes the launcher intent resolves to HomeActivity, and use closes
        // the scenario once the checks end.
        ActivityScenario.launch<HomeActivity>(launch).use { scenario ->
            assertEquals(Lifecycle.State.RESUMED, scenario.state)
            scenario.onActivity { assertNotNull(it.androidInjector) }
        }
    }
}
