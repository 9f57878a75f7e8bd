package com.taltelin.mobile.home.quicklinks.view

/**
 * What the home screen's quick links open.
 */
interface QuickLinksClickAction {
    fun taltelinPayClicked()
    fun purchaseHistoryClicked()
    fun fuelRewardsClicked()
}
