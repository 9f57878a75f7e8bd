package com.taltelin.mobile.search.view.espot

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import kotlinx.parcelize.Parcelize

/**
 * The search of an espot (a promotion): its products, ranked as the link asks. Its screen is not
 * part of the first commit; the activity stays as small as a startable one.
 */
class EspotSearchActivity : BaseSearchActivity() {

    /** What the espot search is opened with, carried as the intent's [BaseSearchActivity.EXTRA_ARGS]. */
    @Parcelize
    data class Args(
        val searchModality: String?,
        val openKeyboard: String?,
        val query: String?,
        val fulfillment: String?,
        val espot: String?,
        val monetization: String?,
        val preferPersonalization: String?,
        val preferBrand: String?,
        val clearExistingParams: Boolean
    ) : Parcelable {
        fun intent(context: Context): Intent =
            Intent(context, EspotSearchActivity::class.java).putExtra(BaseSearchActivity.EXTRA_ARGS, this)
    }
}
