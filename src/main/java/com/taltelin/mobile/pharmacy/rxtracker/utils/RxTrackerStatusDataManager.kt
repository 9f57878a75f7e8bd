package com.taltelin.mobile.pharmacy.rxtracker.utils

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the last loaded tracker: the tracker screen writes it and the status list reads it, so
 * there is one instance.
 */
@Singleton
class RxTrackerStatusDataManager @Inject constructor() {
    var rxTrackerData: RxTrackerManager.RxTrackerWrapper? = null
}
