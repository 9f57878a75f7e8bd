package com.taltelin.mobile.home.logout

import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/** Signs the customer out of the app. */
class SignOutManager @Inject constructor(private val userManager: TaltelinUserManagerComponent) {

    /** Signs out before returning: the app's next requests are signed out. */
    fun signOutSynchronously() {
        userManager.signOut()
    }
}
