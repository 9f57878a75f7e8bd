package com.taltelin.mobile.purchasehistory.carousel.wiring

import dagger.Module

/**
 * The home screen's purchase history carousel. The carousel is not part of the first commit, so it binds nothing
 * yet.
 */
@Module
interface PurchaseHistoryCarouselFeatureModule
