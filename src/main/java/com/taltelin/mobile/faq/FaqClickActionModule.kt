/*
 * Binds FaqClickActionImpl as FAQClickAction and includes the module that supplies its
 * purchase-history entry point.
 */
package com.taltelin.mobile.faq

import com.taltelin.mobile.menu.faq.launcher.FAQClickAction
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule
import dagger.Binds
import dagger.Module

@Module(includes = [PurchaseHistoryEntryPointModule::class])
interface FaqClickActionModule {
    @Binds
    fun bindFaqClickAction(faqClickAction: FaqClickActionImpl): FAQClickAction
}
