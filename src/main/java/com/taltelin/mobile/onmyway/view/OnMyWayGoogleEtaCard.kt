package com.taltelin.mobile.onmyway.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.taltelin.mobile.onmyway.R
import com.taltelin.mobile.onmyway.viewmodels.OnMyWayViewModel
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * The card that sends the customer to Google Maps, which shares the ETA with the store.
 */
class OnMyWayGoogleEtaCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val button = MaterialButton(context).apply { setText(R.string.on_my_way_google_eta_button) }

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { setText(R.string.on_my_way_google_eta_message) })
        addView(button)
    }

    /** [showLink] shows the button that opens the link. */
    fun bind(viewModel: OnMyWayViewModel, showLink: Boolean) {
        button.visibility = if (showLink) VISIBLE else GONE
        button.setSafeOnClickListener { viewModel.openGoogleEta() }
    }
}
