/*
 * Dagger module that binds three my-account action interfaces to their executor classes, so
 * anything injecting an interface receives the matching executor. It also includes the bindings of
 * PurchaseHistoryEntryPointModule.
 */
package com.taltelin.mobile.myaccount.di

import com.taltelin.mobile.myaccount.action.MyAccountCouponActionExecutor
import com.taltelin.mobile.myaccount.action.MyAccountCouponRefreshAction
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction
import com.taltelin.mobile.myaccount.action.MyAccountNavigationActionExecutor
import com.taltelin.mobile.myaccount.action.PushNotificationSettingActionExecutor
import com.taltelin.mobile.myaccount.action.PushNotificationSettingsAction
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule
import dagger.Binds
import dagger.Module

/**
 * Binds the my account action implementations.
 */
@Module(includes = [PurchaseHistoryEntryPointModule::class])
abstract class MyAccountModuleComponent {
    /**
     * Any injection point asking for PushNotificationSettingsAction gets a
     * PushNotificationSettingActionExecutor.
     */
    @Binds
    abstract fun bindPushNotificationSettingsAction(
        pushNotificationSettingsAction: PushNotificationSettingActionExecutor
    ): PushNotificationSettingsAction

    @Binds
    abstract fun bindMyAccountCouponRefreshAction(
        couponAction: MyAccountCouponActionExecutor
    ): MyAccountCouponRefreshAction

    /**
     * Declared internal, so this binding method is visible only inside the same Kotlin module.
     */
    @Binds
    internal abstract fun bindMyAccountNavigationAction(
        myAccountNavigationAction: MyAccountNavigationActionExecutor
    ): MyAccountNavigationAction
}
