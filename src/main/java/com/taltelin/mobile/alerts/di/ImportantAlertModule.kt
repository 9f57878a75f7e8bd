package com.taltelin.mobile.alerts.di

import dagger.Module

/**
 * The important alerts' bindings. Those of the first commit's classes need none.
 */
@Module
interface ImportantAlertModule
