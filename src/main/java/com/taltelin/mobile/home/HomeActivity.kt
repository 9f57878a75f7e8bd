package com.taltelin.mobile.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.R
import com.taltelin.mobile.ui.BaseActivity

/** The launcher: the app's home screen. */
class HomeActivity : BaseActivity(R.layout.home_activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    companion object {
        /** Home on top of the screens below it, which it clears. */
        fun buildHomeActivityIntent(context: Context): Intent =
            Intent(context, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        @Suppress("UNUSED_PARAMETER")
        fun buildIntentForDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = buildHomeActivityIntent(context)
    }
}
