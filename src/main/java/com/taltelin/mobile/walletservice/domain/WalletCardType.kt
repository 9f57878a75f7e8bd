package com.taltelin.mobile.walletservice.domain

import androidx.annotation.DrawableRes
import com.taltelin.mobile.R

/**
 * Payment card brands, each with its logo and the names services use for it.
 */
enum class WalletCardType(@DrawableRes val iconResource: Int, private vararg val alternatives: String) {
    VISA(R.drawable.wallet_card_visa),
    MASTERCARD(R.drawable.wallet_card_mastercard, "MC", "MASTER CARD"),
    AMEX(R.drawable.wallet_card_amex, "AMERICAN EXPRESS", "AMERICANEXPRESS"),
    DISCOVER(R.drawable.wallet_card_discover);

    companion object {
        /** The brand whose name or alternative name matches [type], ignoring case; null for others. */
        fun getTypeWithAlternatives(type: String): WalletCardType? {
            val key = type.trim().uppercase()
            return values().firstOrNull { it.name == key || key in it.alternatives }
        }
    }
}
