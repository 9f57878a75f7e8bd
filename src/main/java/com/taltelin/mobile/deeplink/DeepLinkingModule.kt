package com.taltelin.mobile.deeplink

import dagger.Module

/**
 * The deep-link helpers a feature's component uses. They have @Inject constructors, and the table
 * they dispatch through is the app's (MainModule), so this module binds nothing of its own.
 */
@Module
class DeepLinkingModule
