package com.taltelin.mobile.onmyway.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.onmyway.R
import com.taltelin.mobile.onmyway.viewmodels.OnMyWayViewModel
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * Hosts the on-my-way flow (R.xml.on_my_way_nav_graph) for the order in its intent.
 */
class OnMyWayActivity : BaseActivity(R.layout.on_my_way_activity) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val viewModel: OnMyWayViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragments read the order from the shared view model once their views exist, after onCreate.
        viewModel.setOrder(checkNotNull(intent.getParcelableExtra(EXTRA_ORDER)) { "no order to report an ETA for" })
        // The ETA notification opens the flow at its end.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_COMPLETE, false)) {
            val navHost = supportFragmentManager.findFragmentById(R.id.on_my_way_nav_host) as NavHostFragment
            navHost.navController.navigate(R.id.onMyWaySuccessFragment)
        }
    }

    companion object {
        private const val EXTRA_ORDER = "on my way order"
        private const val EXTRA_COMPLETE = "go directly to OMW complete state"

        fun buildIntent(context: Context, orderData: OnMyWayOrderData): Intent =
            Intent(context, OnMyWayActivity::class.java).putExtra(EXTRA_ORDER, orderData)
    }
}
