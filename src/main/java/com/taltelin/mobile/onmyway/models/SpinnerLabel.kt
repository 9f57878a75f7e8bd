package com.taltelin.mobile.onmyway.models

/**
 * One choice of the ETA spinner: its minutes and the label shown.
 */
data class SpinnerLabel(val value: Int, val label: String)
