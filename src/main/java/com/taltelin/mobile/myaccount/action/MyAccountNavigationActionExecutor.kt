/*
 * Carries out My Account navigation. Each method either builds an Intent for a target screen and
 * starts it from the given activity or context, or delegates to an injected collaborator for
 * Firebase, sign-out or purchase history. Two methods end with the same steps: open Home, start
 * the bootstrap service, then finish the calling activity. Only signOutUser signs out first, and
 * only performPostSignOutActions records a telemetry scenario. Login can be opened in two ways:
 * the older startActivityForResult path from MyAccountActivity, or an ActivityResultLauncher path
 * that returns to MyNewAccountActivity. Methods taking a nullable Context do nothing when it is
 * null.
 */
package com.taltelin.mobile.myaccount.action

import android.content.Context
import android.content.Intent
import android.os.Handler

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.authentication.ui.UnauthenticatedFragmentActivity
import com.taltelin.mobile.bootstrap.BootstrapIntentService
import com.taltelin.mobile.chooseDestiny.ui.ChooseDestinyActivity
import com.taltelin.mobile.firebase.FirebaseProvider
import com.taltelin.mobile.fragments.common.FragmentHelper
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.home.logout.SignOutManager
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardActivity
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.myaccount.ui.MyNewAccountActivity
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity
import com.taltelin.mobile.savings.landing.view.SavingsCenterActivity
import com.taltelin.mobile.verifyphone.ui.VerifyPhoneNumberActivity
import com.taltelin.mobile.wallet.ui.CardManagementActivity
import com.taltelin.mobile.wallet.ui.WalletActivity
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario

import javax.inject.Inject

/**
 * Implementation of [MyAccountNavigationAction] which performs the navigation and sign-out actions of My Account.
 */
