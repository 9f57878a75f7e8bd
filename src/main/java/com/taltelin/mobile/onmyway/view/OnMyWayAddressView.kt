/*
 * Shows the pickup store as up to four stacked lines and hides any line that has no text. setup
 * may be called any number of times; each call rewrites all four lines.
 */
package com.taltelin.mobile.onmyway.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.taltelin.mobile.alayer.address.firstStreetAddressLine
import com.taltelin.mobile.alayer.address.formattedCityStateZip
import com.taltelin.mobile.onmyway.R
import com.taltelin.mobile.store.model.StoreDetails

/**
 * The pickup store's card on the on-my-way screen: its name, its address and the pickup window.
 */
class OnMyWayAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Four TextViews are created and added in order, so on screen they read store name, street
     * line, city line, then pickup window.
     */
    private val lines = List(4) { TextView(context).also(::addView) }

    init {
        orientation = VERTICAL
    }

    fun setup(store: StoreDetails, pickupWindowLabel: String?) {
        val texts = listOf(
            store.vanityName,
            store.address?.firstStreetAddressLine(),
            store.address?.formattedCityStateZip(),
            pickupWindowLabel?.let { context.getString(R.string.on_my_way_pickup_window, it) }
        )
        // Both lists have four entries, so zip pairs each line with its text.
        lines.zip(texts).forEach { (line, text) ->
            line.text = text
            // GONE rather than INVISIBLE, so a null or empty line takes no space.
            line.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        }
    }
}
