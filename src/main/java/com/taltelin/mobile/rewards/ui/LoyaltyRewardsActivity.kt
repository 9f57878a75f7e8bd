package com.taltelin.mobile.rewards.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The loyalty rewards (fuel points detail). Its screen is not part of the first commit; the
 * activity stays as small as a startable one.
 */
class LoyaltyRewardsActivity : AppCompatActivity()
