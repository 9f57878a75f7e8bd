package com.taltelin.mobile.alerts.data

/** Told when an alert's row is shown and when its link is tapped. */
interface ImportantAlertClickListener {
    fun onAlertDisplayed(position: Int, body: String)
    fun onAlertClicked(position: Int, linkText: String)
}
