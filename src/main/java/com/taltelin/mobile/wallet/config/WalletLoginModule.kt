/*
 * A Dagger module that supplies the wallet login presenter. Whenever the graph needs a
 * WalletLoginContract.Presenter, Dagger calls the provider with eight dependencies from the graph
 * and receives a WalletLoginPresenter built from them.
 */
package com.taltelin.mobile.wallet.config

import android.content.Context
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.oauth.service.OAuthServiceManager
import com.taltelin.mobile.store.StoreManagerComponent
import com.taltelin.mobile.wallet.ui.WalletLoginContract
import com.taltelin.mobile.wallet.ui.WalletLoginPresenter
import com.taltelin.telemetry.Telemeter
import dagger.Module
import dagger.Provides

/**
 * Setup provider for wallet login
 */
@Module
class WalletLoginModule {

    /**
     * Provider method for [WalletLoginContract.Presenter]
     */
    @Provides
    internal fun provideWalletLoginPresenter(
        banner: TaltelinBanner,
        oAuthServiceManager: OAuthServiceManager,
        customerProfileRepository: CustomerProfileRepository,
        preferences: TaltelinPreferencesManager,
        storeManagerComponent: StoreManagerComponent,
        analyticsManager: AnalyticsManager,
        context: Context,
        telemeter: Telemeter
    ): WalletLoginContract.Presenter {
        // The method has no scope annotation, so every injection of the presenter builds a new
        // instance. The dependencies are passed positionally, in the same order the provider
        // receives them.
        return WalletLoginPresenter(
            banner,
            oAuthServiceManager,
            customerProfileRepository,
            preferences,
            storeManagerComponent,
            analyticsManager,
            context,
            telemeter
        )
    }
}
