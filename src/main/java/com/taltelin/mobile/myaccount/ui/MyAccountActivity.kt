/*
 * Hosts My Account. onCreate sets the toolbar, asks the view model to load the profile, renders
 * the Compose menu into my_account_menu, shows the success toasts the view model posts, and guards
 * Back. The menu reads the profile LiveData and isSignedIn from the view model. Each item either
 * hands off to the injected navigation action or adds MyAccountNameFragment to
 * my_account_fragment_container on the back stack. A fragment there that implements
 * HandlesBackPress is asked about unsaved edits before Back goes through, and showLoadingDialog
 * implements MyAccountHost by toggling my_account_loading.
 */
package com.taltelin.mobile.myaccount.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction
import com.taltelin.mobile.myaccount.domain.HandlesBackPress
import com.taltelin.mobile.myaccount.domain.MyAccountHost
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * My Account: the signed-in customer's name, cards and the screens of their account, signing in
 * and out. The name is edited on [MyAccountNameFragment], over the list.
 */
class MyAccountActivity : BaseActivity(R.layout.my_account_activity), MyAccountHost {

    /**
     * lateinit: it must be injected before viewModel is first read in onCreate, or that read
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigationAction: MyAccountNavigationAction

    /**
     * Lazy: the factory is read on first access and the view model is kept across configuration
     * changes.
     */
    private val viewModel: MyAccountViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.my_account_toolbar))
        // Besides loading the profile, this refreshes isSignedIn and clears the last name change
        // result.
        viewModel.fetchNames()
        // requireViewById throws if the layout lacks my_account_menu.
        ActivityCompat.requireViewById<ComposeView>(this, R.id.my_account_menu).setContent { KdsTheme { Menu() } }
        // successToastShown sets the message back to null. The observer then ignores that value,
        // and a toast already shown is not shown again when the LiveData replays its latest value
        // to a new observer.
        viewModel.successToastEvent.observe(this) { message ->
            if (message != null) {
                KdsToast(this, ActivityCompat.requireViewById(this, R.id.my_account_root), Toast.LENGTH_SHORT)
                    .show("", message, ToastState.SUCCESS)
                viewModel.successToastShown()
            }
        }
        // Back over a screen with unsaved edits asks before discarding them
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Finds the fragment currently shown in the container, or null when there is none.
                val shown = supportFragmentManager.findFragmentById(R.id.my_account_fragment_container)
                // The == true check treats a null fragment, or one that does not implement
                // HandlesBackPress, as having no unsaved edits. Discard pops one back stack entry,
                // dropping the fragment without saving, and Cancel keeps it.
                if ((shown as? HandlesBackPress)?.hasUnsavedChanges() == true) {
                    AlertDialog.Builder(this@MyAccountActivity)
                        .setMessage(R.string.my_account_discard_changes)
                        .setPositiveButton(R.string.my_account_discard) { _, _ -> supportFragmentManager.popBackStack() }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                } else {
                    // Disabling this callback lets onBackPressed reach the next callback or the
                    // default Back. Calling it while still enabled would land here again.
                    // Re-enabling it keeps the guard for the next press.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    @Composable
    private fun Menu() {
        // remember keeps the same flow across recompositions, so collection is not restarted. The
        // initial null leaves the name detail empty until the profile arrives.
        val profile by remember { viewModel.activeProfileLiveData().asFlow() }.collectAsState(null)
        val activity = this
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // isSignedIn is Compose state, so a change from fetchNames recomposes this menu.
            if (viewModel.isSignedIn) {
                // listOfNotNull drops missing parts, so a first name alone shows just that name.
                // With neither name the detail is an empty string, which Item does not show.
                Item(R.string.my_account_name, listOfNotNull(profile?.firstName, profile?.lastName).joinToString(" ")) {
                    // Added over the menu rather than replacing it, with a back stack entry, so
                    // Back or popBackStack removes it.
                    supportFragmentManager.beginTransaction()
                        .add(R.id.my_account_fragment_container, MyAccountNameFragment(), MyAccountNameFragment.TAG)
                        .addToBackStack(null)
                        .commit()
                }
                // The loyalty card item appears only when the profile has a card number.
                profile?.loyaltyCardNumber?.let { card ->
                    Item(R.string.my_account_loyalty_card, card) { navigationAction.loadLoyaltyCardActivity(activity, card) }
                }
                Item(R.string.my_account_verify_phone) { navigationAction.loadVerifyPhoneActivity(activity) }
                Item(R.string.my_account_wallet) { navigationAction.loadWalletActivity(activity) }
                Item(R.string.my_account_cards) { navigationAction.loadCardManagementActivity(activity) }
                Item(R.string.my_account_fuel_points) { navigationAction.openFuelPointsDetailPage(activity) }
                Item(R.string.my_account_purchase_history) { navigationAction.loadPurchaseHistory(activity) }
            } else {
                // When signed out, sign-in takes the place of all the account items above.
                Item(R.string.my_account_sign_in) {
                    navigationAction.navigateToLoginActivity(activity, R.string.my_account_sign_in_instructions, R.string.my_account_sign_in)
                }
            }
            // Savings center and home are shown whether or not a customer is signed in.
            Item(R.string.my_account_savings_center) { navigationAction.openSavingCenterActivity(activity) }
            Item(R.string.my_account_home) { navigationAction.loadHomePage(activity) }
            if (viewModel.isSignedIn) {
                // Signs out first, then runs the post-sign-out actions with SIGN_OUT_EVENT.
                Item(R.string.my_account_sign_out) {
                    navigationAction.signOutSynchronously()
                    navigationAction.performPostSignOutActions(SIGN_OUT_EVENT, activity)
                }
            }
        }
    }

    @Composable
    private fun Item(label: Int, detail: String? = null, onClick: () -> Unit) {
        // The padding sits inside the clickable area, so the whole padded row responds to taps.
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(stringResource(label), style = KdsTheme.typography.bodyLarge)
            // A null or empty detail adds no second line.
            detail?.takeIf { it.isNotEmpty() }?.let { Text(it, style = KdsTheme.typography.bodySmall) }
        }
    }

    override fun showLoadingDialog(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no space.
        ActivityCompat.requireViewById<View>(this, R.id.my_account_loading).visibility = if (show) View.VISIBLE else View.GONE
    }

    @Deprecated("The sign-in screen answers through the request code")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for SIGN_IN_REQUEST with RESULT_OK reloads the profile and sign-in state.
        // Cancelled or other results leave the menu as it is.
        if (requestCode == SIGN_IN_REQUEST && resultCode == RESULT_OK) {
            viewModel.fetchNames()
        }
    }

    private companion object {
        const val SIGN_IN_REQUEST = 171
        /**
         * The event name passed to performPostSignOutActions when signing out from the menu.
         */
        const val SIGN_OUT_EVENT = "sign out"
    }
}
