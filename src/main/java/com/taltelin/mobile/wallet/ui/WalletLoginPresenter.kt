package com.taltelin.mobile.wallet.ui

import android.content.Context
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.store.StoreManagerComponent
import com.taltelin.telemetry.Telemeter

/**
 * The wallet sign-in's presenter, with what the module hands it; the screen it presents is not part of the first
 * commit.
 */
class WalletLoginPresenter(
    val banner: TaltelinBanner,
    val oAuthServiceManager: OAuthServiceManager,
    val customerProfileRepository: CustomerProfileRepository,
    val preferences: TaltelinPreferencesManager,
    val storeManagerComponent: StoreManagerComponent,
    val analyticsManager: AnalyticsManager,
    val context: Context,
    val telemeter: Telemeter
) : WalletLoginContract.Presenter
