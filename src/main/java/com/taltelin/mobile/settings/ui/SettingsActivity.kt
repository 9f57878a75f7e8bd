/*
 * Hosts the settings screens in one activity, swapping a settings fragment and a support-log
 * fragment into the same container. On creation it reads the shared view model's current screen to
 * choose which fragment to show and whether the toolbar shows the drawer icon or a back button. It
 * then listens for the event that opens the log screen. Up and back presses both go through
 * handleUpNavigation, which returns from the log fragment to settings and otherwise lets the
 * default handling run.
 */
package com.taltelin.mobile.settings.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.taltelin.mobile.settings.R
import com.taltelin.mobile.settings.databinding.ActivitySettingsBinding
import com.taltelin.mobile.settings.viewModel.SettingsViewModel
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

class SettingsActivity :
    ViewBindingNavigationActivity<ActivitySettingsBinding>(ActivitySettingsBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this activity, so SettingsFragment's activityViewModels call receives this same
     * instance, and the two share state and events.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    override fun getToolbar(): Toolbar {
        return findViewById(com.taltelin.mobile.ui.R.id.toolbar)
    }

    override fun getDrawerLayout(): DrawerLayout {
        return binding.drawerLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model outlives recreation such as rotation, so its current screen decides which
        // fragment is shown again; the fragment is replaced on every onCreate.
        if (viewModel.stateFlow.value.currentScreen is SettingsViewModel.Screen.SettingsPage) {
            showHamburgerMenu()
            showSettingsFragment()
        } else {
            showBackButton()
            showSupportLogScreen()
        }

        // Only NavigateToLogScreen is handled here; Vibrate and SetDarkMode are handled by
        // SettingsFragment.
        viewModel.events.observe(this) { event ->
            when (event) {
                is SettingsViewModel.SettingsEvent.NavigateToLogScreen -> {
                    replaceDrawerIconWithBackButton()
                    showSupportLogScreen()
                }
                else -> Unit
            }
        }

        // The toolbar must sit inside an AppBarLayout for this cast to succeed.
        val params = findViewById<Toolbar>(com.taltelin.mobile.ui.R.id.toolbar)
            .layoutParams as AppBarLayout.LayoutParams
        // remove scroll flags from layoutParams so the toolbar does not scroll away
        params.scrollFlags = 0

        // this screen never shows the bottom navigation
        hideBottomNavigation()
    }

    private fun showSettingsFragment() {
        title = getString(R.string.action_bar_settings_description)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            SettingsFragment.newInstance(),
            SettingsFragment.TAG
        )

        transaction.commit()
    }

    private fun showSupportLogScreen() {
        title = getString(R.string.settings_support_log)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            SupportLogFragment(),
            SUPPORT_LOG_FRAGMENT_TAG
        )

        transaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // On the log screen an up press returns to settings and is consumed; otherwise the item
        // goes to the default handling.
        return handleUpNavigation() || super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!handleUpNavigation()) {
            super.onBackPressed()
        }
    }

    /**
     * Whether the log fragment is present, found by its tag, decides the current screen; the view
     * model is switched first so that a later recreation shows settings.
     */
    private fun handleUpNavigation(): Boolean {
        if (supportFragmentManager.findFragmentByTag(SUPPORT_LOG_FRAGMENT_TAG) != null) {
            viewModel.navigateToSettingScreen()
            showSettingsFragment()
            replaceBackButtonWithDrawerIcon()
            GUIUtil.hideSoftKeyboard(binding.root)
            return true
        }
        return false
    }

    companion object {
        /**
         * Used both when adding the log fragment and when looking it up in handleUpNavigation.
         */
        private const val SUPPORT_LOG_FRAGMENT_TAG = "supportLogFragment"
    }
}
