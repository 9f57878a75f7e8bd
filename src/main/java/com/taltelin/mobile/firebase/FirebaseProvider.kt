package com.taltelin.mobile.firebase

import android.content.Context
import javax.inject.Inject

/** The app's Firebase project settings. */
class FirebaseProvider @Inject constructor(private val context: Context) {

    /**
     * The OAuth web client id of the project (the `default_web_client_id` string its Google
     * services configuration gives the app); null when the app is built without one.
     */
    fun webClientId(): String? {
        @Suppress("DiscouragedApi")
        val id = context.resources.getIdentifier("default_web_client_id", "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }
}