internal class MyAccountNavigationActionExecutor @Inject constructor(
    private val telemeter: Telemeter,
    private val firebaseProvider: FirebaseProvider,
    private val signOutManager: SignOutManager,
    private val purchaseHistoryEntryPoint: PurchaseHistoryEntryPoint
) : MyAccountNavigationAction {
    /**
     * Does not sign the user out itself. It records a StartNavigateScenario tagged with eventName,
     * then runs the Home, bootstrap and finish steps.
     */
    override fun performPostSignOutActions(eventName: String, activity: MyAccountActivity) {
        telemeter.recordScenario(
            StartNavigateScenario(
                AnalyticsPageName.Account.MyAccount,
                ComponentName.MyAccount,
                UsageContext.Custom(eventName),
                StartNavigateExitApp.IsNotLeavingApp
            )
        )
        val context = activity.applicationContext
        activity.startActivity(HomeActivity.buildHomeActivityIntent(context))
        // Handler() with no arguments binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        activity.startService(
            BootstrapIntentService.buildGetBootstrapWithCacheIntent(
                activity,
                Handler()
            )
        )
        // Called last, so the Home intent and the service start are issued while the activity is
        // still alive.
        activity.finish()
    }

    override fun loadChooseYourDestinyActivity(activity: FragmentActivity) {
        val context = activity.applicationContext
        activity.startActivity(ChooseDestinyActivity.buildChooseDestinyActivity(context))
    }

    override fun loadLoyaltyCardActivity(activity: FragmentActivity, loyaltyCardNumber: String) {
        val context = activity.applicationContext
        activity.startActivity(
            BannerLoyaltyCardActivity.buildIntent(
                context, loyaltyCardNumber
            )
        )
    }

    /**
     * The verification result comes back through the activity's onActivityResult with request code
     * 11, so the result handling there must check that same number.
     */
    @Suppress("DEPRECATION")
    override fun loadVerifyPhoneActivity(activity: MyAccountActivity) {
        val context = activity.applicationContext
        activity.startActivityForResult(
            VerifyPhoneNumberActivity.buildIntent(
                context,
                VerifyPhoneNumberActivity.Companion.LaunchedFrom.MY_ACCOUNT
            ),
            // request code of the phone verification
            11
        )
    }

    @Suppress("DEPRECATION")
    override fun navigateToLoginActivity(
        activity: MyAccountActivity,
        instructionsResId: Int,
        actionBarDescription: Int
    ) {
        // Removes any fragment tagged "Primary" from the activity before the sign-in screen is
        // launched.
        FragmentHelper.removeFragmentsByTag(activity, "Primary")
        // The sign-in result arrives with request code 171. MyAccountActivity::class.java and the
        // "MY_ACCOUNT" label are passed to the sign-in screen with the caller's resource ids.
        activity.startActivityForResult(
            UnauthenticatedFragmentActivity.buildUnauthenticatedFragmentActivity(
                activity.applicationContext,
                instructionsResId,
                actionBarDescription,
                "MY_ACCOUNT",
                MyAccountActivity::class.java,
                ComponentName.MyAccount,
                AnalyticsPageName.Account.MyAccount
            ),
            // request code of the sign-in screen
            171
        )
    }

    /**
     * Overload for the newer screen: the result is delivered to the launcher's callback, so no
     * request code is used. The launcher must already be registered by the caller before this is
     * called.
     */
    override fun navigateToLoginActivity(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>,
        instructionsResId: Int,
        actionBarDescription: Int
    ) {
        resultLauncher.launch(
            UnauthenticatedFragmentActivity.buildUnauthenticatedFragmentActivity(
                context,
                instructionsResId,
                actionBarDescription,
                "MY_ACCOUNT",
                MyNewAccountActivity::class.java,
                ComponentName.MyAccount,
                AnalyticsPageName.Account.MyAccount
            )
        )
    }

    override fun loadWalletActivity(activity: FragmentActivity) {
        val context = activity.applicationContext
        activity.startActivity(
            WalletActivity.toListCard(context)
        )
    }

    /**
     * Builds card-list arguments with announcing, saving and selection enabled and no tutorial
     * type, turns them into an intent using the application context, and starts it from the
     * activity.
     */
    override fun loadCardManagementActivity(activity: FragmentActivity) {
        CardManagementActivity.Args.toListCards(
            shouldAnnounce = true,
            containerTutorialType = null,
            canSaveCards = true,
            isCardSelectionEnabled = true
        )
            .intent(activity.applicationContext)
            .let {
                activity.startActivity(it)
            }
    }

    /**
     * Passes the provider's value through unchanged, including null.
     */
    override fun getFirebaseProviderWebClientId(): String? {
        return firebaseProvider.webClientId()
    }

    /**
     * Also used by signOutUser before it navigates away.
     */
    override fun signOutSynchronously() {
        signOutManager.signOutSynchronously()
    }

    /**
     * A null context skips navigation silently; the same null rule holds for the three methods
     * below.
     */
    override fun openFuelPointsDetailPage(context: Context?) {
        context?.let {
            val intent = Intent(context, LoyaltyRewardsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun openSavingCenterActivity(context: Context?) {
        context?.let {
            val intent = Intent(context, SavingsCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Inside apply, startActivity is called on the non-null context receiver.
     */
    override fun loadPurchaseHistory(context: Context?) {
        context?.apply {
            startActivity(
                purchaseHistoryEntryPoint.intentForPurchaseHistory(context)
            )
        }
    }

    override fun loadHomePage(context: Context?) {
        context?.let {
            val intent = HomeActivity.buildHomeActivityIntent(context)
            context.startActivity(intent)
        }
    }

    /**
     * Unlike performPostSignOutActions, this method signs out before navigating and records no
     * telemetry scenario.
     */
    override fun signOutUser(eventName: String, activity: MyNewAccountActivity) {
        signOutSynchronously()
        val context = activity.applicationContext
        activity.startActivity(HomeActivity.buildHomeActivityIntent(context))
        activity.startService(
            BootstrapIntentService.buildGetBootstrapWithCacheIntent(
                activity,
                Handler()
            )
        )
        activity.finish()
    }
}
