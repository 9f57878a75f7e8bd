package com.taltelin.mobile.checkin.view

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.getSystemService
import com.taltelin.mobile.R
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.ui.BaseActivity

/**
 * The check-in screen of a pickup order, as far as the arrival flows need it: it opens for the
 * order and clears the notification that opened it. The check-in form itself (spot or vehicle,
 * sent through CheckInNetworkAdapter) is not part of the first commit's files.
 */
class CheckInActivity : BaseActivity(injected = false) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val order = checkNotNull(intent.getParcelableExtra<CheckInOrderData>(EXTRA_ORDER))
        setContentView(TextView(this).apply { text = getString(R.string.check_in_order, order.orderId) })
        val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION, 0)
        if (notificationId != 0) getSystemService<NotificationManager>()?.cancel(notificationId)
    }

    companion object {
        private const val EXTRA_ORDER = "check in order"
        private const val EXTRA_NOTIFICATION = "check in opened from notification"

        fun buildIntent(context: Context, orderData: CheckInOrderData): Intent =
            Intent(context, CheckInActivity::class.java).putExtra(EXTRA_ORDER, orderData)
    }
}
