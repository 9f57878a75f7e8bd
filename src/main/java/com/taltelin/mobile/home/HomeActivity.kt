/*
 * Hosts the home screen. It sets the toolbar as the action bar and adds the home fragment on first
 * creation. Navigation menu picks go to the injected navigation action before the default
 * handling. Its companion builds the intents that open home, deep links included.
 */
package com.taltelin.mobile.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.taltelin.mobile.R
import com.taltelin.mobile.home.views.HomeScreenFragment
import com.taltelin.mobile.ui.BaseActivity
import com.taltelin.mobile.ui.navigation.NavigationMenuAction
import javax.inject.Inject

/** The launcher: the app's home screen ([HomeScreenFragment]). Its toolbar menu is the app's navigation menu. */
class HomeActivity : BaseActivity(R.layout.home_activity) {

    /**
     * Reading this before injection has run throws, because it is lateinit.
     */
    @Inject lateinit var navigationMenuAction: NavigationMenuAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        // This runs only on a fresh start. After a configuration change the fragment manager
        // restores the earlier fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.home_content, HomeScreenFragment()).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.navigation_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        navigationMenuAction.navigate(this, item.itemId) || super.onOptionsItemSelected(item)

    companion object {
        /** Home on top of the screens below it, which it clears. */
        fun buildHomeActivityIntent(context: Context): Intent =
            Intent(context, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Every deep link opens plain home; the identifier, the parameter values and the source
        // intent are ignored.
        @Suppress("UNUSED_PARAMETER")
        fun buildIntentForDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = buildHomeActivityIntent(context)
    }
}
