/*
 * Maps a navigation menu item id to an activity class and starts that activity from the current
 * one.
 */
package com.taltelin.mobile.ui.navigation

import android.app.Activity
import android.content.Intent
import com.taltelin.mobile.R
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.settings.ui.SettingsActivity
import javax.inject.Inject

/** The navigation menu's items and the activities they open. */
class AppNavigationMenuAction @Inject constructor() : NavigationMenuAction {

    override fun navigate(activity: Activity, itemId: Int): Boolean {
        val target = when (itemId) {
            R.id.navigation_home -> HomeActivity::class.java
            R.id.navigation_settings -> SettingsActivity::class.java
            R.id.navigation_my_account -> MyAccountActivity::class.java
            else -> return false
        }
        // Selecting the current screen's own item starts nothing, but the method still returns
        // true.
        if (activity.javaClass != target) {
            // CLEAR_TOP with SINGLE_TOP brings back an instance of the target already in the task,
            // finishing the activities above it, rather than stacking another copy.
            activity.startActivity(
                Intent(activity, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
        return true
    }
}
