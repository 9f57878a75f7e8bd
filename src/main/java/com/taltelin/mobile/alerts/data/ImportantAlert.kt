package com.taltelin.mobile.alerts.data

/** An important alert: its text, its type (for analytics) and the link it offers, if any. */
data class ImportantAlert(
    val body: String?,
    val alertType: String?,
    val link: ImportantAlertLink?
)

/** An alert's link: its text, its web link ([to]) and its deep link. */
data class ImportantAlertLink(
    val text: String?,
    val to: String?,
    val deepLink: String?
)
