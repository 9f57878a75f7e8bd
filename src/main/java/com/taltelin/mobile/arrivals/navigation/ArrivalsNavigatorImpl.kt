/*
 * Builds the intents for the arrival screens by handing the order data to each screen's own
 * buildIntent. It holds no state, and Dagger creates it through its injectable constructor.
 */
package com.taltelin.mobile.arrivals.navigation

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.checkin.view.CheckInActivity
import com.taltelin.mobile.onmyway.view.OnMyWayActivity
import javax.inject.Inject

/**
 * Opens the app's own on-my-way and check-in screens.
 */
class ArrivalsNavigatorImpl @Inject constructor() : ArrivalsNavigator {

    /**
     * What the intent contains is decided by OnMyWayActivity.
     */
    override fun intentForOnMyWay(context: Context, orderData: OnMyWayOrderData): Intent =
        OnMyWayActivity.buildIntent(context, orderData)

    override fun intentForCheckIn(context: Context, orderData: CheckInOrderData): Intent =
        CheckInActivity.buildIntent(context, orderData)
}
