/*
 * Inflates its binding, hides the tabs and, on first creation, puts one page into its container:
 * the details page when an order summary extra is present, otherwise the orders page. It serves as
 * MyPurchasesHost for the pages, which call setupForListScreen to show the tabs, and its navHelper
 * supplies the details page's intents. buildIntent sets no extras, so it opens the lists.
 */
package com.taltelin.mobile.purchasehistory.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.taltelin.mobile.mypurchases.list.view.MyPurchasesNavHelper
import com.taltelin.mobile.purchasehistory.R
import com.taltelin.mobile.purchasehistory.databinding.PurchaseHistoryActivityBinding
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.mypurchases.MyPurchasesHost
import com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsFragment
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * Purchase history: the orders and recent items tabs, or an order's details when one is given.
 */
class PurchaseHistoryActivity : BaseActivity(), MyPurchasesHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Opens what the orders and their details lead to. */
    @Inject
    lateinit var navHelper: MyPurchasesNavHelper

    @Inject
    lateinit var analytics: PurchaseHistoryAnalytics

    private lateinit var binding: PurchaseHistoryActivityBinding

    /**
     * Reading it before onCreate inflates the binding throws, because binding is lateinit.
     */
    override val tabLayout: TabLayout?
        get() = binding.purchaseHistoryTabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurchaseHistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read on every creation, but used only on the first one.
        val summary = IntentCompat.getParcelableExtra(intent, ORDER_SUMMARY_EXTRA, OrderSummary::class.java)
        // the tabs show once the lists do (setupForListScreen)
        binding.purchaseHistoryTabLayout.visibility = View.GONE
        // On recreation the fragment manager restores the page, and replacing it would discard
        // that page's state.
        if (savedInstanceState == null) {
            val fragment = if (summary != null) {
                // Recorded only on first creation, so rotating the details page does not record it
                // again.
                analytics.detailsShown()
                PurchaseDetailsFragment.newInstance(summary)
            } else {
                // Without the extra the flag is false, which opens on the orders.
                PurchaseHistoryOrdersFragment.newInstance(intent.getBooleanExtra(RECENT_ITEMS_SELECTED, false))
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.purchase_history_fragment_container, fragment)
                .commit()
        }
    }

    /**
     * Called by the list pages; the details page leaves the tabs hidden.
     */
    override fun setupForListScreen() {
        binding.purchaseHistoryTabLayout.visibility = View.VISIBLE
    }

    companion object {
        const val ORDER_SUMMARY_EXTRA = "ORDER_SUMMARY_EXTRA"
        const val ANALYTICS_DATA_EXTRA = "ANALYTICS_DATA_EXTRA"
        const val RECENT_ITEMS_SELECTED = "RECENT_ITEMS_SELECTED"

        fun buildIntent(context: Context): Intent = Intent(context, PurchaseHistoryActivity::class.java)
    }
}
