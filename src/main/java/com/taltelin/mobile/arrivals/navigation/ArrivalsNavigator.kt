package com.taltelin.mobile.arrivals.navigation

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData

/**
 * Intents for the arrival screens of a pickup order: on my way, and check-in.
 */
interface ArrivalsNavigator {

    fun intentForOnMyWay(context: Context, orderData: OnMyWayOrderData): Intent

    fun intentForCheckIn(context: Context, orderData: CheckInOrderData): Intent
}
