/*
 * Tests for the settings activity, opened through the intent the home navigation menu builds. The
 * Compose rule reads and drives its content. The shared preferences are opened directly under the
 * manager's file name so tests can assert the stored keys. The tests cover the drawer lock, the
 * vibrate-on-scan switch with Robolectric's shadow vibrator, dark mode being stored and shown
 * again, and the design-system colours under light and dark themes. They also cover the support
 * log, which sends the dump log through an email chooser or shows a snackbar when no email app
 * resolves.
 */
package com.taltelin.mobile.settings

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Vibrator
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.taltelin.design.compose.components.getKdsSwitchColors
import com.taltelin.design.compose.components.getRadioButtonColors
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.R
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.intentFromHomeMenu
import com.taltelin.mobile.settings.ui.SettingsActivity
import com.taltelin.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Settings as the app opens it: from the home screen's navigation menu. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This is the same preferences file the app writes, so "soundVibrateOnScan" and "MODE_NIGHT"
     * can be checked directly.
     */
    private val prefs = app.getSharedPreferences(TaltelinPreferencesManager.PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Before
    fun startBackend() = Backend.start()

    private fun openSettings(): ActivityScenario<SettingsActivity> {
        // Asserts that the home menu item resolves to SettingsActivity before launching it, so the
        // test opens settings the way the app does.
        val intent = intentFromHomeMenu(R.id.navigation_settings)
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        return ActivityScenario.launch<SettingsActivity>(intent)
    }

    /**
     * The start drawer is locked closed on the support log page and unlocked on the settings page.
     */
    private fun SettingsActivity.drawerLocked() =
        binding.drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED

    @Test
    fun opensWithTheDrawerIconTitleAndSettingsScreen() {
        openSettings().use { scenario ->
            scenario.onActivity {
                assertEquals("Settings", it.title)
                assertFalse(it.drawerLocked())
                assertNotNull(it.supportFragmentManager.findFragmentByTag("settingsfragment"))
            }
            compose.onNodeWithText("Sound and vibrate on scan").assertExists()
            listOf("Dark", "Light", "System default").forEach { compose.onNodeWithText(it).assertExists() }
            compose.onNodeWithText("Dump log").assertExists()
        }
    }

    @Test
    fun vibratesOnlyWhenVibrateOnScanIsSwitchedOn() {
        openSettings().use {
            val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
            // The first click switches the option off. Each getBoolean default is the opposite of
            // the expected value, so a missing key fails the assertion.
            compose.onNode(isToggleable()).performClick()
            assertFalse(prefs.getBoolean("soundVibrateOnScan", true))
            assertFalse(vibrator.isVibrating)
            compose.onNode(isToggleable()).performClick()
            assertTrue(prefs.getBoolean("soundVibrateOnScan", false))
            assertTrue(vibrator.isVibrating)
            // Switching the option on vibrates once for 500 ms.
            assertEquals(500L, vibrator.milliseconds)
        }
    }

    @Test
    fun darkModeIsStoredAppliedAndShownSelectedOnReopening() {
        openSettings().use {
            compose.onNodeWithText("Dark").performClick()
            // Waits inside use, so the click's write and night-mode change happen before the
            // scenario closes.
            compose.waitForIdle()
        }
        // The default of 0 makes a missing key fail rather than pass.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs.getInt("MODE_NIGHT", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        openSettings().use {
            // Reopening selects the radio button whose parent carries the text "Dark".
            compose.onNode(isSelectable() and hasParent(hasText("Dark"))).assertIsSelected()
        }
    }

    @Test
    fun designControlColoursFollowTheTheme() {
        // Opens settings and adds a 1×1 ComposeView whose content reads the switch thumb colour
        // and the radio colour, both enabled and selected, into a captured variable. !! fails if
        // composition never ran.
        fun colours(): Pair<Color, Color> {
            var colours: Pair<Color, Color>? = null
            openSettings().use { scenario ->
                scenario.onActivity {
                    it.addContentView(ComposeView(it).apply {
                        setContent {
                            KdsTheme {
                                colours = KdsTheme.colors.getKdsSwitchColors().thumbColor(true, true).value to
                                    KdsTheme.colors.getRadioButtonColors().radioColor(true, true).value
                            }
                        }
                    }, ViewGroup.LayoutParams(1, 1))
                }
                compose.waitForIdle()
            }
            return colours!!
        }
        // Resolves a colour resource under the current configuration, so it follows the night mode
        // set below.
        fun colour(id: Int) = Color(ContextCompat.getColor(app, id))

        assertEquals(colour(com.taltelin.design.R.color.kds_surface_color_action_800) to Color(0xFF0B57D0), colours())
        // Both the stored preference and the delegate's default are set before settings opens
        // again, so the next colours() call runs under the dark theme.
        prefs.edit().putInt("MODE_NIGHT", AppCompatDelegate.MODE_NIGHT_YES).commit()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        assertEquals(colour(com.taltelin.design.R.color.kds_surface_color_action_300) to Color(0xFF8AB4F8), colours())
    }

    /**
     * Opens the support log page, checks its title and locked drawer, and types the log number
     * into the only text field.
     */
    private fun openSupportLog(scenario: ActivityScenario<SettingsActivity>, logNumber: String) {
        compose.onNodeWithText("Dump log").performClick()
        compose.waitForIdle()
        scenario.onActivity {
            assertEquals("Support Log", it.title)
            assertTrue(it.drawerLocked())
        }
        compose.onNode(hasSetTextAction()).performTextInput(logNumber)
    }

    @Test
    fun supportLogSendsTheDumpLogByEmailAndBackReturnsToSettings() {
        // Registering an activity for a mailto SENDTO intent lets the app find an email app. The
        // test without this registration gets the snackbar instead.
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        shadowOf(app.packageManager).addResolveInfoForIntent(email, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" }
        })
        openSettings().use { scenario ->
            openSupportLog(scenario, "12345")
            // Five digits leave Send disabled. Typing "6" makes the six-digit "123456", which
            // enables it and becomes the email subject.
            compose.onNodeWithText("Send Dump Log").assertIsNotEnabled()
            compose.onNode(hasSetTextAction()).performTextInput("6")
            compose.onNodeWithText("Send Dump Log").assertIsEnabled().performClick()
            scenario.onActivity {
                // The SENDTO intent travels wrapped in a chooser as EXTRA_INTENT.
                val chooser = shadowOf(it).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                assertEquals(Intent.ACTION_SENDTO, sent.action)
                assertEquals("mobile-support@metromarket.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
                assertEquals("123456", sent.getStringExtra(Intent.EXTRA_SUBJECT))
                val body = sent.getStringExtra(Intent.EXTRA_TEXT)!!
                // The body starts with the app version line and includes the recorded analytics,
                // so the InitAppScenario entry appears in it.
                assertTrue(body, body.startsWith("App version: 42.2\n"))
                assertTrue(body, body.contains("InitAppScenario"))

                // Back leaves the support log and returns to settings with the drawer unlocked.
                @Suppress("DEPRECATION") it.onBackPressed()
            }
            compose.waitForIdle()
            scenario.onActivity {
                assertEquals("Settings", it.title)
                assertFalse(it.drawerLocked())
                assertNotNull(it.supportFragmentManager.findFragmentByTag("settingsfragment"))
            }
        }
    }

    @Test
    fun supportLogWithoutAnEmailAppSaysSo() {
        openSettings().use { scenario ->
            openSupportLog(scenario, "123456")
            compose.onNodeWithText("Send Dump Log").performClick()
            // Idling the main looper lets the snackbar appear before it is read.
            ShadowLooper.idleMainLooper()
            scenario.onActivity {
                assertEquals(null, shadowOf(it).nextStartedActivity)
                val snackbar = it.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                assertEquals("No email app available", snackbar.text.toString())
            }
        }
    }
}
