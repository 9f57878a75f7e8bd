package com.taltelin.mobile.menu.wiring

import dagger.Module

/**
 * The way to the FAQ from the screens that install it. The first commit's classes need none.
 */
@Module
interface FaqNavigatorModule
