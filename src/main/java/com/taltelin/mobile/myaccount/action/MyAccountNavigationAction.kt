/*
 * Declares the navigation that My Account's screens call through an injected implementation. Most
 * methods open another screen from the given activity or context. Others end the session, and one
 * returns a client id. MyAccountActivity's menu drives these, calling signOutSynchronously and
 * then performPostSignOutActions when the customer signs out.
 */
package com.taltelin.mobile.myaccount.action

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.myaccount.ui.MyNewAccountActivity

/**
 * The screens My Account opens, and signing out.
 */
interface MyAccountNavigationAction {

    /**
     * MyAccountActivity calls this right after signOutSynchronously, passing its own sign-out
     * event name.
     */
    fun performPostSignOutActions(eventName: String, activity: MyAccountActivity)

    fun loadChooseYourDestinyActivity(activity: FragmentActivity)

    fun loadLoyaltyCardActivity(activity: FragmentActivity, loyaltyCardNumber: String)

    fun loadVerifyPhoneActivity(activity: MyAccountActivity)

    /**
     * The overload that takes MyAccountActivity is the one the activity's menu uses to sign in,
     * passing string resource ids for the instructions and the action bar.
     */
    fun navigateToLoginActivity(activity: MyAccountActivity, instructionsResId: Int, actionBarDescription: Int)

    /**
     * This overload takes the caller's ActivityResultLauncher instead of an activity, so the
     * sign-in result comes back to that launcher.
     */
    fun navigateToLoginActivity(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>,
        instructionsResId: Int,
        actionBarDescription: Int
    )

    fun loadWalletActivity(activity: FragmentActivity)

    fun loadCardManagementActivity(activity: FragmentActivity)

    /**
     * Nullable, so callers must handle a missing id.
     */
    fun getFirebaseProviderWebClientId(): String?

    fun signOutSynchronously()

    /**
     * This method and the next three take a nullable Context, so callers may pass null.
     */
    fun openFuelPointsDetailPage(context: Context?)

    fun openSavingCenterActivity(context: Context?)

    fun loadPurchaseHistory(context: Context?)

    fun loadHomePage(context: Context?)

    /**
     * Takes MyNewAccountActivity rather than the MyAccountActivity that performPostSignOutActions
     * takes.
     */
    fun signOutUser(eventName: String, activity: MyNewAccountActivity)
}
