/*
 * Launches MyAccountActivity with customers from the backend's profiles, signed in through the
 * app's user manager, and checks the name editor, each account action and the sign-in round trip.
 * open signs in when given an id and then launches; editName clicks the Compose "Name" entry and
 * waits until the first-name field is filled or empty, as the profile has names or not. The tests
 * mix Compose nodes found by the rule with classic views found by id. Signing out after each test
 * keeps one test's customer from carrying into the next.
 */
package com.taltelin.mobile.myaccount

import android.app.Activity
import android.widget.Button
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdatePreferenceScenario
import com.taltelin.mobile.app
import com.taltelin.mobile.authentication.ui.UnauthenticatedFragmentActivity
import com.taltelin.mobile.bootstrap.BootstrapIntentService
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.intentFromHomeMenu
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardActivity
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.myaccount.ui.MyAccountNameFragment
import com.taltelin.mobile.myaccount.ui.NameEditText
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryActivity
import com.taltelin.mobile.recordedAnalytics
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity
import com.taltelin.mobile.savings.landing.view.SavingsCenterActivity
import com.taltelin.mobile.texts
import com.taltelin.mobile.verifyphone.ui.VerifyPhoneNumberActivity
import com.taltelin.mobile.waitFor
import com.taltelin.mobile.wallet.ui.CardManagementActivity
import com.taltelin.mobile.wallet.ui.WalletActivity
import com.taltelin.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My Account as the app starts it, on the profiles of the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MyAccountTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val userManager = app.component.userManager()

    @Before
    fun startBackend() = Backend.start()

    @After
    fun signOut() = userManager.signOut()

    private fun open(customerId: String?): ActivityScenario<MyAccountActivity> {
        // A null id launches signed out.
        customerId?.let(userManager::signIn)
        return ActivityScenario.launch(MyAccountActivity::class.java)
    }

    /** Opens the name screen and waits for the customer's names (or none) to fill it. */
    private fun editName(scenario: ActivityScenario<MyAccountActivity>, filled: Boolean): MyAccountActivity {
        compose.onNodeWithText("Name").performClick()
        lateinit var activity: MyAccountActivity
        // onActivity hands the activity out of its lambda; it runs before editName returns.
        scenario.onActivity { activity = it }
        // Passes once the emptiness of the field matches filled; a profile without names leaves it
        // empty.
        waitFor { activity.findViewById<NameEditText>(R.id.first_name)?.text?.isNotEmpty() == filled }
        return activity
    }

    /**
     * The !! fails at once when the field is not shown.
     */
    private fun MyAccountActivity.field(id: Int) = findViewById<NameEditText>(id)!!
    private val MyAccountActivity.save get() = findViewById<Button>(R.id.name_save_button)!!

    @Test
    fun savingAChangedNameUpdatesTheProfileShowsSuccessAndGoesBack() {
        open("c-1002").use { scenario ->
            val activity = editName(scenario, filled = true)
            assertEquals("Okafor", activity.field(R.id.last_name).text)
            // Save stays off until a field differs from the profile.
            assertFalse(activity.save.isEnabled)
            activity.field(R.id.first_name).setText("Samuel")
            assertTrue(activity.save.isEnabled)
            activity.save.performClick()

            // A successful save removes the name fragment; the confirmation is then found in the
            // window's view texts, the Compose list shows the new full name, and the repository's
            // active profile holds the new first name.
            waitFor { activity.supportFragmentManager.findFragmentByTag(MyAccountNameFragment.TAG) == null }
            assertTrue("Your name was updated." in texts(activity.window.decorView))
            compose.onNodeWithText("Samuel Okafor").assertExists()
            assertEquals("Samuel", app.component.customerProfileRepository().activeProfile?.firstName)
            val analytics = recordedAnalytics()
            assertTrue(InitAppScenario(AnalyticsPageName.Account.Name) in analytics)
            assertTrue(UpdatePreferenceScenario(AnalyticsPageName.Account.MyAccount, "name") in analytics)
        }
    }

    @Test
    fun aNameTheProfileServiceRefusesShowsItsErrorAndStays() {
        // c-0000 has no names and the profile service refuses the save: its error text must
        // appear, the name fragment must stay visible and the loading view must be hidden.
        open("c-0000").use { scenario ->
            val activity = editName(scenario, filled = false)
            activity.field(R.id.first_name).setText("Ann")
            activity.field(R.id.last_name).setText("Lee")
            activity.save.performClick()

            waitFor { "We could not find your profile." in texts(activity.window.decorView) }
            assertTrue(activity.supportFragmentManager.findFragmentByTag(MyAccountNameFragment.TAG)!!.isVisible)
            assertFalse(activity.findViewById<android.view.View>(R.id.my_account_loading)!!.isShown)
        }
    }

    @Test
    fun anInvalidOrUnchangedNameCannotBeSaved() {
        open("c-1001").use { scenario ->
            val activity = editName(scenario, filled = true)
            val first = activity.field(R.id.first_name)
            // A value with digits or a hyphen disables save and sets the field's error, and a
            // blank value disables it too.
            first.setText("R2-D2")
            assertFalse(activity.save.isEnabled)
            assertEquals("Enter a name made of letters", first.error.toString())
            first.setText(" ")
            assertFalse(activity.save.isEnabled)
            // The last value is expected to match the stored first name, so it counts as unchanged
            // and save stays off.
            first.setText("Dana")
            assertFalse(activity.save.isEnabled)
        }
    }

    @Test
    fun eachActionOpensItsScreenAndSignOutGoesHome() {
        // Scrolls the Compose node into view before clicking and returns the class of the activity
        // started, or null if none.
        fun Activity.opened(label: String): String? {
            compose.onNodeWithText(label).performScrollTo().performClick()
            return shadowOf(this).nextStartedActivity?.component?.className
        }
        open("c-1001").use { scenario ->
            scenario.onActivity { activity ->
                compose.onNodeWithText("Loyalty Card").performClick()
                val card = shadowOf(activity).nextStartedActivity
                assertEquals(BannerLoyaltyCardActivity::class.java.name, card.component!!.className)
                assertEquals("4800123456789", card.getStringExtra(BannerLoyaltyCardActivity.EXTRA_LOYALTY_CARD_NUMBER))
                compose.onNodeWithText("Verify Phone Number").performClick()
                // Verify phone is started for a result with request code 11.
                val verify = shadowOf(activity).nextStartedActivityForResult
                assertEquals(VerifyPhoneNumberActivity::class.java.name, verify.intent.component!!.className)
                assertEquals(11, verify.requestCode)
                // Pops the next plain start without checking it, so each following opened call
                // reads the start its own click made.
                shadowOf(activity).nextStartedActivity
                assertEquals(WalletActivity::class.java.name, activity.opened("Wallet"))
                assertEquals(CardManagementActivity::class.java.name, activity.opened("Payment Cards"))
                assertEquals(LoyaltyRewardsActivity::class.java.name, activity.opened("Fuel Points"))
                assertEquals(PurchaseHistoryActivity::class.java.name, activity.opened("Purchase History"))
                assertEquals(SavingsCenterActivity::class.java.name, activity.opened("Savings Center"))
                assertEquals(HomeActivity::class.java.name, activity.opened("Home"))
                // Loading the home page from here starts nothing on the application's shadow.
                activity.navigationAction.loadHomePage(null)
                assertNull(shadowOf(app).nextStartedActivity)

                // Signing out opens home, clears authentication, starts the bootstrap service,
                // finishes this activity and records a sign-out navigation.
                assertEquals(HomeActivity::class.java.name, activity.opened("Sign Out"))
                assertFalse(userManager.isAuthenticated)
                assertEquals(BootstrapIntentService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
                assertTrue(activity.isFinishing)
                assertTrue(recordedAnalytics().any { it is StartNavigateScenario && it.usageContext.value == "sign out" })
            }
        }
        open(null).use { scenario ->
            scenario.onActivity { activity ->
                compose.onNodeWithText("Sign In").performClick()
                // Signed out, Sign In starts the sign-in screen for a result with code 171 and
                // names My Account as the activity to return to.
                val signIn = shadowOf(activity).nextStartedActivityForResult
                assertEquals(UnauthenticatedFragmentActivity::class.java.name, signIn.intent.component!!.className)
                assertEquals(171, signIn.requestCode)
                assertEquals(MyAccountActivity::class.java.name, signIn.intent.getStringExtra(UnauthenticatedFragmentActivity.EXTRA_RETURN_ACTIVITY))
            }
        }
    }

    @Test
    fun theHomeMenuOpensMyAccountWhichShowsTheSignedInActionsOnceSignInReturns() {
        // The home menu's My Account item must build an intent for MyAccountActivity.
        val intent = intentFromHomeMenu(R.id.navigation_my_account)
        assertEquals(MyAccountActivity::class.java.name, intent.component!!.className)
        ActivityScenario.launch<MyAccountActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                compose.onNodeWithText("Sign In").performClick()
                val signIn = shadowOf(activity).nextStartedActivityForResult
                // The customer is signed in before RESULT_OK is delivered, so the screen that
                // handles the result finds a signed-in user.
                userManager.signIn("c-1001")
                shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, null)
            }
            // Checked outside onActivity, after the result is handled: the signed-in actions show
            // and Sign In is gone.
            compose.onNodeWithText("Purchase History").assertExists()
            compose.onNodeWithText("Sign Out").assertExists()
            compose.onNodeWithText("Sign In").assertDoesNotExist()
        }
    }
}
