package com.taltelin.mobile.modifyorder.view

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.ui.BaseActivity

/**
 * Modifying a placed order. Its screens are not part of the first commit: the activity holds the order and is the
 * injector of the modify fragments.
 */
class ModifyOrderActivity : BaseActivity() {

    val details: PurchaseDetails?
        get() = intent.getParcelableExtra(EXTRA_DETAILS)

    companion object {
        private const val EXTRA_DETAILS = "purchaseDetails"

        fun buildIntent(context: Context, details: PurchaseDetails): Intent =
            Intent(context, ModifyOrderActivity::class.java).putExtra(EXTRA_DETAILS, details)
    }
}
