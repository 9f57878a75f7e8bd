package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName

/**
 * The event an add-to-list scenario is sent as.
 */
sealed class AddToListEvent(val value: EventName) {
    data object AddToList : AddToListEvent(EventName.AddToList)
}
