package com.taltelin.mobile.giftcard.balance

import androidx.appcompat.app.AppCompatActivity

/**
 * Checks a gift card's balance. Its screen is not part of the first commit; the activity stays as
 * small as a startable one.
 */
class GiftCardBalanceActivity : AppCompatActivity()
