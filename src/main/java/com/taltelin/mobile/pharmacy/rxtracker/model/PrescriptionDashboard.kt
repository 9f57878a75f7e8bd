/*
 * Pairs a prescription count with a cost held as a StringResult.
 */
package com.taltelin.mobile.pharmacy.rxtracker.model

import com.taltelin.mobile.util.StringResult

data class PrescriptionDashboard(val count: Int, val cost: StringResult)
