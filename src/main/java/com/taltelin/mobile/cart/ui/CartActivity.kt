/*
 * Shows the cart as tabs, one for each CartTabType, with a CartListFragment under them and a
 * checkout button. Choosing a tab asks CartActivityViewModel to load the cart for it, and the
 * button is enabled only while the view model reports items in the cart.
 */
package com.taltelin.mobile.cart.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.ui.items.CartListFragment
import com.taltelin.mobile.cart.ui.tabs.CartTabType
import com.taltelin.mobile.checkout.ui.CheckoutActivity
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * The customer's cart: one tab for each way to get the items, the chosen tab's items below, and a
 * button on to checkout while the cart has items. The tab's list reads them from the
 * activity-scoped CartLiveData that [CartActivityViewModel] fills.
 */
@Suppress("UNUSED_PARAMETER")
class CartActivity : BaseActivity(R.layout.cart_activity) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access through the injected factory and kept across configuration changes.
     */
    private val viewModel: CartActivityViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        setTitle(R.string.cart_title)
        // On recreation the fragment manager restores the list fragment itself, so replacing it
        // only on a fresh start keeps one instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.cart_tab_container, CartListFragment()).commit()
        }
        val tabs = findViewById<TabLayout>(R.id.cart_tabs)
        // The listener is added before the tabs because adding the first tab to an empty TabLayout
        // selects it, which fires onTabSelected and loads the Pickup tab's items on start.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every tab added below is tagged with its CartTabType, so the cast holds.
                viewModel.showTab(tab.tag as CartTabType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        CartTabType.entries.forEach { tabs.addTab(tabs.newTab().setText(it.modality.displayName).setTag(it)) }
        val checkOut = findViewById<Button>(R.id.cart_check_out)
        checkOut.setOnClickListener { startActivity(CheckoutActivity.buildIntent(this)) }
        // Follows the whole cart, not only the tab on screen.
        viewModel.hasItems.observe(this) { checkOut.isEnabled = it }
    }

    companion object {
        fun buildIntentForDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, CartActivity::class.java)

        fun buildIntentForWebDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, CartActivity::class.java)
    }
}
