package com.taltelin.mobile.modifyorder.di

import dagger.Module

/**
 * The recent items offered when modifying an order. The first commit's classes need none.
 */
@Module
interface ModifyRecentItemsModule
