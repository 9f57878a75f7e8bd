package com.taltelin.mobile.wallet.ui

/**
 * Signing in to the wallet. Its screen is not part of the first commit.
 */
interface WalletLoginContract {

    interface Presenter
}
