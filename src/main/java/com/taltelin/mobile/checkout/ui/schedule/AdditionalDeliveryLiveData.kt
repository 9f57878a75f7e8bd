package com.taltelin.mobile.checkout.ui.schedule

import javax.inject.Inject

/**
 * The state of the extra delivery scheduling steps, shared by their view models.
 */
class AdditionalDeliveryLiveData @Inject constructor()
