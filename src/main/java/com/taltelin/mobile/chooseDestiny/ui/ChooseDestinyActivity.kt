package com.taltelin.mobile.chooseDestiny.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Where the customer chooses the banner and store to shop. Its screen is not part of the first
 * commit; the activity stays as small as a startable one.
 */
class ChooseDestinyActivity : AppCompatActivity() {

    companion object {
        fun buildChooseDestinyActivity(context: Context): Intent = Intent(context, ChooseDestinyActivity::class.java)
    }
}
