package com.taltelin.mobile.wallet.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import kotlinx.parcelize.Parcelize

/**
 * Manages the customer's payment cards. Its screens are not part of the first commit; the activity
 * stays as small as a startable one.
 */
class CardManagementActivity : AppCompatActivity() {

    /** How the card list opens. */
    @Parcelize
    data class Args(
        val shouldAnnounce: Boolean,
        val containerTutorialType: String?,
        val canSaveCards: Boolean,
        val isCardSelectionEnabled: Boolean
    ) : Parcelable {

        fun intent(context: Context): Intent = Intent(context, CardManagementActivity::class.java).putExtra(EXTRA_ARGS, this)

        companion object {
            fun toListCards(
                shouldAnnounce: Boolean,
                containerTutorialType: String?,
                canSaveCards: Boolean,
                isCardSelectionEnabled: Boolean
            ): Args = Args(shouldAnnounce, containerTutorialType, canSaveCards, isCardSelectionEnabled)
        }
    }

    companion object {
        const val EXTRA_ARGS = "args"
    }
}
