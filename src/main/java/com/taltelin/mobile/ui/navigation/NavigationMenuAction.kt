package com.taltelin.mobile.ui.navigation

import android.app.Activity

/** Opens the screens of the app's navigation menu (`R.menu.navigation_menu`). */
interface NavigationMenuAction {

    /** Opens the screen of the menu item [itemId] from [activity]; false for any other item. */
    fun navigate(activity: Activity, itemId: Int): Boolean
}
