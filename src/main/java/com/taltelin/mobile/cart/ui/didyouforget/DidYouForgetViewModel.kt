package com.taltelin.mobile.cart.ui.didyouforget

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/** The "did you forget" suggestions' view model; the first commit gives it no members. */
class DidYouForgetViewModel @Inject constructor() : ViewModel()
