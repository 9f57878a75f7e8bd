package com.taltelin.mobile.home.dagger

import dagger.Module

/**
 * The home screen's bindings for the fragments that install it: none are activity-scoped. Those of the first commit's classes need none.
 */
@Module
interface HomeActivityModule
