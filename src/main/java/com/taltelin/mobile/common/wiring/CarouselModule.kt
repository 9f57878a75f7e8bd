package com.taltelin.mobile.common.wiring

import dagger.Module

/**
 * The bindings the home screen's carousels share. Those of the first commit's classes need none.
 */
@Module
interface CarouselModule
