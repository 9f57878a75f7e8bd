/*
 * Maps the quick-links interfaces to their concrete classes. Each implementation must be
 * constructible by Dagger through its own binding or injectable constructor. Including
 * PurchaseHistoryEntryPointModule makes its bindings available wherever this module is installed.
 */
package com.taltelin.mobile.home.dagger

import com.taltelin.mobile.home.quicklinks.QuickLinksClickActionImplementation
import com.taltelin.mobile.home.quicklinks.QuickLinksTaltelinPayUserImplementation
import com.taltelin.mobile.home.quicklinks.view.QuickLinksClickAction
import com.taltelin.mobile.home.quicklinks.view.QuickLinksTaltelinPayUser
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule
import dagger.Binds
import dagger.Module

/**
 * Binds the quick links click action and Taltelin Pay user implementations.
 */
@Module(
    includes = [PurchaseHistoryEntryPointModule::class]
)
internal interface QuickLinksModule {

    @Binds
    public fun providesQuickLinksClickAction(
        quickLinksClickActionImplementation: QuickLinksClickActionImplementation
    ): QuickLinksClickAction

    @Binds
    public fun bindsQuickLinksTaltelinPayUser(
        quickLinksTaltelinPayUserImplementation: QuickLinksTaltelinPayUserImplementation
    ): QuickLinksTaltelinPayUser
}
