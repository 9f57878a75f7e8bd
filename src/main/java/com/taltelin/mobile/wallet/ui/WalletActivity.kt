package com.taltelin.mobile.wallet.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The customer's wallet. Its screens are not part of the first commit; the activity stays as small
 * as a startable one.
 */
class WalletActivity : AppCompatActivity() {

    companion object {
        /** The wallet's list of cards. */
        fun toListCard(context: Context): Intent = Intent(context, WalletActivity::class.java)
    }
}
