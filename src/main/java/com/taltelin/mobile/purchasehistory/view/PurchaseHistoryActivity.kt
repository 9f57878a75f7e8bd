package com.taltelin.mobile.purchasehistory.view

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Purchase history: the orders, the recent items, and an order's details when one is given.
 */
class PurchaseHistoryActivity : AppCompatActivity() {

    companion object {
        const val ORDER_SUMMARY_EXTRA = "order_summary"
        const val ANALYTICS_DATA_EXTRA = "analytics_data"
        const val RECENT_ITEMS_SELECTED = "recent_items_selected"

        fun buildIntent(context: Context): Intent = Intent(context, PurchaseHistoryActivity::class.java)
    }
}
