package com.taltelin.mobile.home

import android.os.Bundle
import com.taltelin.mobile.R
import com.taltelin.mobile.ui.BaseActivity

/** The launcher: the app's home screen. */
class HomeActivity : BaseActivity(R.layout.home_activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
    }
}
