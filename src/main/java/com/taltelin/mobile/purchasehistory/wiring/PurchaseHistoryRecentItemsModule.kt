package com.taltelin.mobile.purchasehistory.wiring

import dagger.Module

/**
 * The recent items page of the purchase history pager: its provider and the analytics are
 * injectable classes, so it binds nothing more.
 */
@Module
interface PurchaseHistoryRecentItemsModule
