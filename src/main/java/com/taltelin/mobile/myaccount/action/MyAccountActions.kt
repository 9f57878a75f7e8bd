package com.taltelin.mobile.myaccount.action

import javax.inject.Inject

/** Refreshes the coupons My Account shows. */
interface MyAccountCouponRefreshAction

class MyAccountCouponActionExecutor @Inject constructor() : MyAccountCouponRefreshAction

/** The push notification settings of My Account. */
interface PushNotificationSettingsAction

class PushNotificationSettingActionExecutor @Inject constructor() : PushNotificationSettingsAction
