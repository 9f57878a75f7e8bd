package com.taltelin.mobile.cart.ui.tabs

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** The tab strip's view model; the tabs need no state of their own beyond the cart's [CartLiveData]. */
class CartTabViewModel @Inject constructor() : ViewModel()
