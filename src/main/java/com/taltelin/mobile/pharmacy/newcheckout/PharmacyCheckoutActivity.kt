/*
 * Shows the prescriptions from the intent's PharmacyCheckoutDataWrapper as text, with one line per
 * pharmacy listing its Rx numbers. buildIntent is the way the data is put into the intent. Without
 * that data the text is set to null and the view shows nothing.
 */
package com.taltelin.mobile.pharmacy.newcheckout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.IntentCompat
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutDataWrapper
import com.taltelin.mobile.ui.BaseActivity

/**
 * The start of the pharmacy checkout: the prescriptions that will be paid, by pharmacy.
 */
class PharmacyCheckoutActivity : BaseActivity(R.layout.pharmacy_checkout_activity, injected = false) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.pharmacy_checkout_toolbar))
        // Typed read that works on every API level; it returns null when the extra is missing or
        // has another type.
        val data = IntentCompat.getParcelableExtra(intent, EXTRA_CHECKOUT_DATA, PharmacyCheckoutDataWrapper::class.java)
        // For a pharmacy named Main with Rx numbers 123 and 456, the line is the
        // pharmacy_checkout_prescriptions_at string filled with "Main" and "123, 456". A null name
        // becomes an empty string.
        findViewById<TextView>(R.id.pharmacy_checkout_prescriptions)!!.text =
            data?.prescriptions?.entries?.joinToString("\n") { (pharmacy, rxNumbers) ->
                getString(R.string.pharmacy_checkout_prescriptions_at, pharmacy.name.orEmpty(), rxNumbers.joinToString(", "))
            }
    }

    companion object {
        private const val EXTRA_CHECKOUT_DATA = "EXTRA_CHECKOUT_DATA"

        fun buildIntent(context: Context, data: PharmacyCheckoutDataWrapper): Intent =
            Intent(context, PharmacyCheckoutActivity::class.java).putExtra(EXTRA_CHECKOUT_DATA, data)
    }
}
