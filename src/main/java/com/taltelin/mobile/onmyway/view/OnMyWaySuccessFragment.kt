package com.taltelin.mobile.onmyway.view

import androidx.fragment.app.Fragment
import com.taltelin.mobile.onmyway.R

/**
 * The end of the on-my-way flow: the store has the customer's arrival time.
 */
class OnMyWaySuccessFragment : Fragment(R.layout.on_my_way_success_fragment)
