package com.taltelin.mobile.weeklyads.config

import dagger.Module

/**
 * The weekly ads carousel's bindings. Those of the first commit's classes need none.
 */
@Module
interface WeeklyAdCircularsModule
