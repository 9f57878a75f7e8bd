package com.taltelin.mobile.home.curatedpromotions.di

import dagger.Module

/**
 * The curated promotions' bindings. Those of the first commit's classes need none.
 */
@Module
interface CuratedPromotionsModule
