package com.taltelin.mobile.home.dagger

import dagger.Module

/**
 * The recent items' bindings for the home screen. Those of the first commit's classes need none.
 */
@Module
interface HomeRecentItemsModule
